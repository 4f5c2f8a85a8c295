/*
 * Callbacks a screen implements to show equipment due for return, messages, an empty state and
 * whether a return succeeded.
 */
package paybackofficers

import java.util.ArrayList
import app.base.LoadingView
import vn.com.cyretro.sisap.enties.devicev2.GetAllEquipmentNeedReturnResponse

interface ReturnEquipmentView: LoadingView {
    /**
     * The list may be null, so implementations must handle that case.
     */
    fun showEquipments(data: ArrayList<GetAllEquipmentNeedReturnResponse>?)
    fun onReturnFailed()
    fun hideProgress()
    fun showMessage(message: String?)
    fun showEmptyState()

    fun onReturnSuccess()
}
