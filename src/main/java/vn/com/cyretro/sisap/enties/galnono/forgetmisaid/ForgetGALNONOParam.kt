/*
 * Request body holding ClientId and UserName, both nullable and unset by default.
 */
package vn.com.cyretro.sisap.enties.galnono.forgetmisaid

class ForgetGALNONOParam {
    var ClientId: String? = null
    var UserName: String? =null
}
