/*
 * Mutable holder for the result of a student-to-service link, adding created and modified audit
 * fields and EntityState; IsActive comes back as a Boolean, while the param class uses Int.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class AddLinkStudentToServiceHomeWorkResponse {
    var Config: String? = null
    var CreatedBy: String? = null
    var CreatedDate: Date? = null
    var EntityState: String? = null
    var IsActive: Boolean? = null
    var ModifiedBy: String? = null
    var ModifiedDate: Date? = null
    var ServiceName: String? = null
    var ServiceTypeID: Int? = null
    var StudentProfileID: String? = null
    var StudentProfileServiceID: String? = null
}
