/*
 * Callbacks through which the payment statistics presenter shows rows, an error message, an empty
 * state or an exception state.
 */
package app.tabs

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherResponse

interface IStatisticPaymentView : LoadingView {
    fun showStatistics(response: ArrayList<GetDetailStatisticPaymentOfStudentForTeacherResponse>)
    fun showError(error: String)
    fun showEmpty()
    fun showException()
}
