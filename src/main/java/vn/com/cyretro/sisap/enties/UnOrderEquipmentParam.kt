package vn.com.cyretro.sisap.enties

/**
 * The ID is held as a single String, not as a number.
 */
class UnOrderEquipmentParam {
    var OrderIDString: String? = null // ID của phiếu hủy
}
