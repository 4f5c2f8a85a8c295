package vn.com.cyretro.sisap.enties

/**
 * Data carries JSON as raw text. Callers serialize the payload before setting it.
 */
class DeleteEquipmentForRegistrationParam {

    /**
     * Chuỗi JSON
     */
    var Data: String? = null
}
