package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * Week identifiers are carried as strings; copies equipment data from WeekCopyFrom to WeekCopyTo.
 */
class CloneEquipmentWeekParam(
    @SerializedName("WeekCopyFrom")
    var WeekCopyFrom: String? = null,
    @SerializedName("WeekCopyTo")
    var WeekCopyTo: String? = null,
    @SerializedName("EmployeeID")
    var EmployeeID: String? = null,
    @SerializedName("OrganizationID")
    var OrganizationID: String? = null,
) {
}
