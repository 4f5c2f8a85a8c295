/*
 * Request body carrying the user name, old password, new password and its confirmation.
 */
package vn.com.cyretro.sisap.enties.param

class ChangePasswordLocalTeacherParam {
    var ConfirmPassword: String? = null
    var NewPassword: String? = null
    var OldPassword: String? = null
    var UserName: String? = null

}
