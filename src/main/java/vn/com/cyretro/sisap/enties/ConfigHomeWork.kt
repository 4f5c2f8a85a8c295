/*
 * Mutable holder of a student ID, user name and date of birth.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class ConfigHomeWork {
    var DateOfBirth: Date? = null
    var StudentID: String? = null
    var UserName: String? = null
}
