/*
 * Sends a teacher's confirmation of a feedback item to the server and reports the outcome to the
 * suggestion-box view. The request runs on the IO scheduler, and its result is handled on the main
 * scheduler, where it is routed to a single view callback.
 */
package app.feedback.tabs

import app.base.BasePresenter
import app.api.SisapApiService
import schedulers.IoScheduler
import observer.ResultObserver
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.feedback.ConfirmFeedBackParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon

class FeedBackPresenter (view: SuggestionBoxView) : BasePresenter<SuggestionBoxView>(view){

    fun confirmFeedBack(params: ConfirmFeedBackParam) {
        try {
            // The cached company code goes with the request; an exception here or while building
            // the call is caught by the outer handler rather than reaching the caller.
            val company_code: String = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance()
                .confirmFeedBack(params, company_code)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        view?.showExceptionError()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                        // Checked in order: success, then a non-empty server message, then the
                        // Exception error code (shown as a server-update error), otherwise the
                        // generic exception error.
                        if (result.isStatus()) {
                                view?.onConfirmSuccess()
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
