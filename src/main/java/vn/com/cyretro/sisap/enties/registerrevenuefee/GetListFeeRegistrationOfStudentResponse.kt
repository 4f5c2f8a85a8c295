/*
 * Carries one fee registered for a student: name, price, type, unit and detail labels, all
 * nullable.
 */
package vn.com.cyretro.sisap.enties.registerrevenuefee

class GetListFeeRegistrationOfStudentResponse {
    var FeeName: String? = null
    var FeePrice: Double? = null
    var FeeType: Int? = null
    var UnitType: Int? = null
    var FeeFullName: String? = null
    var FeeDetailName: String? = null
    var FeeUnitName: String? = null
}
