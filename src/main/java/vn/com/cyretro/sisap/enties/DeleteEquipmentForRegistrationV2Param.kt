package vn.com.cyretro.sisap.enties

/**
 * Selects the record by its integer registration ID instead of a JSON payload.
 */
class DeleteEquipmentForRegistrationV2Param {

    /**
     * id nhân viên
     */
    var EmployeeID: String? = null

    /**
     * Id đăng ký trang thiết bị
     */
    var EquipmentRegistrationID: Int? = null
}
