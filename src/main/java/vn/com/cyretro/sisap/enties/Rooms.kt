package vn.com.cyretro.sisap.enties

/**
 * All fields are nullable and default to null.
 */
class Rooms {
    var RoomID: Int? = null
    var RoomName: String? = null
    var State: Int? = null
}
