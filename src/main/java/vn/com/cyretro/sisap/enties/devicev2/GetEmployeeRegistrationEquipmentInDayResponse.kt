package vn.com.cyretro.sisap.enties.devicev2

import java.util.ArrayList

class GetEmployeeRegistrationEquipmentInDayResponse {
    var EmployeeInfo: ArrayList<EmployeeTeacher>? = null
    var FromDate:  String? = null
    var LessonName: String? = null
    var ToDate:  String? = null
    /**
     * BorrowedLongTermType starts at 0, not null, but can still be set to null.
     */
    var BorrowedLongTermType:  Int? = 0
}
