package vn.com.cyretro.sisap.enties

/**
 * All fields are strings with null defaults; property names serve as serialized keys.
 */
class RegisterEventParam {
    var EventID: String? = null
    var MemberID: String? = null
    var TypeChange: String? = null
}
