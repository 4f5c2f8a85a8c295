/*
 * Sends an accept-reminder request and reports the outcome to a ReminderView. The company code is
 * read from the cache on each call. The request runs on the IO scheduler, and its result is
 * handled on the main thread. Once the view is cleared, the view? calls do nothing.
 */
package app.reminder

import app.api.SisapApiService
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.reminder.AcceptReminderParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon

class AcceptReminderPresenter(view: ReminderView) : BasePresenter<ReminderView>(view) {
    fun acceptReminder(parram: AcceptReminderParam) {
        try {
            val currentDomain = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance()
                    .acceptReminder(parram, currentDomain)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(object : ResultObserver<ServiceResult>() {
                        override fun onResult(serviceResult: ServiceResult) {
                            try {
                                if (serviceResult.isStatus) {
                                    // Success requires the data string to be exactly "true". For
                                    // example, "false", "True" or an empty string with a true
                                    // status all show the generic error.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.data)
                                            && serviceResult.data == "true") {
                                        view?.onAcceptSuccess()
                                    } else {
                                        view?.showError()
                                    }
                                } else {
                                    // A failed status shows the server message first, then the
                                    // exception state for the Exception error code, and otherwise
                                    // the generic error.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.message)) {
                                        view?.showMessage(serviceResult.message)
                                    } else {
                                        if (serviceResult.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                            view?.showException()
                                        } else {
                                            view?.showError()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                MISACommon.handleException(e)
                            }
                        }

                        // Network failures show the same generic error as a rejected accept.
                        override fun onFailure(e: Throwable) {
                            view?.showError()
                        }

                        override fun onComplete() {}
                    })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

}
