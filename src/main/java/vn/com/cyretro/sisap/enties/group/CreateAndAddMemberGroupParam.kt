/*
 * Holds admin, class and company fields plus Members as one string, all of them nullable.
 */
package vn.com.cyretro.sisap.enties.group

class CreateAndAddMemberGroupParam {
    var Admin: String? = null
    var ClassID: Int? = null
    var ClassName: String? = null
    var CompanyCode: String? = null
    var Members: String? = null
}
