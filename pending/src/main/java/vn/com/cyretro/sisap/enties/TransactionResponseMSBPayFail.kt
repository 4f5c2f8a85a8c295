package vn.com.cyretro.sisap.enties

import ra.c_2

/**
 * Each property name differs from its c_2 string by first-letter case.
 */
class TransactionResponseMSBPayFail {
    @c_2("DevMsg")
    var devMsg: String? = null

    @c_2("ErrorCode")
    var errorCode: String? = null

    @c_2("TraceId")
    var traceId: String? = null

    @c_2("UserMsg")
    var userMsg: String? = null
}
