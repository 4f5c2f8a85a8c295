/*
 * Callbacks LocationPresenter calls on the main thread. showLoadError reports request errors,
 * while showMessage, showGenericError and showEmptyError report failed statuses with or without a
 * server message.
 */
package location

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.LocationItem
import vn.com.cyretro.sisap.enties.School
import vn.com.cyretro.sisap.enties.param.ForgotTeacherResponse

interface LocationView : LoadingView {
    fun showProvinces(provinces: List<LocationItem>)
    fun showSchools(schools: List<School>)
    fun showGenericError()
    fun showNoSchools()
    fun showLoadError()
    fun showForgotTeacherFailure(response: ForgotTeacherResponse)
    fun showForgotTeacherSuccess(forgotTeacherResponse: ForgotTeacherResponse)
    fun showEmptyError()
    fun showMessage(message: String)
}
