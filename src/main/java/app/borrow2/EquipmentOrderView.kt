/*
 * Callbacks that EquipmentOrderPresenter uses to report request outcomes: lists, empty states,
 * save and cancel success, messages and errors.
 */
package app.borrow2

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.reponse.BorrowedOfficers

interface EquipmentOrderView : LoadingView {
    fun showEmptyDepartments()
    fun showEmptyEmployeeOrder()
    fun showEquipmentForOrder(data: ArrayList<BorrowedOfficers>)
    fun onSaveSuccess()
    fun showNoData()
    fun showMessage(message: String?)
    fun onException()
    fun onUnOrderSuccess()
}
