/*
 * Mutable holder of the fields sent to link a student profile to a service type; all are null by
 * default.
 */
package vn.com.cyretro.sisap.enties

class AddLinkStudentToServiceHomeWorkParam {
    var Config: String? = null
    var IsActive: Int? = null
    var ParentPhonenumber: String? = null
    var ServiceName: String? = null
    var ServiceTypeID: Int? = null
    var StudentProfileID: String? = null
}
