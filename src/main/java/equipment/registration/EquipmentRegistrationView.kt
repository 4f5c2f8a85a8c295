/*
 * Callbacks that EquipmentRegistrationPresenter calls on the main thread: a detail, no detail, a
 * generic failure, a server message or a system error.
 */
package equipment.registration

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.reponse.GetFormRegisterEquipmentDetailRes

interface EquipmentRegistrationView: LoadingView {
    fun showRegisterEquipmentDetail(registerEquipmentDetail: GetFormRegisterEquipmentDetailRes)
    fun showNoDetail()
    fun showFailure()
    fun showErrorMessage(message: String)
    fun showSystemError()
}
