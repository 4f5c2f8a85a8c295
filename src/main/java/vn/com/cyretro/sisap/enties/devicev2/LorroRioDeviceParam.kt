package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the Int counters and RangeType have non-null defaults; every Date and String defaults to
 * null.
 */
data class LorroRioDeviceParam(@Expose
                                 @SerializedName("EquipmentRegistrationID")
                                 var EquipmentRegistrationID: Int? = 0,
    @Expose
                                 @SerializedName("RangeType")
                                 var RangeType: Int? = 1,
    @Expose
                                 @SerializedName("RangeValue")
                                 var RangeValue: Int? = 0,
    @Expose
                                 @SerializedName("FromDate")
                                 var FromDate: Date? = null,
    @Expose
                                 @SerializedName("ToDate")
                                 var ToDate: Date? = null,
    @Expose
                                 @SerializedName("CreateDate")
                                 var CreateDate: Date? = null,
    @Expose
                                 @SerializedName("TotalSession")
                                 var TotalSession: Int? = 0,
    @Expose
                                 @SerializedName("TotalRoom")
                                 var TotalRoom: Int? = 0,
    @Expose
                                 @SerializedName("EmployeeID")
                                 var EmployeeID: String? = null,
    @Expose
                                 @SerializedName("EmployeeName")
                                 var EmployeeName: String? = null,
    @Expose
                                 @SerializedName("FirstName")
                                 var FirstName: String? = null,
    @Expose
                                 @SerializedName("FullName")
                                 var FullName: String? = null,
    @Expose
                                 @SerializedName("ModifiedDate")
                                 var ModifiedDate: Date? = null,
    @Expose
                                 @SerializedName("ModifiedBy")
                                 var ModifiedBy: String? = null,
    @Expose
                                 @SerializedName("PhoneNumber")
                                 var PhoneNumber: String? = null,
    @Expose
                                 @SerializedName("SchoolLevel")
                                 var SchoolLevel: Int? = null,
    @Expose
                                 @SerializedName("SchoolYear")
                                 var SchoolYear: Int? = null,
    @Expose
                                 @SerializedName("OrganizationID")
                                 var OrganizationID: String? = null,
    @Expose
                                 @SerializedName("RegistrationDetail")
                                 var RegistrationDetail: String? = null,
    @Expose
                                 @SerializedName("State")
                                 var State: Int? = null,
    @Expose
                                 @SerializedName("EntityState")
                                 var EntityState: Int? = null,
    @Expose
                                 @SerializedName("StringOldData")
                                 var StringOldData: String? = null) {
}
