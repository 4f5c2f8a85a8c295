package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * RoomID is a String here, and EmployeeIDs holds several ids in a single string.
 */
class GetAllEquipmentNeedReturnParam {
    var RoomID: String? = null
    var EmployeeIDs: String? = null
    var Date: Date? = null
}
