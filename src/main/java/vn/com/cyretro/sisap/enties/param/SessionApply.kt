package vn.com.cyretro.sisap.enties.param

import com.google.gson.annotations.SerializedName

/**
 * One session a registration applies to, as stored in its SessionApply JSON text: ID, code, name
 * and whether it is a morning or afternoon session (CommonEnum.TypeTimeDay).
 */
data class SessionApply(
    @SerializedName("SessionID") var sessionID: Int? = null,
    @SerializedName("SessionCode") var sessionCode: Int? = null,
    @SerializedName("SessionName") var sessionName: String? = null,
    @SerializedName("SessionType") var sessionType: Int? = null
)
