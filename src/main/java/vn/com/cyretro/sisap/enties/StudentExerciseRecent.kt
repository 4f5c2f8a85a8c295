/*
 * Summary of an exercise card recently given to a student, with its class, subject, teacher and
 * deadline, all as nullable strings.
 */
package vn.com.cyretro.sisap.enties

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so no no-argument constructor exists and Gson builds instances
 * without running this constructor. Deadline stays a raw String, and any date parsing is left to
 * callers.
 */
class StudentExerciseRecent(
    @SerializedName("Id")
    var Id: String?,
    @SerializedName("ClassID")
    var ClassID: String?,
    @SerializedName("ClassCode")
    var ClassCode: String?,
    @SerializedName("ClassName")
    var ClassName: String?,
    @SerializedName("ExerciseCardID")
    var ExerciseCardID: String?,
    @SerializedName("StudentID")
    var StudentID: String?,
    @SerializedName("StudentName")
    var StudentName: String?,
    @SerializedName("SubjectID")
    var SubjectID: String?,
    @SerializedName("SubjectCode")
    var SubjectCode: String?,
    @SerializedName("SubjectName")
    var SubjectName: String?,
    @SerializedName("Title")
    var Title: String?,
    @SerializedName("TeacherID")
    var TeacherID: String?,
    @SerializedName("Deadline")
    var Deadline: String?,
    @SerializedName("TeacherName")
    var TeacherName: String?
) : Serializable {
}
