package homework

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.HomeWorkDetail

/**
 * View contract for showing homework detail with its own progress control.
 */
interface HomeWorkTeacherInfoView : LoadingView {
    /**
     * Mô tả: ẩn progress
     */
    fun hideProgress()

    /**
     * Mô tả: hiển thị thông tin chi tiết của bài tập về nhà
     * @param detail:dữ liệu chi tiết của bài tập về nhà
     */
    fun showDetail(detail: HomeWorkDetail?)

    /**
     * Mô tả: hiển thị progress loading
     */
    fun showProgress()

}
