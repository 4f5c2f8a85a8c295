package commenttemplate

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.SaveCommentTemplateParam

interface CommentTemplateView : LoadingView {
    /**
     * Action khi api cập nhật mẫu nhận xét
     * */
    fun onUpdateFavoriteSuccess()
    /**
     * Action khi lỗi Server
     * */
    fun showServerUpdateError();
    /**
     * Action hiển thị lỗi
     * */
    fun showError(message: String?)
    /**
     * Action hiển thị Exception lỗi
     * */
    fun showExceptionError()
    /**
     * Action khi api tạo mẫu nhận xét
     * */
    fun onSaveTemplateSuccess(params: SaveCommentTemplateParam)
}
