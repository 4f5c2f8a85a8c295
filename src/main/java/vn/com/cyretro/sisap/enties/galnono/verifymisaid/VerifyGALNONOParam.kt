/*
 * Request body; Gson maps the lowercase properties to the ClientId, Code and UserName keys.
 */
package vn.com.cyretro.sisap.enties.galnono.verifymisaid

import com.google.gson.annotations.SerializedName

class VerifyGALNONOParam {
    @SerializedName("ClientId") var clientId: String? = null
    @SerializedName("Code") var code: String? =null
    @SerializedName("UserName") var userName: String? = null
}
