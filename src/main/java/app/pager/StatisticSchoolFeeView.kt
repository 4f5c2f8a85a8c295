package app.pager

import app.base.Presenter
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherParam

/**
 * Presenter-side contract; StatisticSchoolFeePresenter implements it to load payment statistics.
 */
interface StatisticSchoolFeeView: Presenter {
    fun loadStatisticPayment(param: GetDetailStatisticPaymentOfStudentForTeacherParam)
}
