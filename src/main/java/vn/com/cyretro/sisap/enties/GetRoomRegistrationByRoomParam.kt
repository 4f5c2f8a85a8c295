/*
 * Holds only a registration date, keyed RegistrationDate by its property name.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class GetRoomRegistrationByRoomParam {
    var RegistrationDate: Date? = null
}
