package vn.com.cyretro.sisap.enties.galnono.verifymisaid

import com.google.gson.annotations.SerializedName
import java.io.Serializable

import vn.com.cyretro.sisap.enties.galnono.loginmisaid.UserInforGalnoNo

/**
 * Serializable, so every field type it holds must be serializable too, including UserInforGalnoNo.
 */
class VerifyGALNONOResponse : Serializable {
    @SerializedName("AccessToken") var accessToken: String? = null
    /**
     * Nullable Int, so a missing expiry is null rather than zero.
     */
    var ExpiresIn: Int? = null
    @SerializedName("RefreshToken") var refreshToken: String? = null
    var TokenType: String? = null
    @SerializedName("User") var user: UserInforGalnoNo?= null
}
