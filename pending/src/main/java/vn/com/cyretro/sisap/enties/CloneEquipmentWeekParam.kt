package vn.com.cyretro.sisap.enties

import ra.c_2

/**
 * Week identifiers are carried as strings; copies equipment data from WeekCopyFrom to WeekCopyTo.
 */
class CloneEquipmentWeekParam(
    @c_2("WeekCopyFrom")
    var WeekCopyFrom: String? = null,
    @c_2("WeekCopyTo")
    var WeekCopyTo: String? = null,
    @c_2("EmployeeID")
    var EmployeeID: String? = null,
    @c_2("OrganizationID")
    var OrganizationID: String? = null,
) {
}
