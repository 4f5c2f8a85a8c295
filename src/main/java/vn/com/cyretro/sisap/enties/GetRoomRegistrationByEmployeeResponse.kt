package vn.com.cyretro.sisap.enties

/**
 * All six fields are nullable, and the four counters and codes are Ints.
 */
class GetRoomRegistrationByEmployeeResponse {
    var CountRegistration: Int? = null
    var EmployeeID: String? = null
    var EmployeeName: String? = null
    var SessionCode: Int? = null
    var SessionType: Int? = null
    var State: Int? = null
}
