package vn.com.cyretro.sisap.enties.group

/**
 * The class id is a nullable Int, unlike the string ids elsewhere.
 */
class ClassInfoGroup {
    var ClassID: Int? = null
    var CompanyCode: String? = null
}
