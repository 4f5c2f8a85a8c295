/*
 * Holds one phone number, keyed Phonenumber in JSON by its property name.
 */
package vn.com.cyretro.sisap.enties

class GetOTPCreateAccountHomeWorkNowParam {
    var Phonenumber: String? = null
}
