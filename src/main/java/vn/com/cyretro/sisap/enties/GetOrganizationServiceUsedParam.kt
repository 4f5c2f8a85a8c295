/*
 * Wraps one organization ID string, keyed OrganizationID by its property name.
 */
package vn.com.cyretro.sisap.enties

class GetOrganizationServiceUsedParam {
    var OrganizationID: String? = null
}
