package vn.com.cyretro.sisap.enties.devicev2

/**
 * isChoose starts false; RoomID and RoomName may stay null.
 */
data class DepartmentData(
    var RoomID: Int? = null,
    var RoomName: String? = null,
    var isChoose:Boolean = false,
)
