/*
 * Callbacks that a licence-history screen implements to receive loaded data, empty results, server
 * messages or exception states.
 */
package app.license.agreement

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseResponse

interface HistoryAgreementLicenseView : LoadingView {
    fun onNoData()
    fun onException()
    fun onMessage(message: String?)
    fun onLicenseLoaded(historyAgreementLicenseResponse: HistoryAgreementLicenseResponse)
}
