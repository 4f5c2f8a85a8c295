/*
 * Carries employee, homework and student IDs plus a school year, with Gson mapping each one to a
 * PascalCase key.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetHomeWorkDetailParam {
    @SerializedName("EmployeeID") var employeeID: String? = null
    @SerializedName("HomeWorkID") var homeWorkID: String? = null
    @SerializedName("SchoolYear") var schoolYear: Int? = null
    @SerializedName("StudentID") var studentID: String? = null
}
