/*
 * Ties a student's full name and StudentID to an average score for one subject and semester.
 */
package vn.com.cyretro.sisap.enties.reponse

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class DataTopAverageScore : Serializable {
    @SerializedName("FullName")
    var fullName: String? = null

    /**
     * Kept as a String, while SubjectID and Semester are Ints.
     */
    @SerializedName("StudentID")
    var studentID: String? = null

    @SerializedName("SubjectID")
    var subjectID: Int? = null

    @SerializedName("Semester")
    var semester: Int? = null

    @SerializedName("AverageScore")
    var averageScore: Float? = null

}
