package vn.com.cyretro.sisap.enties

import java.util.Date

/**
 * Every field starts null, so an unset date range stays null.
 */
class GetDayOfRoomRegistrationParam {
    var EmployeeID: String? = null
    var FromDate: Date? = null
    var ToDate: Date? = null
}
