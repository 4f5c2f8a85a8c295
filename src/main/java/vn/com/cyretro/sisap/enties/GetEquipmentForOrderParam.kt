package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * RoomID and EmployeeIDs are Strings here, unlike the Int RoomID elsewhere.
 */
class GetEquipmentForOrderParam {
    var Date: Date? = null
    var EmployeeIDs: String? = null
    var RoomID: String? = null
    var Status: Int? = null
}
