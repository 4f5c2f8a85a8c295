/*
 * Attendance update values for one absence date and class, with student IDs held in one String.
 */
package vn.com.cyretro.sisap.enties

import java.util.Date

class UpdateListStudentsAttendanceByDayParam {
    var ModeType: Int? = null
    var AbsenceDate: Date? = null
    var CommentType: Int? = null
    var classID: Int? = null
    var ListStudentID: String? = null
}
