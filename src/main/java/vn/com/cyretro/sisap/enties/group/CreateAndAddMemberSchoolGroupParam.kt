/*
 * Like the class-group variant, but it names an organization id and name instead of a class;
 * Members is one string.
 */
package vn.com.cyretro.sisap.enties.group

class CreateAndAddMemberSchoolGroupParam {
    var Admin: String? = null
    var CompanyCode: String? = null
    var Members: String? = null
    var OrganizationID: String? = null
    var OrganizationName: String? = null
}
