package app.pager

import app.base.Presenter
import vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.GetDetailStatisticPaymentOfStudentForTeacherParam

/**
 * Presenter-side contract; StatisticSelsanixPresenter implements it to load payment statistics.
 */
interface StatisticSelsanixView: Presenter {
    fun loadBelsaVan(param: GetDetailStatisticPaymentOfStudentForTeacherParam)
}
