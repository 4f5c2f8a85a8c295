/*
 * Carries a single nullable user name that starts out as null.
 */
package vn.com.cyretro.sisap.enties.galnono.checkmisaid

class CheckGalnoNoParam {

    var UserName: String? = null

}
