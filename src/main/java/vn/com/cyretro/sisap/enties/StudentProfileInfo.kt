/*
 * Serializable student profile summary with organization and service details.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

/**
 * No property has a default, and ListService and DateOfBirth are plain Strings, not a list or a
 * date.
 */
class StudentProfileInfo(
    var StudentProfileID: String?,
    var FullName: String?,
    var Address: String?,
    var OrganizationID: String?,
    var OrganizationName: String?,
    var CompanyCode: String?,
    var ListService: String?,
    var DateOfBirth: String?

):Serializable {
}
