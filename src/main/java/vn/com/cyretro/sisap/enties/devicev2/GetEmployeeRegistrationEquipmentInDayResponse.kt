/*
 * Gson-mapped response for one registration in a day: teachers, lesson name, date range and
 * long-term type.
 */
package vn.com.cyretro.sisap.enties.devicev2

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GetEmployeeRegistrationEquipmentInDayResponse {
    @SerializedName("EmployeeInfo") var employeeInfo: ArrayList<EmployeeTeacher>? = null
    var FromDate:  String? = null
    @SerializedName("LessonName") var lessonName: String? = null
    var ToDate:  String? = null
    /**
     * Starts at 0, so an absent key leaves 0 rather than null.
     */
    @SerializedName("BorrowedLongTermType") var borrowedLongTermType:  Int? = 0
}
