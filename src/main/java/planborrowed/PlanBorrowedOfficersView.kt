/*
 * Callbacks through which the presenter reports each load outcome: the list, the empty state, or
 * one of three error kinds.
 */
package planborrowed

import app.base.LoadingView
import java.util.ArrayList
import vn.com.cyretro.sisap.enties.reponse.PlanBorrowedOfficers

interface PlanBorrowedOfficersView:  LoadingView {
    fun showPlanBorrowedOfficers(planBorrowedOfficers: ArrayList<PlanBorrowedOfficers>?)
    fun showServerUpdateError()
    fun showErrorMessage(message: String?)
    fun showExceptionError()
    fun showNoData()
}
