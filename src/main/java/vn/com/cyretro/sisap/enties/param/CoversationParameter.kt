package vn.com.cyretro.sisap.enties.param

/**
 * Skip and Take are nullable page offset and size; both stay null unless the caller sets them.
 */
class CoversationParameter {
    var ClassID: Int? = null
    var EmployeeID: String? = null
    var Keyword: String? = null
    var SchoolYear: Int? = null
    var Skip: Int? = null
    var Take: Int? = null
}
