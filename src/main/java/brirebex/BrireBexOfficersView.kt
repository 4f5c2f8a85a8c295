package brirebex

import app.base.LoadingView
import java.util.ArrayList
import vn.com.cyretro.sisap.enties.reponse.BrireBexOfficers

/**
 * Screen contract for one day's equipment registrations; every show call also ends the loading
 * state.
 */
interface BrireBexOfficersView:  LoadingView {
    fun showBrireBexOfficers(brireBexOfficers: ArrayList<BrireBexOfficers>?)
    fun showServerUpdateError()
    fun showErrorMessage(message: String?)
    fun showExceptionError()
    fun showNoData()
}
