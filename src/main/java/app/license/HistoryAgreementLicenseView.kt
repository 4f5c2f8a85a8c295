/*
 * Callbacks the license history presenter uses to report parsed history, an empty or failed
 * result, the Exception error code, or a server message.
 */
package app.license

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseResponse

interface HistoryAgreementLicenseView : LoadingView {
    fun showHistoryAgreementLicense(loginCallResponse: HistoryAgreementLicenseResponse)
    fun showNoData()
    fun showException()
    fun showMessage(message: String?)

}
