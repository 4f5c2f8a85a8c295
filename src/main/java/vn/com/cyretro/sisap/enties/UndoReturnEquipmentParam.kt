package vn.com.cyretro.sisap.enties

/**
 * Both fields are nullable. The equipment IDs are carried in one String.
 */
class UndoReturnEquipmentParam {
    var SchoolYear: Int? = null // Năm học
    var ListEquipment: String? = null // ID phiếu hoàn trả cần hủy
}
