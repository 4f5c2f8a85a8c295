package vn.com.cyretro.sisap.enties.param

/**
 * Request body for requesting a code; SendMethod is an Int here, unlike the String in
 * ForgotTeacherGalnoNo.
 */
class CodeForgotTeacherParam {
    var CompanyCode: String? = null
    var SendMethod: Int? = null
    var TransactionID: String? = null
}
