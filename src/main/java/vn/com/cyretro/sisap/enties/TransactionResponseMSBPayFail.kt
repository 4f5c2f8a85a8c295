package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

/**
 * Each property name differs from its SerializedName string by first-letter case.
 */
class TransactionResponseMSBPayFail {
    @SerializedName("DevMsg")
    var devMsg: String? = null

    @SerializedName("ErrorCode")
    var errorCode: String? = null

    @SerializedName("TraceId")
    var traceId: String? = null

    @SerializedName("UserMsg")
    var userMsg: String? = null
}
