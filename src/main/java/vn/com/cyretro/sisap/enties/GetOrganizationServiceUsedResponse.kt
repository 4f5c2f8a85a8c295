/*
 * Holds a service type's ID and name, whether it is used, and an expiry date, all nullable.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class GetOrganizationServiceUsedResponse {
    var ExpireDate: Date? = null
    var IsUsed: Boolean? = null
    var ServiceTypeID: Int? = null
    var ServiceTypeName: String? = null
}
