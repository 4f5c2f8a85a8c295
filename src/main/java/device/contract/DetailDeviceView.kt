/*
 * Declares the screen-side calls for device details: a list of DetailDeviceResponse, progress,
 * messages, empty and retry states, and success.
 */
package device.contract

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.reponse.DetailDeviceResponse

interface DetailDeviceView : LoadingView {


    fun showDeviceDetails(
        data: ArrayList<DetailDeviceResponse>,
    )

    fun showProgress()
    fun showMessage(message: String?)
    fun hideProgress()
    fun showEmpty()
    fun showRetry()

    fun showSuccess()
}
