/*
 * Declares the screen callbacks the borrow presenter drives: employee list, empty state, loading
 * and error displays.
 */
package app.device.borrow

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.devicev2.Employee

interface BorrowView : LoadingView {
    fun showEmployees(employees: java.util.ArrayList<Employee>)
    fun showEmptyState()
    fun showException()
    fun showErrorMessage(message: String?)
    fun showLoading()
    fun showError()
}
