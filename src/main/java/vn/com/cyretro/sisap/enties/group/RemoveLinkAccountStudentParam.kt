/*
 * Request pairing a CompanyCode with a StudentID, with the keys taken from the property names.
 */
package vn.com.cyretro.sisap.enties.group

class RemoveLinkAccountStudentParam {
    var CompanyCode: String? = null
    var StudentID: String? = null
}
