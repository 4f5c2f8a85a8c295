package vn.com.cyretro.sisap.enties.devicev2

import java.util.Date

/**
 * isChoose starts false and is only used for selection here. Dates and states may be null.
 */
class GetAllEmployeeBySessionAndRoomResponse {
    var CreatedDate: Date? = null
    var EmployeeID: String? = null
    var EmployeeName: String? = null
    var OrderEquipmentState: Int? = null
    var OrderScheduleID: Int? = null
    var State: Int? = null
    var isChoose:Boolean = false
}
