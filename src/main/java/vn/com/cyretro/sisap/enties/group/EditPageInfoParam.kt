package vn.com.cyretro.sisap.enties.group

/**
 * All fields start null; an unset field stays null.
 */
class EditPageInfoParam {
    var Email: String? = null
    var GroupDescription: String? = null
    var GroupID: String? = null
    var Name: String? = null
    var Phone: String? = null
}
