/*
 * Fetches the list of comment templates through SisapApiService and passes it to
 * CommentTemplateView. loadFormComments reads the company code from MISACache, runs the request on
 * the IO scheduler, and handles the ServiceResult on the Android main thread. With a successful
 * status, Gson decodes the data into a list of GetFormCommentResponse, which is either shown or
 * reported as empty. A failed status goes to showErrorMessage, showServerError or showLoadError,
 * in that order of priority.
 */
package app.commenttemplate.presenter

import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.commentTemplate.GetFormCommentResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import app.api.SisapApiService

/**
 * Callers can hold this presenter through CommentTemplatePresenterContract. The view is passed to
 * BasePresenter, and each callback checks it for null before use.
 */
class CommentTemplatePresenter(view: CommentTemplateView) : BasePresenter<CommentTemplateView?>(view),
    CommentTemplatePresenterContract {
    /**
     * Load danh sách mẫu nhận xét
     */
    override fun loadFormComments() {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().fetchResultByKey(companyCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    override fun onComplete() {}
                    override fun onError(e: Throwable) {
                        if (view != null) {
                            // Any stream error is reported as showLoadError, the same call used
                            // for a failed status with no message and a code other than the
                            // exception code.
                            view?.showLoadError()
                        }
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus()) {
                                // A successful status with null or empty data calls no view method
                                // at all, unlike a decoded empty list, which calls showEmptyState.
                                if (!MISACommon.isNullOrEmpty(result.getData())) {
                                    val type =
                                        object : com.google.gson.reflect.TypeToken<ArrayList<GetFormCommentResponse?>?>() {}.getType()
                                    val lstFormComment = GsonHelper.getGson().fromJson<ArrayList<GetFormCommentResponse>>(result.getData(), type)
                                    // Gson can return null here, so both a null result and a list
                                    // of size 0, such as from data "[]", lead to showEmptyState.
                                    if (lstFormComment != null && lstFormComment.size > 0) {
                                        if (view != null) {
                                            view?.showFormComments(lstFormComment)
                                        }
                                    } else {
                                        if (view != null) {
                                            view?.showEmptyState()
                                        }
                                    }
                                }
                            } else {
                                // A non-empty message wins over the error code; showServerError is
                                // used only when the code equals CommonEnum.ErrorCode.Exception.
                                if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                    if (view != null) {
                                        view?.showErrorMessage(result.getMessage())
                                    }
                                } else if (result.getErrorCode() == CommonEnum.ErrorCode.Exception.getError()) {
                                    if (view != null) {
                                        view?.showServerError()
                                    }
                                } else {
                                    if (view != null) {
                                        view?.showLoadError()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions from decoding or from the view methods go to
                            // MISACommon.handleException, and the view receives no error call for
                            // them.
                            MISACommon.handleException(e)
                        }
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
