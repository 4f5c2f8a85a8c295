/*
 * Contract for a presenter that loads a student's payment statistics across all periods.
 */
package app.tabs

import app.base.Presenter
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherAllPeriod

interface IStatisticPaymentPresenter : Presenter {
    fun getStatisticPayment(param: GetDetailStatisticPaymentOfStudentForTeacherAllPeriod)
}
