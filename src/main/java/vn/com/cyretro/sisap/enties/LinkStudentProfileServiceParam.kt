/*
 * Mutable set of student, organization, code and address fields; every property is nullable and
 * starts as null.
 */
package vn.com.cyretro.sisap.enties

class LinkStudentProfileServiceParam {
    var CompanyCode: String? = null
    var SISAPCode: String? = null
    var OrganizationName: String? = null
    var StudentID: String? = null
    var OrganizationID: String? = null
    var StudentProfileID: String? = null
    var FullName: String? = null
    var Address: String? = null

}
