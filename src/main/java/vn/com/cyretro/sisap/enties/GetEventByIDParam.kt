package vn.com.cyretro.sisap.enties

/**
 * The single EventID field is a nullable String and defaults to null.
 */
class GetEventByIDParam {
    var EventID: String? = null
}
