/*
 * Declares the screen-side calls for the borrowed-device list: progress and loading states,
 * messages, empty and retry states, a page of borrow slips with a more-pages flag, employees, and
 * success.
 */
package device.contract

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Employee

interface BorrowedView : LoadingView {

    fun showBorrowedLoading()
    fun showBorrowSlips(
        data: ArrayList<BorrowedDevice>,
        hasMore: Boolean,
        type: String,
    )

    /**
     * Separate from showBorrowedLoading, so a screen can tell a general progress state from the
     * borrow-slip list loading.
     */
    fun showProgress()

    fun showMessage(message: String?)
    fun hideProgress()
    fun showEmpty()
    fun showRetry()
    fun showEmployees(data: ArrayList<Employee>?)

    fun showSuccess()
}
