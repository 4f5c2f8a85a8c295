package app.scorenotify

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.GetScoreListForScoreNotifyResponse

/**
 * Màn bảng điểm gửi kèm thông báo điểm: nhận bảng điểm, hoặc báo không có dữ liệu / lỗi.
 */
interface ScoreNotifyView : LoadingView {
    fun showScoreNotify(response: GetScoreListForScoreNotifyResponse)
    fun showNoData()
    fun showError()
}
