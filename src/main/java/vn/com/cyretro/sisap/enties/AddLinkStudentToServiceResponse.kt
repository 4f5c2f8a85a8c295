/*
 * Mutable holder for a link result; the same three flags come back as Booleans, and
 * StudentProfileServiceID is a String.
 */
package vn.com.cyretro.sisap.enties

class AddLinkStudentToServiceResponse {
    var StudentProfileID: String? = null
    var ServiceTypeID: Int? = null
    var ServiceName: String? = null
    var EntityState: String? = null
    var StudentProfileServiceID: String? = null
    var Config: String? = null
    var IsActive: Boolean? = null
    var IsFeeFollow: Boolean? = null
    var IsStudentFollow: Boolean? = null
}
