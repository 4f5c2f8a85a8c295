/*
 * Shows the user's privacy policy agreement record and opens its link on request. setupEvents
 * shows a blocking loading dialog, sends a HistoryAgreementLicenseParam through the presenter, and
 * binds the link click. The presenter then answers through one of four callbacks, each of which
 * dismisses the dialog. A successful answer stores the policy URI and makes the policy the only
 * list item, and the UI callbacks route any exception to MISACommon.handleException.
 */
package vn.com.cyretro.sisap.view.historyprivacypolicy

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import app.ids.ViewIds
import app.license.agreement.HistoryAgreementLicensePresenter
import app.license.agreement.HistoryAgreementLicenseView
import me.drakeet.multitype.MultiTypeAdapter
import privacypolicy.PrivacyPolicyAgreementAdapter
import app.ui.disableTemporarily
import widget.LoadingDialog
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseParam
import vn.com.cyretro.sisap.enties.param.HistoryAgreementLicenseResponse
import vn.com.cyretro.sisap.enties.param.ListAppToCheck
import vn.com.cyretro.sisap.enties.param.PrivacyPolicyAgreement
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class HistoryPrivacyPolicyActivity : BaseListActivity<HistoryAgreementLicensePresenter>(), HistoryAgreementLicenseView {
    private var privacyUrl: String? = null
    private var loadingDialog: LoadingDialog? = null

    // --- ViewCache ---
    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutId(): Int = R.layout.activity_history_service_agreement

    override fun initViews() {
        try {
            // Non-cancelable so the user cannot dismiss it while the request runs; dismissed at
            // once so it stays hidden until setupEvents shows it.
            loadingDialog = LoadingDialog(this).apply { setCancelable(false) }
            loadingDialog?.dismiss()
            // A missing view makes !! throw, which the catch below absorbs, leaving the later
            // steps unrun.
            findViewCached<TextView>(ViewIds.tvSeeAgreement)!!.let { tv ->
                val text = getString(R.string.see_privacy_policy)
                tv.text = text
            }
            findViewCached<CustomToolbar>(ViewIds.toolBar)!!.setTitle("Chính sách quyền riêng tư")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun initListeners() {

    }

    override fun onLicenseLoaded(response: HistoryAgreementLicenseResponse) {
        try {
            loadingDialog?.dismiss()
            // With no privacy entry, the list and privacyUrl keep their earlier values, so a link
            // not yet loaded still cannot be opened.
            if (response.privacy != null) {
                privacyUrl = response.privacy.uri
                items.clear()
                // Cleared first so the list holds at most this one entry.
                items.add(response.privacy)
                adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(PrivacyPolicyAgreement::class.java, PrivacyPolicyAgreementAdapter())
    }

    /**
     * onException, onMessage and onNoData differ only in the toast text: a fixed server-update
     * message, the presenter's text, or a generic error.
     */
    override fun onException() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onMessage(error: String?) {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, error)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onNoData() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createPresenter() = HistoryAgreementLicensePresenter(this)

    override fun createAdapter() = MultiTypeAdapter()

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(this)

    override fun setupEvents() {
        loadingDialog?.show()
        val provider = HistoryAgreementLicenseParam()

        val listAppToCheck = ArrayList<ListAppToCheck>()
        // The request names two app entries, each a code with its display label, and sets userType
        // to 1.
        listAppToCheck.add(ListAppToCheck("ms_Student", "Học sinh"))
        listAppToCheck.add(ListAppToCheck("ms_Equipment", "Thiết bị"))

        provider.listAppToCheck = listAppToCheck
        provider.userType = 1
        presenter.submitLicenseAgreement(provider)

        bindClickListeners()
    }

    override fun loadData() {
    }

    private fun bindClickListeners() {
        findViewCached<TextView>(ViewIds.tvSeeAgreement)!!.setOnClickListener {
            it.disableTemporarily()
            // Taps before a non-empty URI is loaded do nothing.
            if (!MISACommon.isNullOrEmpty(privacyUrl))
                MISACommon.openUrlInApp(this.privacyUrl, this)
        }
    }

    // --- helper ---
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewCached(id: Int): T? {
        // luôn tự ép kiểu T về đúng type user mong muốn
        val v = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
        // Checks the cache first, then findViewById, caching only views found; the cast is
        // unchecked, so a wrong T fails where the caller uses the result, not here.
        return v as T?
    }
}
