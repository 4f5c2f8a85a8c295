/*
 * Homework info that takes only its type through the constructor; every other field is set
 * afterwards and is nullable, starting as null.
 */
package vn.com.cyretro.sisap.enties.reviewonline

import java.util.Date

/**
 * The type comes in as a constructor property, so InfoHomeWork(1) sets it while InfoHomeWork()
 * leaves it null; the body declares no Type field of its own.
 */
class InfoHomeWork (
    var type: Int? = null
) {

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
    var Deadline: Date? = null
    var SubmitDate:Date? = null
    var ScheduleDate: Date? = null
    var Status: Int? = null

    var GradeID: Int? = null
    var AnswerType: Int? = null
    var SubmitAnswer: Int? = null
    var IsSchedule: Boolean? = null
    var RankRate: Int? = null
    var TotalStudent: Int? = null
    var StudentImage: String? = null
    var SubmitProgress: SubmitProgress? = null

}
