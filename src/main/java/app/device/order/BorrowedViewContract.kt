package app.device.order

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.device.BorrowedSlip
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse

/**
 * Has the same members as BorrowedView, which is the type the presenter is built with.
 */
interface BorrowedViewContract : LoadingView {
    fun showBorrowed(borrowed: BorrowedSlip, reponse: DeviceReponse)


    fun showMessage(message: String?)
    fun showException()
    fun showUnknownError()
}
