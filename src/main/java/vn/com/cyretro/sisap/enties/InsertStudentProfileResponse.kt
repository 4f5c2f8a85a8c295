/*
 * Mutable holder of student profile and organization fields plus a modification stamp; every
 * property is nullable and starts as null.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class InsertStudentProfileResponse {
    var FullName: String? = null
    var EntityState: Int? = null
    var StudentProfileID: String? = null
    var ParentId: String? = null
    var CompanyCode: String? = null
    var OrganizationID: String? = null
    var OrganizationName: String? = null
    var ModifiedBy: String? = null
    var ModifiedDate: Date? = null
}
