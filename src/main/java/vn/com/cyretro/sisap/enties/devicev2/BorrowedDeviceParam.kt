/*
 * Carries one equipment borrowing registration as a Gson-mapped data class. Each constructor
 * property is tied to a JSON key through @SerializedName, so JSON uses the quoted keys whatever
 * the Kotlin property's casing. Every property also carries @Expose, so a Gson set to keep only
 * exposed fields still reads and writes all twenty-two of them. Because it is a data class,
 * equals, hashCode, toString and copy cover every one of those properties.
 */
package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can build
 * instances through it, which leaves keys missing from the JSON at these defaults: RangeType stays
 * at 1, counts such as TotalSession stay at 0, and dates, names and ids stay null. The properties
 * are nullable vars, so a JSON null overwrites a default with null instead of keeping it.
 */
data class BorrowedDeviceParam(@Expose
                                 @SerializedName("EquipmentRegistrationID")
                                 var equipmentRegistrationID: Int? = 0,
    @Expose
                                 @SerializedName("RangeType")
                                 var rangeType: Int? = 1,
    @Expose
                                 @SerializedName("RangeValue")
                                 var rangeValue: Int? = 0,
    @Expose
                                 @SerializedName("FromDate")
                                 var fromDate: Date? = null,
    @Expose
                                 @SerializedName("ToDate")
                                 var toDate: Date? = null,
    @Expose
                                 @SerializedName("CreateDate")
                                 var createDate: Date? = null,
    @Expose
                                 @SerializedName("TotalSession")
                                 var totalSession: Int? = 0,
    @Expose
                                 @SerializedName("TotalRoom")
                                 var TotalRoom: Int? = 0,
    @Expose
                                 @SerializedName("EmployeeID")
                                 var employeeID: String? = null,
    @Expose
                                 @SerializedName("EmployeeName")
                                 var employeeName: String? = null,
    @Expose
                                 @SerializedName("FirstName")
                                 var FirstName: String? = null,
    @Expose
                                 @SerializedName("FullName")
                                 var fullName: String? = null,
    @Expose
                                 @SerializedName("ModifiedDate")
                                 var modifiedDate: Date? = null,
    @Expose
                                 @SerializedName("ModifiedBy")
                                 var ModifiedBy: String? = null,
    @Expose
                                 @SerializedName("PhoneNumber")
                                 var PhoneNumber: String? = null,
    @Expose
                                 @SerializedName("SchoolLevel")
                                 var schoolLevel: Int? = null,
    @Expose
                                 @SerializedName("SchoolYear")
                                 var schoolYear: Int? = null,
    @Expose
                                 @SerializedName("OrganizationID")
                                 var organizationID: String? = null,
    @Expose
                                 @SerializedName("RegistrationDetail")
                                 var RegistrationDetail: String? = null,
    @Expose
                                 @SerializedName("State")
                                 var state: Int? = null,
    @Expose
                                 @SerializedName("EntityState")
                                 var entityState: Int? = null,
    @Expose
                                 @SerializedName("StringOldData")
                                 var StringOldData: String? = null) {
}
