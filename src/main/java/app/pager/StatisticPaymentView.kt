/*
 * Callbacks a payment statistics screen implements: per-student payment details, an empty state, a
 * system error or an error message.
 */
package app.pager

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.DetailStatisticPaymentOfStudentForTeacher

interface StatisticPaymentView : LoadingView {

    fun showStatistics(model: ArrayList<DetailStatisticPaymentOfStudentForTeacher>)

    fun showEmpty()

    fun showSystemError()

    fun showError(message: String?)
}
