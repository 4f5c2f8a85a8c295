package vn.com.cyretro.sisap.enties

/**
 * The single GroupID field is a nullable String and defaults to null.
 */
class GetEventRecentParam {
    var GroupID: String? = null
}
