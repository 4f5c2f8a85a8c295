package vn.com.cyretro.sisap.enties

/**
 * chi tiết xác nhận tài khoản
 */
class ConfirmOTPCreateAccountHomeWorkNowParam {

    /**
     * mã OTP
     */
    var Code: String? = null

    /**
     * Số điện thoại đăng ký
     */
    var Phonenumber: String? = null
}
