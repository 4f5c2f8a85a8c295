/*
 * Carries a user name, new password and OTP code, all nullable and unset by default.
 */
package vn.com.cyretro.sisap.enties.setpassword

class SetPasswordParam {
    var UserName: String? = null
    var Password: String? = null
    var OtpCode: String? = null
}
