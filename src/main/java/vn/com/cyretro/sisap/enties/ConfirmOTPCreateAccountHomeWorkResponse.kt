package vn.com.cyretro.sisap.enties

import java.io.Serializable
import java.util.Date

/**
 * Class userInfo trả về khi xác nhận OTP tạo tài khoản HW
 */
class ConfirmOTPCreateAccountHomeWorkResponse : Serializable {

    var FullName: String? = null
    var PhoneNumber: String? = null
    var Birthday: Date? = null
    var PhoneNumberConfirmed: Boolean? = null
    var EmailConfirmed: String? = null
    var LockoutEnabled: Boolean? = null
    var AccessFailedCount: Int? = null
    var UserName: String? = null
    var StudentID: String? = null
    var EntityState: Int? = null
    /**
     * Unlike the other fields this is non-null and starts false. It holds selection state, not a
     * value from the response.
     */
    var isSelected: Boolean = false
}
