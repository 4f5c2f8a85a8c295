package app.commenttemplate.presenter

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetFormCommentResponse

interface CommentTemplateView : LoadingView {
    /**
     * Xử lý hiển thị danh sách mẫu nhận xét trong màn tạo nhận xét
     */
    fun showFormComments(lstFormComment: ArrayList<GetFormCommentResponse>?)

    /**
     * Xử lí khi bị lỗi từ Server
     */
    fun showServerError()

    /**
     * Xử lí khi không có mẫu nhận xét
     */
    fun showEmptyState()

    /**
     * Xử lí khi load bị lỗi
     */
    fun showLoadError()

    /**
     * Hiển thị message lỗi
     */
    fun showErrorMessage(errorMessage: String?)
}
