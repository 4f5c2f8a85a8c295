package vn.com.cyretro.sisap.enties

/**
 * EquipmentID is a nullable Int that defaults to null.
 */
class GetRoomByEquipmentParam {
    var EquipmentID: Int? = null
}
