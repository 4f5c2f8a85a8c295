package vn.com.cyretro.sisap.enties

import ra.c_2

/**
 * Fields are serialized under the names given in c_2, matching the property names.
 */
class ActiveServiceRequest(
    @c_2("ServiceTypeID")
    var ServiceTypeID: Int? = null,
    @c_2("IsActive")
    var IsActive: Int? = null,
    @c_2("StudentID")
    var StudentID: String? = null,
    @c_2("StudentProfileServiceID")
    var StudentProfileServiceID: Int? = -1,
)
