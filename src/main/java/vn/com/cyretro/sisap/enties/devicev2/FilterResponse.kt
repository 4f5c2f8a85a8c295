package vn.com.cyretro.sisap.enties.devicev2

/**
 * Every filter field is nullable, so an unset filter stays null.
 */
class FilterResponse {
    var EmployeeIDs:String? = null
    var RoomID:String? = null
    var Status:Int? = null
}
