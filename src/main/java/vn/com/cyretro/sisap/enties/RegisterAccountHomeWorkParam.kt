/*
 * Holds the fields sent to register a homework account, with the birthday kept as a Date.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class RegisterAccountHomeWorkParam {
    var Birthday: Date? = null
    var FullName: String? = null
    var Password: String? = null
    var PhoneNumber: String? = null
    var StudentProfileID: String? = null
    var UserName: String? = null
}
