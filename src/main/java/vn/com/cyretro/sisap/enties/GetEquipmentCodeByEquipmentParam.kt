package vn.com.cyretro.sisap.enties

/**
 * EquipmentID and RoomID are nullable Ints that start as null here.
 */
class GetEquipmentCodeByEquipmentParam {
    var EquipmentID: Int? = null
    var RoomID: Int? = null
}
