package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * Session type and code select a session in a room on one date.
 */
class GetAllEmployeeBySessionAndRoomParam {
    var SessionType: Int? = null
    var SessionCode: Int? = null
    var RoomID: Int? = null
    var RegistrationDate: Date? = null
}
