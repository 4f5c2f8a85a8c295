package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * Selects the record by its integer registration ID instead of a JSON payload.
 */
class DeleteEquipmentForRegistrationV2Param {

    /**
     * id nhân viên
     */
    @SerializedName("EmployeeID") var employeeID: String? = null

    /**
     * Id đăng ký trang thiết bị
     */
    @SerializedName("EquipmentRegistrationID") var equipmentRegistrationID: Int? = null
}
