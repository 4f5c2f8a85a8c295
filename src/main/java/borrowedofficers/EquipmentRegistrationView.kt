/*
 * Screen callbacks for one day's equipment registrations: show result, show errors, toggle
 * loading, refresh the list.
 */
package borrowedofficers

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.GetEmployeeRegistrationEquipmentInDayRes

interface EquipmentRegistrationView : LoadingView {
    fun showEquipmentInDay(result: GetEmployeeRegistrationEquipmentInDayRes?)
    fun showLoading()
    fun showError(message: String?)
    fun hideLoading()
    fun refreshList()
}
