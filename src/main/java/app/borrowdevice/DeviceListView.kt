/*
 * Lists the callbacks a screen implements to show borrow slips, employees, progress, messages,
 * load errors, an empty state and the outcome of a save.
 */
package app.borrowdevice

import java.util.ArrayList
import app.base.LoadingView
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Employee

interface DeviceListView: LoadingView {
    fun showEmployees(data: ArrayList<Employee>)
    fun showProgress()
    fun onLoadError()
    fun hideProgress()
    fun showMessage(message: String?)
    fun showEmptyState()
    fun showBorrowSlips(
        data: ArrayList<BorrowedDevice>,
        isFromTeacherSearch: Boolean,
        summaryInfo: String
    )
    fun clearFields()
    fun onSaveSuccess()
}
