/*
 * Holds a student profile's service record, including audit fields for who created and modified it
 * and when.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable
import java.util.Date

/**
 * Implements Serializable, so instances can be written through Java object serialization.
 */
class RegisterAccountHomeWorkResponse: Serializable {
    var Config: String? = null
    var CreatedBy: String? = null
    var CreatedDate: Date? = null
    var EntityState: Int? = null
    var IsActive: Boolean? = null
    var ModifiedBy: String? = null
    var ModifiedDate: Date? = null
    var ServiceTypeID: Int? = null
    var StudentProfileID: String? = null
    var StudentProfileServiceID: Int? = null
}
