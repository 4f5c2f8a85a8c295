package vn.com.cyretro.sisap.enties.galnono.verifymisaid

/**
 * Request body that submits a verification code for a user name.
 */
class VerifyGALNONOParam {
    var ClientId: String? = null
    var Code: String? =null
    var UserName: String? = null
}
