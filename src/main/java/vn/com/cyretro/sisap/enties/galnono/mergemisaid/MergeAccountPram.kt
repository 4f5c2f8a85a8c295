/*
 * Request body that Gson writes under capitalized keys, while GALNONO has no annotation and so
 * keeps its own name as the key.
 */
package vn.com.cyretro.sisap.enties.galnono.mergemisaid

import com.google.gson.annotations.SerializedName

class MergeAccountPram {
    var GALNONO: String? = null
    @SerializedName("NewPassword") var newPassword: String? = null
    @SerializedName("OldPassword") var oldPassword: String? = null
    @SerializedName("UserName") var userName: String? = null
    @SerializedName("OtpCode") var otpCode: String? = null
}
