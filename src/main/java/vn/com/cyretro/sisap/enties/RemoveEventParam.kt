package vn.com.cyretro.sisap.enties

/**
 * Both ids are nullable and default to null when unset.
 */
class RemoveEventParam {
    var EventID: String? = null
    var GroupID: String? = null
}
