package app.attendance.presenter

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.reponse.HolidayResult
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherViewModeResponse

/**
 * Callbacks the attendance presenter uses; each reply calls exactly one of these, or none.
 */
interface AttendanceView : LoadingView {
    /**
     * Xử lí khi lưu thành công
     */
    fun showSaveSuccess()

    /**
     * Xử lí khi bị lỗi từ Server
     */
    fun showServerError()

    /**
     * Xử lí khi load bị lỗi
     */
    fun showLoadError()

    /**
     * Xử lí khi lưu bị lỗi
     */
    fun showSaveError()

    /**
     * Xử lí khi bị lỗi không xác định
     */
    fun showUnknownError()

    /**
     * Xử lí khi load dữ liệu điểm danh thành công
     */
    fun showStudentCheckData(
        lstCheckOutput: List<GetListStudentAttendanceByPictureByTeacherResponse>,
        lstStudentCheckDetailOutput: List<GetListStudentAttendanceByPictureByTeacherViewModeResponse>
    )

    /**
     * Xử lí khi không có dữ liệu điểm danh cho học sinh
     */
    fun showNoData()

    /**
     * Xử lí khi load dữ liệu ngày lễ báo nghỉ thành công
     */
    fun showHolidays(listHoliday: List<HolidayResult>)

    /**
     * Xử lí khi lưu điểm danh lỗi
     */
    fun showUpdateError()

    /**
     * Xử lí khi lưu điểm danh thành công
     */
    fun showUpdateSuccess()

    /**
     * Hiển thị message lỗi
     */
    fun showErrorMessage(errorMessage: String?)
}
