package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @Expose
    @SerializedName("SessionID")
    var SessionID: Int? = null,
    @Expose
    @SerializedName("SessionCode")
    var SessionCode: Int? = null,
    @Expose
    @SerializedName("SessionName")
    var SessionName: String? = null,
    @Expose
    @SerializedName("SessionType")
    var SessionType: Int? = null,
    @Transient
    var isChoose: Boolean = false,
    @Transient
    var isDisable: Boolean = false
)
