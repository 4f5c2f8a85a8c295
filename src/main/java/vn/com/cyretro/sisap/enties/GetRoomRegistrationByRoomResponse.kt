package vn.com.cyretro.sisap.enties

/**
 * ListRoom is nullable, so a missing list differs from an empty one.
 */
class GetRoomRegistrationByRoomResponse {
    var ListRoom: ArrayList<Rooms>? = null
    var SessionCode: Int? = null
    var SessionType: Int? = null
}
