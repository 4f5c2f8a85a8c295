package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * RegistrationDate and RoomID are both nullable and start as null.
 */
class GetRoomRegistrationByEmployeeParam {
    var RegistrationDate: Date? = null
    var RoomID: Int? = null
}
