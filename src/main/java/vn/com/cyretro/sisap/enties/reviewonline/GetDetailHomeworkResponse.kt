/*
 * Mutable holder for one homework's detail: identifiers, names, dates, integer codes, rank
 * figures, reference attachments, submission details and a SubmitProgress value, all nullable and
 * null until assigned.
 */
package vn.com.cyretro.sisap.enties.reviewonline

import java.util.ArrayList
import java.util.Date

class GetDetailHomeworkResponse {
    var Id: String? = null
    var ExerciseCardID: String? = null
    var Title: String? = null
    var TopicName: String? = null
    var StudentID: String? = null
    var StudentName: String? =null
    var TeacherID: String? = null
    var TeacherName: String? = null
    var SubjectID: String? = null
    var SubjectCode: String? = null
    var SubjectName: String? = null
    var ClassID: String?=null
    var ClassCode: String? = null
    var ClassName: String? = null
    var TopicID: String? = null
    /**
     * Deadline is a Date here, whereas DetailHomeWork keeps it as text, so moving values between
     * the two needs a conversion.
     */
    var Deadline: Date? = null
    var SubmitDate:Date? = null
    var ScheduleDate: Date? = null
    var Status: Int? = null
    var Type: Int? = null
    var GradeID: Int? = null
    var AnswerType: Int? = null
    var SubmitAnswer: Int? = null
    var IsSchedule: Boolean? = null
    var RankRate: Int? = null
    var TotalStudent: Int? = null
    var StudentImage: String? = null
    /**
     * The RefAttachment and SubmitDetails lists start as null rather than empty, so callers must
     * check for null before iterating.
     */
    var RefAttachment: ArrayList<RefAttachment>?=null
    var SubmitDetails: ArrayList<SubmitDetails>? = null
    var SubmitProgress: SubmitProgress? = null
}
