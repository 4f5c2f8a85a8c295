/*
 * Type token that lets Gson parse data into a list of attendance response objects.
 */
package studentattendance

import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse
import com.google.gson.reflect.TypeToken

class StudentCheckListToken : TypeToken<List<GetListStudentAttendanceByPictureByTeacherResponse>>()
