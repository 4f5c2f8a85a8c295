/*
 * Plain holder for four nullable contact strings: address, email, full name and phone.
 */
package vn.com.cyretro.sisap.enties.galnono.loginmisaid

class UserInfoSisap {
    var Address: String? = null
    var Email: String? = null
    var FullName: String? = null
    var PhoneNumber: String? = null

}
