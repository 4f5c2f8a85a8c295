/*
 * Serializable holder for one homework record: identifiers, names, dates and integer codes, with
 * every field nullable and null until assigned.
 */
package vn.com.cyretro.sisap.enties.reviewonline

import java.io.Serializable
import java.util.Date

/**
 * Implementing Serializable lets an instance be written out whole, which needs every field type to
 * be serializable too; String, Date, Int and Boolean all are.
 */
class DetailHomeWork: Serializable {

    var Id: String? = null
    var ExerciseCardID: String? = null
    var Title: String? = null
    var TopicName: String? = null
    var StudentID: String? = null
    var StudentName: String? = null
    var TeacherID: String? = null
    var TeacherName: String? = null
    var SubjectID: String? = null
    var SubjectCode: String? = null
    var SubjectName: String? = null
    var ClassID: String? = null
    var ClassCode: String? = null
    var ClassName: String? = null
    /**
     * Deadline is kept as text here, while SubmitDate and ScheduleDate are Date values.
     */
    var Deadline: String? = null
    var CoverImageUrl: String? = null
    var SubmitDate: Date? = null
    var ScheduleDate: Date? = null
    var Status: Int? = null
    var Type: Int? = null
    var GradeID: Int? = null
    var AnswerType: Int? = null
    var SubmitAnswer: Int? = null
    var IsSchedule: Boolean? = null
}
