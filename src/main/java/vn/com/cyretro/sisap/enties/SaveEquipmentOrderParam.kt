package vn.com.cyretro.sisap.enties

/**
 * Data is a single String, so structured content must be serialized to text before assignment.
 */
class SaveEquipmentOrderParam {
    var Data: String? = null
    var Mode: Int? = null
}
