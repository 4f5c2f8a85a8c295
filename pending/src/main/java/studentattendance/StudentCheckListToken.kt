package studentattendance

import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse

/**
 * Subclassed so the generic list type survives erasure for Gson parsing.
 */
class StudentCheckListToken : va.a_2<List<GetListStudentAttendanceByPictureByTeacherResponse>>()
