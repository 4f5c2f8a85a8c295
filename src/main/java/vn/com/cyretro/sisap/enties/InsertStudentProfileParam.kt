/*
 * Groups organization, company code, parent ID, full name and address, each nullable and null
 * until set.
 */
package vn.com.cyretro.sisap.enties

class InsertStudentProfileParam {
    var OrganizationID: String? = null
    var OrganizationName: String? = null
    var CompanyCode: String? = null
    var ParentID: String? = null
    var FullName: String? = null
    var Address: String? = null
}
