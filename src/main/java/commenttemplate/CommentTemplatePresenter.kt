/*
 * Sends comment-template saves and favorite updates to the server and reports each outcome to
 * CommentTemplateView. Both methods follow the same path: they read the company code from the
 * cache, run the API call on the IO scheduler, observe on the main scheduler, and route the result
 * to one view callback. The view is reached through a nullable reference, so a result that arrives
 * with no view attached is dropped.
 */
package commenttemplate

import app.api.SisapApiService
import app.base.BasePresenter
import schedulers.IoScheduler
import observer.ResultObserver
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.SaveCommentTemplateParam
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.UpdateFavoriteCommentParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon

class CommentTemplatePresenter(view: CommentTemplateView): BasePresenter<CommentTemplateView>(view), CommentTemplateActions {
    /**
     * Api lưu mẫu nhận xét
     * */
    override fun saveCommentTemplate(params: SaveCommentTemplateParam) {
        try {
            // Any exception from reading the cache or setting up the call is caught below and
            // passed to MISACommon.handleException instead of reaching the caller.
            val company_code: String = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance()
                .saveCommentTemplate(params, company_code)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showExceptionError()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            // Checked in order: success, then a non-empty server message shown as
                            // is, then the Exception error code (shown as a server-update error),
                            // otherwise the generic exception error.
                            if (result.isStatus()) {
                                // The submitted params are passed back so the view can act on what
                                // was saved without another request.
                                view?.onSaveTemplateSuccess(params)
                            } else if (!MISACommon.isNullOrEmpty(result.message)) view?.showError(result.message ) else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) view?.showServerUpdateError() else view?.showExceptionError()
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Api cập nhật mẫu nhận xét
     * */
    override fun updateFavoriteComment(params: UpdateFavoriteCommentParam) {
        try {
            val company_code: String = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance()
                .updateFavoriteComment(params, company_code)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        // Failures of the call itself, as opposed to a negative result, always
                        // show the generic exception error.
                        view?.showExceptionError()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus()) {
                                // Unlike saving, this success callback carries no data back.
                                view?.onUpdateFavoriteSuccess()
                            } else if (!MISACommon.isNullOrEmpty(result.message)) view?.showError(result.message ) else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) view?.showServerUpdateError() else view?.showExceptionError()
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {

                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
