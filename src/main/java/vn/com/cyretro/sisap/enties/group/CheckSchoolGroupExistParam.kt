/*
 * Holds a single nullable OrganizationID value.
 */
package vn.com.cyretro.sisap.enties.group

class CheckSchoolGroupExistParam {
    var OrganizationID: String? = null
}
