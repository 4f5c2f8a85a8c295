package app.commenttemplate.presenter

import app.base.Presenter

/**
 * Contract the comment template screen calls to start loading.
 */
interface CommentTemplatePresenterContract : Presenter {
    /**
     * Load danh sách mẫu nhận xét
     */
    fun loadFormComments()
}
