package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import ra.c_2

/**
 * studentID is a String while subjectID is an Int, matching the annotated fields.
 */
class DataTopAverageScore : Serializable {
    @c_2("FullName")
    var fullName: String? = null

    @c_2("StudentID")
    var studentID: String? = null

    @c_2("SubjectID")
    var subjectID: Int? = null

    @c_2("Semester")
    var semester: Int? = null

    @c_2("AverageScore")
    var averageScore: Float? = null

}
