/*
 * Request body with client id, user id, and a password plus its confirmation.
 */
package vn.com.cyretro.sisap.enties.galnono.resetmisaid

class ResetGALNONOParam {
    var ClientId: String? = null
    var ConfirmPassword: String? =null
    var Password: String? =null
    var UserId: String? =null
}
