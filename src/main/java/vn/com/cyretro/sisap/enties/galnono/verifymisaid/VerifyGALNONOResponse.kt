package vn.com.cyretro.sisap.enties.galnono.verifymisaid

import java.io.Serializable

import vn.com.cyretro.sisap.enties.galnono.loginmisaid.UserInforGalnoNo

/**
 * Serializable, so every field type it holds must be serializable too, including UserInforGalnoNo.
 */
class VerifyGALNONOResponse : Serializable {
    var AccessToken: String? = null
    /**
     * Nullable Int, so a missing expiry is null rather than zero.
     */
    var ExpiresIn: Int? = null
    var RefreshToken: String? = null
    var TokenType: String? = null
    var User: UserInforGalnoNo?= null
}
