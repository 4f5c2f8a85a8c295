/*
 * Mutable holder for a student-to-service link request; the IsActive, IsFeeFollow and
 * IsStudentFollow flags are typed as Int.
 */
package vn.com.cyretro.sisap.enties

class AddLinkStudentToServiceParam {
    var Config: String? = null
    var IsActive: Int? = null
    var IsFeeFollow: Int? = null
    var IsStudentFollow: Int? = null
    var ServiceName: String? = null
    var ServiceTypeID: Int? = null
    var StudentProfileID: String? = null
    var InviteId: String? = null
}
