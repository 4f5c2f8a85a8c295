/*
 * Request parameters; ServiceTypeID and IsActive default to -1 rather than null.
 */
package vn.com.cyretro.sisap.enties

class GetAllServiceParam(
    var StudentProfileID: String? = null,
    var ServiceTypeID: Int? = -1,
    var IsActive: Int? = -1
)
