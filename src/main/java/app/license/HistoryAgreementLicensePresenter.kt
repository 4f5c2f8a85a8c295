/*
 * Loads the license agreement history for the cached company code and routes the outcome to a
 * HistoryAgreementLicenseView. The request runs on an IO thread, and its ServiceResult is checked
 * on the main thread. A success with data is parsed and shown, and every other outcome becomes a
 * no-data, message or exception callback.
 */
package app.license

import app.api.SisapApiService
import app.base.BasePresenter
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseParam
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseResponse
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper

class HistoryAgreementLicensePresenter(view: HistoryAgreementLicenseView) :
    BasePresenter<HistoryAgreementLicenseView>(view) {

    /**
     * Errors thrown while building the request go to handleException, so in that case the caller
     * gets neither an exception nor a view callback.
     */
    fun loadHistoryAgreementLicense(param: HistoryAgreementLicenseParam) {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val loginCall =
                SisapApiService.getInstance().getAgreementLicenseHistory(param, companyCode)
            // Network work runs on the IO scheduler, and results arrive on the Android main
            // thread, where the view methods touch the UI.
            loginCall.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                    // A failed request is shown the same way as an empty result.
                    override fun onError(e: Throwable) {
                        view?.showNoData()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            // view is nullable, so nothing is shown when it is absent.
                            if (view != null) {
                                // On success, a non-empty data string is parsed into
                                // HistoryAgreementLicenseResponse, and empty data means there is
                                // no history to show.
                                if (result.isStatus) {
                                    if (!MISACommon.isNullOrEmpty(result.data)) {
                                        val loginCallResponse = GsonHelper.getInstance()
                                            .fromJson(
                                                result.data,
                                                HistoryAgreementLicenseResponse::class.java
                                            )
                                        view?.showHistoryAgreementLicense(loginCallResponse)
                                    } else {
                                        view?.showNoData()
                                    }
                                } else if (view != null) {
                                    // On failure, a server message takes precedence over the error
                                    // code; only the Exception error code leads to showException,
                                    // and anything else falls back to no data.
                                    if (!MISACommon.isNullOrEmpty(result.message)) {
                                        view?.showMessage(result.message)
                                    } else if (result.errorCode == CommonEnum.ErrorCode.Exception.error) {
                                        view?.showException()
                                    } else {
                                        view?.showNoData()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Errors from parsing or from the view callbacks end here, so onNext
                            // never throws.
                            MISACommon.handleException(e)
                        }
                    }

                    override fun onComplete() {

                    }

                })

        } catch (ex: Exception) {
            try {
                MISACommon.handleException(ex)
            } catch (ex: java.lang.Exception) {
                MISACommon.handleException(ex)
            }
        }
    }
}
