/*
 * Shows the user's history of accepted service agreements and lets them open the document of the
 * newest loaded entry. setupEvents shows the loading dialog, sends a request naming two apps with
 * userType 1 through the presenter, and attaches the tap handler. The presenter answers through
 * onLicenseLoaded, onNoData, onMessage or onException, and each of them dismisses the dialog
 * first. onLicenseLoaded refills the base class's items list and stores the first entry's uri,
 * which the tap handler reads later.
 */
package vn.com.cyretro.sisap.view.historyserviceagreement

import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseListActivity
import app.ids.ViewIds
import app.license.agreement.HistoryAgreementLicensePresenter
import app.license.agreement.HistoryAgreementLicenseView
import app.ui.disableTemporarily
import me.drakeet.multitype.MultiTypeAdapter
import widget.LoadingDialog
import serviceagreement.HistoryServiceAgreementAdapter
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseParam
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseResponse
import vn.com.cyretro.sisap.enties.param.ListAppToCheck
import vn.com.cyretro.sisap.enties.param.TermsOfServiceHistory
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class HistoryServiceAgreementActivity : BaseListActivity<HistoryAgreementLicensePresenter>(),
    HistoryAgreementLicenseView {

    /**
     * Not cancelable, so the user cannot dismiss it while the request is pending; if building it
     * throws, it stays null and every later `?.` call on it does nothing.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Stays null until a non-empty response arrives, so taps before that open nothing.
     */
    private var uri: String? = null

    override fun createPresenter(): HistoryAgreementLicensePresenter = HistoryAgreementLicensePresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_history_service_agreement

    override fun initViews() {
        try {
            // Created and dismissed at once so it starts hidden; setupEvents is what shows it.
            loadingDialog = LoadingDialog(this).apply {
                setCancelable(false)
                dismiss()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createAdapter(): MultiTypeAdapter = MultiTypeAdapter()

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // TermsOfServiceHistory is the only registered item class, so the list should hold only
        // those objects.
        adapter?.register(TermsOfServiceHistory::class.java, HistoryServiceAgreementAdapter())
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun setupEvents() {
        loadingDialog?.show()

        val param = HistoryAgreementLicenseParam().apply {
            listAppToCheck = arrayListOf(
                ListAppToCheck("ms_Student", "Học sinh"),
                ListAppToCheck("ms_Equipment", "Thiết bị")
            )
            userType = 1
        }

        // The answer comes back later through one of the view callbacks, not as a return value.
        presenter.submitLicenseAgreement(param)
        setupClickListeners()
    }

    override fun loadData() {}

    override fun initListeners() {}

    override fun onLicenseLoaded(response: HistoryAgreementLicenseResponse) {
        try {
            loadingDialog?.dismiss()
            // A null or empty list dismisses the dialog but leaves the previous items and uri
            // unchanged, with no message shown.
            response.termsOfService?.takeIf { it.isNotEmpty() }?.let {
                // Only the first entry's uri is kept; for entries [A, B], tapping opens A's uri.
                uri = it[0].uri
                items.clear()
                items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * All three failure callbacks follow the same pattern: hide the dialog, then show an error
     * toast.
     */
    override fun onNoData() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onMessage(message: String?) {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, message)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onException() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setupClickListeners() {
        findViewById<TextView>(ViewIds.tvSeeAgreement).setOnClickListener { view ->
            view.disableTemporarily()
            // Both a null uri and an empty one are ignored, so the tap simply does nothing.
            uri?.takeIf { !MISACommon.isNullOrEmpty(it) }?.let {
                MISACommon.openUrlInApp(it, this)
            }
        }
    }
}
