/*
 * Holds semester, class and student IDs; Gson maps the two annotated properties to capitalised
 * keys.
 */
package vn.com.cyretro.sisap.enties

import com.google.gson.annotations.SerializedName

class GetSubjectByClassStudentPortalParam{
    var Semester: Int? = null
    @SerializedName("ClassID") var classID: Int? = null
    @SerializedName("StudentID") var studentID: String? = null
}
