/*
 * Reads and writes a single server-side option, "IsSwitchOn", for the school year of the current
 * teacher account. Each call to SisapApiService also passes the company code taken from MISACache.
 * Every request runs on an IO thread and reports back on the main thread. Each result becomes a
 * success or failure callback on SwitchView, and the loading state is cleared whenever a result
 * value arrives.
 */
package pushnotification




import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.param.GetSwitchPushNotificationParam
import vn.com.cyretro.sisap.enties.param.SaveSwitchPushNotificationParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import io.reactivex.Observer

class SwitchPresenterImpl(view: SwitchView) : BasePresenter<SwitchView>(view),
    SwitchPresenter {
    override fun saveSwitchOption(valueOption: String) {
        try {
            val param = SaveSwitchPushNotificationParam().apply {
                // loadSwitchOption reads back the same option ID, so the value saved here is the
                // one the next load returns.
                dbOptionID = "IsSwitchOn"
                // The school year is read from the account object on every call rather than stored
                // in the presenter.
                schoolYear = MISACommon.getTeacherLinkAccountObject().schoolYear
                optionValue = valueOption
            }
            SisapApiService.getInstance().saveSwitchPushNotification(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ServiceResult> {
                    override fun onNext(t: ServiceResult) {
                        view?.setLoading(false)
                        // A save succeeds only when the status is true and the data is exactly the
                        // string "true". For example, data "1", "True" or null all end in
                        // onSaveFailed.
                        if (t.isStatus && t.data != null && t.data == "true") {
                            view?.onSaveSuccess()
                        } else {
                            view?.onSaveFailed()
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.onSaveFailed()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: java.lang.Exception) {
            // This catches exceptions thrown while the request is built, such as while reading the
            // account object or the cache. Network failures come through onError instead.
            MISACommon.handleException(e)
        }
    }

    override fun loadSwitchOption() {
        try {
            val param = GetSwitchPushNotificationParam().apply {
                dbOptionID = "IsSwitchOn"
                schoolYear = MISACommon.getTeacherLinkAccountObject().schoolYear
            }
            // This uses the same option ID and cached company code as the save call, so both calls
            // address one stored value.
            SisapApiService.getInstance().getSwitchPushNotification(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ServiceResult> {
                    override fun onNext(t: ServiceResult) {
                        view?.setLoading(false)
                        if (t.isStatus) {
                            // A true status with no data is passed on as an empty value, which
                            // leaves the switch as it is.
                            view?.onLoadSuccess(t.data ?: "")
                        } else {
                            view?.onLoadFailed()
                        }
                    }

                    override fun onError(e: Throwable) {
                        view?.onLoadFailed()
                    }

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: java.lang.Exception) {
            // As with saving, only synchronous failures while the request is built or subscribed
            // reach this handler.
            MISACommon.handleException(e)
        }
    }
}
