/*
 * Callbacks the attendance presenter uses for the list and its empty case, save outcomes, server
 * messages and errors.
 */
package studentattendance

import app.base.LoadingView

import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse

interface StudentAttendanceView : LoadingView {
    fun showException()
    fun showMessage(error: String)
    fun showUnknownError()
    fun showSaveFailed()
    fun showSaveSuccess()
    fun showEmptyList()
    fun showStudentCheckList(studentCheckList: List<GetListStudentAttendanceByPictureByTeacherResponse>)
}
