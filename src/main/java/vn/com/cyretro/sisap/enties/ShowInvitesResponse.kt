/*
 * Invite record with Gson-style Date timestamps, a status, an ignore flag, a type and a service
 * config.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable
import java.util.Date

/**
 * The properties are not annotated, so JSON keys must match names such as "CreatedDate" exactly.
 * Dates are parsed with whatever format the deserializer uses.
 */
class ShowInvitesResponse: Serializable {
    var CreatedDate: Date? = null
    var IssuerDate: Date? = null
    var ModifiedDate: Date? = null
    var Id: String? = null
    var Status: Int? = null
    var Ignore: Int? = null
    var ExpireTime: Date? = null
    var Type: Int? = null
    var Config: ConfigService? = null
}
