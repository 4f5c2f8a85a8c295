package pushnotification

import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.param.GetSwitchPushNotificationParam
import vn.com.cyretro.sisap.enties.param.SaveSwitchPushNotificationParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import xc.k_2

class SwitchPresenterImpl(view: SwitchView) : BasePresenter<SwitchView>(view),
    SwitchPresenter {
    override fun saveSwitchOption(valueOption: String) {
        try {
            val param = SaveSwitchPushNotificationParam().apply {
                // Load uses the same option ID and school year, so a saved value is read back by
                // loadSwitchOption.
                dbOptionID = "IsSwitchOn"
                schoolYear = MISACommon.getTeacherLinkAccountObject().schoolYear
                optionValue = valueOption
            }
            SisapApiService.getInstance().saveSwitchPushNotification(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                .H(pd.a_2.b())
                .x(ad.a_2.c())
                .a(object : k_2<ServiceResult> {
                    override fun d(t: ServiceResult) {
                        view?.setLoading(false)
                        // Save counts as successful only when the status is true and the data is
                        // exactly the string "true"; any other payload reports failure.
                        if (t.isStatus && t.data != null && t.data == "true") {
                            view?.onSaveSuccess()
                        } else {
                            view?.onSaveFailed()
                        }
                    }

                    // Unlike the success path, loading is not cleared here, so the view must
                    // handle that itself in onSaveFailed.
                    override fun b(e: Throwable) {
                        view?.onSaveFailed()
                    }

                    override fun e(d: bd.b_2) {
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun loadSwitchOption() {
        try {
            val param = GetSwitchPushNotificationParam().apply {
                dbOptionID = "IsSwitchOn"
                schoolYear = MISACommon.getTeacherLinkAccountObject().schoolYear
            }
            SisapApiService.getInstance().getSwitchPushNotification(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
                .H(pd.a_2.b())
                .x(ad.a_2.c())
                .a(object : k_2<ServiceResult> {
                    override fun d(t: ServiceResult) {
                        view?.setLoading(false)
                        if (t.isStatus) {
                            // Data is passed through unchecked and may be null when the status is
                            // true.
                            view?.onLoadSuccess(t.data)
                        } else {
                            view?.onLoadFailed()
                        }
                    }

                    // As with save, loading is left set on error; only onLoadFailed is called.
                    override fun b(e: Throwable) {
                        view?.onLoadFailed()
                    }

                    override fun e(d: bd.b_2) {
                    }

                    override fun onComplete() {
                    }
                })
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }
}
