/*
 * Shows one status tab of the suggestion-box list as a paged, pull-to-refresh list and lets the
 * teacher confirm a feedback item from it. The paging base calls requestData with a skip/take
 * window and hands each response to processData, which decodes and appends the FeedBack items.
 * Clicking an item shows a blocking dialog and asks FeedBackPresenter to confirm it; the presenter
 * answers through onConfirmSuccess or an error method, each of which dismisses the dialog. A
 * successful confirm posts EventReloadFeedBack, which every registered instance receives and
 * reloads on.
 */
package app.feedback.tabs

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.PagedListFragment
import ui.suggestionbox.SuggestionBoxAdapter
import app.ids.ViewIds
import app.newsfeed.adapters.ShimmerSavePostAdapter
import io.reactivex.Observable
import app.api.SisapApiService
import widget.LoadingDialog
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.enties.param.EventReloadFeedBack
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.feedback.ConfirmFeedBackParam
import vn.com.cyretro.sisap.enties.teacher.feedback.FeedBack
import vn.com.cyretro.sisap.enties.teacher.feedback.GetListSuggestionBoxParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Nội dung tab danh sách hộp thư góp ý
 */
class SuggestionBoxFragment : PagedListFragment<FeedBackPresenter, ServiceResult>(),
    SuggestionBoxView {
    private var progressDialog: LoadingDialog? = null
    /**
     * Null falls back to the all-status value in both requestData and the item tagging.
     */
    private  var typeStatus : Int? = CommonEnum.TypeSuggestionBox.all.value
    /**
     * Read once when the instance is built, so requestData sends this account's school year for
     * the fragment's whole life.
     */
    private var teacherLinkAccount: TeacherLinkAccount =
        MISACommon.getTeacherLinkAccountObject()
    override fun getLayoutResId(): Int {
        return R.layout.activity_suggestion_box
    }
    companion object {
        /**
         * Sets the tab's status filter before the fragment is attached, so requestData and the
         * item tagging use it from the first load. It is kept in the arguments too, which
         * initViews reads back when the fragment is recreated.
         */
        fun create(status: Int): SuggestionBoxFragment {
            val fragment = SuggestionBoxFragment()
            fragment.setTypeStatus(status)
            fragment.arguments = Bundle().apply { putInt("typeStatus", status) }
            return fragment
        }
    }
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun createLoadingItem(): Any {
        return ShimmerSavePostAdapter()
    }

    /**
     * Each error path dismisses the confirm dialog, since these callbacks end a request started by
     * an item click.
     */
    override fun showServerUpdateError() {
        progressDialog?.dismiss()
        MISACommon.showToastError(
            activity,
            getString(R.string.server_update)
        )
    }

    override fun showError(message: String?) {
        progressDialog?.dismiss()
        MISACommon.showToastError(
            activity,
            message
        )
    }

    override fun afterViewCreated() {
        targetData = TargetData(
            CommonEnum.TypeSuggestionBox.unConfirm.value,
            getString(R.string.un_confirm),
            true,
        )
        this.refreshData()
    }

    override fun showExceptionError() {
        progressDialog?.dismiss()
        MISACommon.showToastError(
            activity,
            getString(R.string.error_exception)
        )
    }

    override fun createPresenter(): FeedBackPresenter {
        return FeedBackPresenter(this)
    }

    override fun setupContent(view: View) {
        // Built once per view and kept hidden; the user cannot cancel it, so it stays up until a
        // presenter callback or processData dismisses it.
        progressDialog = LoadingDialog(context)
        progressDialog?.setCancelable(false)
        progressDialog?.dismiss()
    }

    override fun bindAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(
            FeedBack::class.java, SuggestionBoxAdapter(
                object : SuggestionBoxAdapter.OnFeedBackClickListener {
                    override fun onClick(item: FeedBack) {
                        // The dialog is shown before the request and is closed by whichever view
                        // callback the presenter invokes.
                        progressDialog?.show()
                        val params = ConfirmFeedBackParam()
                        params.feedbackID = item.feedbackID
                        params.status = 1
                        this@SuggestionBoxFragment.presenter.confirmFeedBack(params)

                    }
                },
            ),
        )
    }

    override fun setLoading(isLoading: Boolean) {
        swipeRefresh?.isRefreshing = isLoading
    }

    override fun onConfirmSuccess() {
        progressDialog?.dismiss()
        MISACommon.showToastSuccessful(activity, "Đã ghi nhận góp ý và phản hồi cho phụ huynh");
        // Reloads every registered instance, this one included, through onEvent.
        EventBus.getDefault()
            .post(EventReloadFeedBack())
    }

    override fun processData(result: ServiceResult?) {
        progressDialog?.dismiss()
        // The TypeToken subclass keeps the ArrayList<FeedBack> element type, which Gson needs to
        // build FeedBack objects.
        val type = FeedBackListToken().type
        val items = GsonHelper.getInstance().fromJson<Any?>(result?.data, type) as ArrayList<FeedBack>?
        maxCount = items!!.size
        if (items.isNotEmpty()) {
            for (item in items) {
                item.currentTab = typeStatus ?: CommonEnum.TypeSuggestionBox.all.value
            }
            (findViewCached(ViewIds.lnNoDataReminder) as LinearLayout).setVisibility(View.GONE)
            // Pages accumulate: a non-empty response is appended after the items already shown.
            this.items!!.addAll(items as Collection<Nothing>)
            adapter!!.notifyDataSetChanged()
        } else {
            // An empty response clears every item already shown and reveals the no-data view.
            this.items!!.clear()
            adapter!!.notifyDataSetChanged()
            (findViewCached(ViewIds.lnNoDataReminder) as LinearLayout).setVisibility(View.VISIBLE)
        }
    }

    override fun requestData(
        loadCount: Int,
        loadIndex: Int,
        keyword: String?,
    ): Observable<ServiceResult?> {

        val company_code: String = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val params = GetListSuggestionBoxParam()
        // skip and take come straight from the paging base; for example, loadIndex 20 and
        // loadCount 10 ask for items 20 to 29.
        params.skip = loadIndex
        params.take = loadCount
        params.schoolYear = teacherLinkAccount.schoolYear
        params.typeStatus = typeStatus ?: CommonEnum.TypeSuggestionBox.all.value
        return SisapApiService.getInstance().getListFeedBack(params, company_code)
    }

    override fun initViews() {
        // Bundle.getInt returns 0 when the key is absent, so a bundle without typeStatus replaces
        // the default with 0.
        arguments?.let { typeStatus = it.getInt("typeStatus") }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is unregistered in onDestroy rather than onDestroyView, so the subscription spans
        // view recreations.
        EventBus.getDefault().unregister(this)
    }
    @Subscribe
    fun onEvent(event: EventReloadFeedBack) {
        this.loadData(false)
    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs again each time the view is recreated while the fragment lives on,
        // and EventBus throws on a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    private var viewCache: MutableMap<Int, View> = mutableMapOf()
    private var targetData : TargetData? = null
    fun clearViewCache() {
        viewCache.clear()
    }
    fun refreshData(){
    }


    fun findViewCached(viewId: Int): View? {
        // Only non-null lookups are cached, so a view not yet found is looked up again on the next
        // call.
        var v = viewCache[viewId]
        return if (v == null) {
            v = getView()?.findViewById(viewId)
            if (v != null) {
                viewCache[viewId] = v
            }
            v
        } else {
            v
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so the cache is emptied before a new
        // view is created.
        clearViewCache()
    }

    fun setTypeStatus(typeStatus : Int?) {
        this.typeStatus = typeStatus
    }
}
