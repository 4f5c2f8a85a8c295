/*
 * Sends four event requests (change status, fetch by id, register, remove) through SocialApi and
 * turns each ServiceResult into one call on the optional EventView. Each request passes a code
 * read from MISACache under "COMPANY_CODE". Each request runs on IoScheduler and delivers its
 * result on MainScheduler, so view methods are called there. Transport failures go to
 * showConnectionError. A false status goes through the same three-step error ladder in each
 * method, and only its last fallback differs.
 */
package event2

import app.api2.SocialApi
import app.base.BasePresenter
import observer.ResultObserver
import schedulers.IoScheduler
import mainthread.MainScheduler
import vn.com.cyretro.sisap.enties.ChangeStatusEventParam
import vn.com.cyretro.sisap.enties.GetEventByIDParam
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.enties.RegisterEventParam
import vn.com.cyretro.sisap.enties.RemoveEventParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

/**
 * view is nullable, so every callback uses view?. and a result that arrives with no view attached
 * is dropped without effect.
 */
class EventPresenter(view: EventView?) : BasePresenter<EventView>(view), EventContract {
    override fun changeEventStatus(changeStatusEventParam: ChangeStatusEventParam) {
        // The code is read from the cache on each call, so a value changed in the cache applies to
        // the next request.
        val subCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SocialApi.getInstance().changeEventStatus(changeStatusEventParam, subCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {
                // Nothing runs on completion; all handling is in onSuccess and onError.
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    view?.showConnectionError()
                }

                override fun onSuccess(result: ServiceResult) {
                    // A true status counts as success only when data is exactly the string "true".
                    // Empty data or any other text leaves the view untouched, so neither success
                    // nor failure is shown.
                    if (result.isStatus) {
                        if (!result.data.isNullOrEmpty()) {
                            if (result.data == "true") {
                                view?.showChangeStatusSuccess()
                            }
                        }
                    } else {
                        // Error ladder: a non-empty server message wins. Otherwise an errorCode
                        // equal to CommonEnum.ErrorCode.Exception.error shows the server error,
                        // and anything else shows this operation's own failure. Example: status
                        // false, message empty and errorCode matching Exception gives
                        // showServerError.
                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            view?.showErrorMessage(result.message)
                        } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                            view?.showServerError()
                        } else {
                            view?.showChangeStatusFailure()
                        }
                    }
                }
            })
    }

    override fun getEventById(param: GetEventByIDParam) {
        val subCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SocialApi.getInstance().getEventById(param, subCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    view?.showConnectionError()
                }

                override fun onSuccess(result: ServiceResult) {
                    if (result.isStatus) {
                        // Non-empty data is parsed as JSON into InfoEvent with GsonHelper. A
                        // successful status with empty data is reported the same way as a missing
                        // event.
                        if (!result.data.isNullOrEmpty()) {
                            val eventInfo = GsonHelper.getInstance().fromJson(
                                result.data,
                                InfoEvent::class.java
                            )
                            view?.showEventInfo(eventInfo)
                        } else {
                            view?.showEventNotFound()
                        }
                    } else {
                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            view?.showErrorMessage(result.message)
                        } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                            view?.showServerError()
                        } else {
                            // With no message and no matching error code, a failed lookup is also
                            // reported as not found rather than as a distinct failure.
                            view?.showEventNotFound()
                        }
                    }
                }
            })
    }

    override fun registerEvent(registerEventParam: RegisterEventParam) {
        val subCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SocialApi.getInstance().registerEvent(registerEventParam, subCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    view?.showConnectionError()
                }

                override fun onSuccess(result: ServiceResult) {
                    if (result.isStatus) {
                        if (!result.data.isNullOrEmpty()) {
                            if (result.data == "true") {
                                // typeChange is compared as text with "true", so only that exact
                                // value selects showRegisterSuccessWithReload; any other value
                                // gives the plain success.
                                if (registerEventParam.typeChange.equals("true")) {
                                    view?.showRegisterSuccessWithReload()
                                } else {
                                    view?.showRegisterSuccess()
                                }
                            } else {
                                // Unlike change status and remove, a data value other than "true"
                                // is reported here as a registration failure; empty data still
                                // shows nothing.
                                view?.showRegisterFailure()
                            }
                        }

                    } else {
                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            view?.showErrorMessage(result.message)
                        } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                            view?.showServerError()
                        } else {
                            // The register fallback is the generic unknown error, not a
                            // register-specific failure.
                            view?.showUnknownError()
                        }
                    }
                }
            })
    }

    override fun removeEvent(param: RemoveEventParam) {
        val subCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SocialApi.getInstance().removeEvent(param, subCode)
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .subscribe(object : ResultObserver<ServiceResult>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    view?.showConnectionError()
                }

                override fun onSuccess(result: ServiceResult) {
                    if (result.isStatus) {
                        if (!result.data.isNullOrEmpty()) {
                            // Remove follows the change-status pattern: only data equal to "true"
                            // shows success, and other data shows nothing.
                            if (result.data == "true") {
                                view?.showRemoveSuccess()
                            }
                        }
                    } else {
                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            view?.showErrorMessage(result.message)
                        } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                            view?.showServerError()
                        } else {
                            view?.showRemoveFailure()
                        }
                    }
                }
            })
    }
}
