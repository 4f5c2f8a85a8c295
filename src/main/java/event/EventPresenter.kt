/*
 * Sends add, update and remove requests for an event to the social API, each with the company code
 * read from the cache, and reports the outcome to an EventView. Each request runs on the IO
 * scheduler and delivers its result on the Android main thread, so view callbacks run on the UI
 * thread. A transport failure goes to onNetworkError. A response whose status is false goes to the
 * server message if there is one, and otherwise to onException or an unknown-error callback chosen
 * by errorCode. The three methods keep no state of their own and can be called in any order.
 */
package event

import app.api2.SocialApi
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.AddEventParam
import vn.com.cyretro.sisap.enties.RemoveEventParam
import vn.com.cyretro.sisap.enties.UpDateEventParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
class EventPresenter(view: EventView) : BasePresenter<EventView>(view) {

    fun addEvent(param: AddEventParam) {
        // The company code is read at each call, before subscribing, and is sent along with the
        // param.
        val company = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SocialApi.getInstance().addEvent(param, company)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    getView()?.onNetworkError()
                }

                override fun onNext(result: ServiceResult) {
                    // Success needs both a true status and non-null data; a true status with null
                    // data triggers no callback, so the view gets no signal at all.
                    if (result.isStatus) {
                        if (result.data != null) {
                            getView()?.onAddSuccess()
                        }
                    } else {
                        // A non-empty server message takes priority over the error code.
                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            getView()?.showMessage(result.message)
                        } else {
                            // Example: status false, empty message and errorCode equal to the
                            // Exception enum's error value leads to onException; any other code
                            // leads to onAddUnknownError.
                            if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                getView()?.onException()
                            } else
                                getView()?.onAddUnknownError()
                        }
                    }
                }
            })
    }

    fun updateEvent(param: UpDateEventParam){
        val company = MISACache.getInstance().getStringValue("COMPANY_CODE")

        SocialApi.getInstance().updateEvent(param,company)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    getView()?.onNetworkError()
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        if (result.data != null) {
                            // Update reuses the add callbacks, onAddSuccess here and
                            // onAddUnknownError below, so by callback alone the view cannot tell
                            // an update from an add.
                            getView()?.onAddSuccess()
                        }
                    } else {
                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            getView()?.showMessage(result.message)
                        } else {
                            if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                getView()?.onException()
                            } else
                                getView()?.onAddUnknownError()
                        }
                    }
                }
            })
    }

    fun removeEvent(param: RemoveEventParam){
        val company = MISACache.getInstance().getStringValue("COMPANY_CODE")

        SocialApi.getInstance().removeEvent(param,company)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                    getView()?.onNetworkError()
                }

                override fun onNext(result: ServiceResult) {
                    if (result.isStatus) {
                        // Removal counts as done only when data is exactly the string "true"; with
                        // status true and data "false" or "1", no callback fires.
                        if (result.data != null && !result.data.isNullOrEmpty() && result.data == "true") {
                            getView()?.onRemoveSuccess()
                        }
                    } else {
                        if (!MISACommon.isNullOrEmpty(result.message)) {
                            getView()?.showMessage(result.message)
                        } else {
                            if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                getView()?.onException()
                            } else
                                getView()?.onRemoveUnknownError()
                        }
                    }
                }
            })
    }
}
