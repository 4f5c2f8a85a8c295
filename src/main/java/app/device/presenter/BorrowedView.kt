/*
 * Declares the callbacks a screen implements so a presenter can show borrow slips, employees, a
 * room registration detail, and loading, error, empty and success states.
 */
package app.device.presenter

import app.base.LoadingView
import java.util.ArrayList
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterRoomDetailResponse

interface BorrowedView : LoadingView {
    fun showBorrowSlips(data: ArrayList<BorrowedDevice>, checkLoadMore: Boolean, total: String)
    fun showError(error: String?)
    fun onRefresh() 
    fun onSubmit()
    fun showNoData()
    fun showRegisterSuccess()
    fun showEmployees(data: ArrayList<Employee>)

    /**
     * Takes the same kind of slip list as showBorrowSlips, but its flag marks a refresh rather
     * than a load-more.
     */
    fun updateBorrowSlips(data: ArrayList<BorrowedDevice>, checkRefresh: Boolean, total: String)

    fun showRoomRegisterDetail(data: GetFormRegisterRoomDetailResponse?)
    fun dismissProgress()
    fun showLoading()
    fun showEmptyView()
    fun showNumberDeviceZeroWarning()
}
