/*
 * Session record that Gson reads and writes, with each API property bound to a capitalized JSON
 * key and left null when that key is absent.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson skips the two transient flags, so they hold only local selection state.
 */
data class SessionResponse(
    @Expose
    @SerializedName("SessionID")
    var sessionID: Int? = null,
    @Expose
    @SerializedName("SessionCode")
    var sessionCode: Int? = null,
    @Expose
    @SerializedName("SessionName")
    var sessionName: String? = null,
    @Expose
    @SerializedName("SessionType")
    var sessionType: Int? = null,
    @Transient
    var isChoose: Boolean = false,
    @Transient
    var isDisable: Boolean = false
)
