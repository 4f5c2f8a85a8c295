/*
 * Gson request body naming source and target weeks as strings plus employee and organization IDs;
 * SerializedName keeps the JSON keys consistent despite mixed property casing.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class CloneEquipmentWeekParam(
    @SerializedName("WeekCopyFrom")
    var WeekCopyFrom: String? = null,
    @SerializedName("WeekCopyTo")
    var weekCopyTo: String? = null,
    @SerializedName("EmployeeID")
    var employeeID: String? = null,
    @SerializedName("OrganizationID")
    var organizationID: String? = null,
) {
}
