/*
 * Declares the screen contract a device-borrow presenter drives: it receives paged borrow and
 * return slips with a refresh flag and next-page string, employee lists and a register form, and
 * is told to show empty, retry, no-data, error, saved or loading states.
 */
package presenter.device

import app.base.LoadingView
import java.util.ArrayList
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Employee
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterRoomDetailResponse

interface DeviceBorrowView : LoadingView {
    fun showBorrowSlips(borrowSlips: ArrayList<BorrowedDevice>, refresh: Boolean, nextPage: String)
    fun showReturnSlips(borrowSlips: ArrayList<BorrowedDevice>, refresh: Boolean, nextPage: String)
    fun showEmptyState()
    fun showRetry()
    fun showRefresh()
    fun showNoData()
    fun showErrorMessage(errorMessage: String)
    fun showSaveSuccess()
    fun hideDialog()
    fun showLoading()
    fun hideLoading()
    fun showRegisterForm(response: GetFormRegisterRoomDetailResponse)
    fun showEmployees(employeeList: ArrayList<Employee>)
}
