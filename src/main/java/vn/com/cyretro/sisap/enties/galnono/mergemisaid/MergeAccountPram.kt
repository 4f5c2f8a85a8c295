package vn.com.cyretro.sisap.enties.galnono.mergemisaid

/**
 * Request body for merging accounts; it carries both old and new passwords plus an OTP code in one
 * object.
 */
class MergeAccountPram {
    var GALNONO: String? = null
    var NewPassword: String? = null
    var OldPassword: String? = null
    var UserName: String? = null
    var OtpCode: String? = null
}
