package app.device.order

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.device.BorrowedSlip
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse

/**
 * View driven by BorrowedPresenter; its callbacks are invoked on the main thread.
 */
interface BorrowedView : LoadingView {
    fun showBorrowed(borrowed: BorrowedSlip, reponse: DeviceReponse)


    fun showMessage(message: String?)
    fun showException()
    fun showUnknownError()
}
