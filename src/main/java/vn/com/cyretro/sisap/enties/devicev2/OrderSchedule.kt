package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date

/**
 * All fields are nullable with null defaults, so any subset can be set and the rest stay null.
 */
class OrderSchedule(
    var CreatedDate: Date? = null,
    var EmployeeID: String? = null,
    var EmployeeName: String? = null,
    var OrderScheduleID: Int? = null,
    var OrderEquipmentState: Int? = null,
    var State: Int? = null
)
