/*
 * Sends reminder acceptance and detail requests to the API and routes each reply to exactly one
 * ReminderView callback, or to none. Both methods read the company code from the cache, subscribe
 * on the IO scheduler and observe on the main thread, so ResultObserver's onResult or onFailure
 * runs there and decides the view call. Replies with a false status share one rule: a non-empty
 * message wins, then the exception error code, then a generic load error. The view is reached
 * through a nullable reference, so when it is null a reply produces no call.
 */
package app.reminder2

import app.api.SisapApiService
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.reminder.AcceptReminderParam
import vn.com.cyretro.sisap.enties.teacher.reminder.DetailReminderParam
import vn.com.cyretro.sisap.enties.teacher.reminder.DetailReminderResponse
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class ReminderPresenter(view: ReminderView) : BasePresenter<ReminderView>(view) {

    /**
     * Reports success only when the status is true and the data is exactly the string "true"; a
     * true status with any other data, such as "false" or empty, makes no view call at all.
     */
    fun acceptReminder(param: AcceptReminderParam) {
        try {
            // Read on every call, so a company code changed in the cache is used by the next
            // request.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().acceptReminder(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onResult(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                if (!MISACommon.isNullOrEmpty(result.data) && result.data == "true") {
                                    view?.showAcceptSuccess()
                                }
                            } else {
                                // The checks run in order: a non-empty server message is shown as
                                // is, and the exception code is tested only when there is no
                                // message.
                                when {
                                    !MISACommon.isNullOrEmpty(result.message) -> {
                                        view?.showError(result.message)
                                    }
                                    result.errorCode == CommonEnum.ErrorCode.Exception.getError() -> {
                                        view?.showErrorException()
                                    }
                                    else -> {
                                        view?.showLoadError()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // An exception thrown while handling the reply goes to
                            // handleException, and the view gets no callback for that reply.
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {
                    }

                    // Failures that never produce a ServiceResult do not pass through the message
                    // or error-code checks; they always map to the generic load error.
                    override fun onFailure(e: Throwable) {
                        view?.showLoadError()
                    }
                })
        } catch (e: Exception) {
            // Catches exceptions raised while reading the cache or building and subscribing to the
            // request, before any reply exists.
            MISACommon.handleException(e)
        }
    }

    fun loadReminderDetail(param: DetailReminderParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService.getInstance().getReminderDetail(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onResult(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                // The data field holds a JSON string parsed into
                                // DetailReminderResponse; a null parse result counts as an empty
                                // detail, not an error.
                                val reminderDetail = GsonHelper.getInstance().fromJson(
                                    result.data,
                                    DetailReminderResponse::class.java
                                )
                                if (reminderDetail != null) {
                                    view?.showDetail(reminderDetail)
                                } else {
                                    view?.showEmptyDetail()
                                }
                            } else {
                                when {
                                    !MISACommon.isNullOrEmpty(result.message) -> {
                                        view?.showError(result.message)
                                    }
                                    result.errorCode == CommonEnum.ErrorCode.Exception.getError() -> {
                                        view?.showErrorException()
                                    }
                                    else -> {
                                        view?.showLoadError()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // If parsing the payload throws, the exception lands here and no view
                            // method is called.
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {
                    }

                    override fun onFailure(e: Throwable) {
                        view?.showLoadError()
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
