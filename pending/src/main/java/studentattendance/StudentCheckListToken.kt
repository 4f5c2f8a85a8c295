package studentattendance

import com.google.gson.reflect.TypeToken

import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse

/**
 * Subclassed so the generic list type survives erasure for Gson parsing.
 */
class StudentCheckListToken : TypeToken<List<GetListStudentAttendanceByPictureByTeacherResponse>>()
