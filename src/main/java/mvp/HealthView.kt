package mvp

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureDetailResponse
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureResponse

/**
 * View của màn hình cân đo trẻ mầm non: các đợt cân đo, trẻ của lớp trong đợt, gửi thông báo cho phụ huynh
 */
interface HealthView : LoadingView {

    fun onMeasureListLoaded(response: List<GetListMNMeasureResponse>?)

    /**
     * Chưa có đợt cân đo nào
     */
    fun showNoSchedule()

    fun onStudentsLoaded(response: List<GetListMNMeasureDetailResponse>?)

    fun showEmptyStudents()

    fun onNotifySuccess()

    fun onNotifyError(message: String)
}
