package vn.com.cyretro.sisap.enties.param

/**
 * Reply to the code request; nests a ForgotTeacherGalnoNo.
 */
class CodeForgotTeacherResonse {
    var Email: String? = null
    var ForgotGalnono: ForgotTeacherGalnoNo?= null
    var Phone: String?= null
    var SendMethod: Int? =null
    var TransactionID: String? = null
}
