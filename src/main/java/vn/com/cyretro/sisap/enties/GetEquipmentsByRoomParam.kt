package vn.com.cyretro.sisap.enties

/**
 * RoomID is an Int here, unlike the String RoomID in GetEquipmentForOrderParam.
 */
class GetEquipmentsByRoomParam {
    var RoomID: Int? = null
}
