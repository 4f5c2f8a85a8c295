/*
 * Loads the licence agreement history and routes the outcome to a HistoryAgreementLicenseView.
 * submitLicenseAgreement reads the company code from MISACache, calls getAgreementLicenseHistory
 * on the io scheduler and handles the ServiceResult on the Android main thread. A successful
 * result carries JSON in data, which GsonHelper parses into HistoryAgreementLicenseResponse.
 * Failed results and request errors end in the message, exception or no-data callbacks.
 */
package app.license.agreement




import io.reactivex.schedulers.Schedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseParam
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseResponse
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class HistoryAgreementLicensePresenter(view: HistoryAgreementLicenseView) : BasePresenter<HistoryAgreementLicenseView>(view) {
    fun submitLicenseAgreement(param: HistoryAgreementLicenseParam) {
        try {
            // Read on the calling thread before the request is built, and sent along with the
            // param.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            SisapApiService
                .getInstance()
                .getAgreementLicenseHistory(param, companyCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    override fun onNext(t: ServiceResult) {
                        try {
                            // Every branch is skipped when the presenter's view reference is null.
                            view?.let {
                                if (t.isStatus) {
                                    // A status of true with empty data counts as no data, not as
                                    // an error.
                                    if (!MISACommon.isNullOrEmpty(t.data)) {
                                        val historyObj = GsonHelper.getGson().fromJson(t.data, HistoryAgreementLicenseResponse::class.java)
                                        it.onLicenseLoaded(historyObj)
                                    } else {
                                        it.onNoData()
                                    }
                                } else {
                                    // Failures are handled in this order: a non-empty server
                                    // message comes first, then an errorCode equal to the
                                    // Exception code, and anything else means no data.
                                    if (!MISACommon.isNullOrEmpty(t.message)) {
                                        it.onMessage(t.message)
                                    } else if (t.errorCode == CommonEnum.ErrorCode.Exception.getError()) {
                                        it.onException()
                                    } else {
                                        it.onNoData()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            // A parse failure or an exception thrown by a view callback is passed
                            // to handleException, and the view gets no callback.
                            MISACommon.handleException(ex)
                        }
                    }

                    // Network and stream errors are shown as no data, just like an empty result.
                    override fun onError(e: Throwable) {
                        view?.onNoData()
                    }

                    override fun onComplete() {
                    }
                })
        } catch (ex: Exception) {
            // Only errors thrown synchronously while building or subscribing to the request reach
            // this point.
            try {
                MISACommon.handleException(ex)
            } catch (ex: Exception) {
                MISACommon.handleException(ex)
            }
        }
    }
}
