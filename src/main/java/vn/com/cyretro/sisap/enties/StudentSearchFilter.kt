/*
 * Serializable set of student details; every field is mutable, nullable and starts null, and none
 * carries a serialized-name annotation.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

class StudentSearchFilter : Serializable {
    var SchoolYear: Int? = null
    var ClassName: String? = null
    var StudentID: String? = null
    var EContactCode: String? = null
    var StudentName: String? = null
    var dateDisplay: String? = null
    var DateOfBirth: String? = null
    var urlAvatar: String? = null
    /**
     * Address and ResidenceAddress each sit beside separate province, district, ward and hamlet
     * fields, and nothing here keeps a whole value in step with its parts.
     */
    var Address: String? = null
    var AddressProvince: String? = null
    var AddressDistrict: String? = null
    var AddressWard: String? = null
    var AddressHamlet: String? = null
    var ResidenceAddress: String? = null
    var ResidenceAddressProvince: String? = null
    var ResidenceAddressDistrict: String? = null
    var ResidenceAddressWard: String? = null
    var ResidenceAddressHamlet: String? = null
    var ProtectorName: String? = null
    var OrganizationName: String? = null
}
