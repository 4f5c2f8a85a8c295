/*
 * Holds the transaction ID, company code and code for an OTP check.
 */
package vn.com.cyretro.sisap.enties.param

class VerifyOTPParam {
    var TransactionID: String? = null
    var CompanyCode: String? = null
    var Code: String? = null
}
