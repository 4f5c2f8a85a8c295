/*
 * Shows a paged list of the pages the user has joined and opens a page's details when a row is
 * tapped. requestData asks getPageJoined for each page by skip and take, and addItems parses the
 * ServiceResult into GroupDataDetail rows and appends them. A tap goes from FollowAdapter to
 * onItemClick, which shows the LoadingDialog and asks GroupDetailPresenter for the group.
 * showGroupDetail then opens PageDetailActivity, while showLoadError, showEmpty, showSystemError
 * and showMessage close the dialog and show a toast. The dialog is used only for that detail
 * request, not for list paging.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.page.listpagefollow

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.SocialApi
import app.base.BasePagingActivity
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_list_discovery_group.*
import me.drakeet.multitype.MultiTypeAdapter
import app.group.list.FollowAdapter
import app.group.detail2.GroupDetailPresenter
import app.group.detail2.GroupDetailView
import io.reactivex.Observable
import shimmer.ShimmerPlaceholder
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.PageParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.page.PageDetailActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog

class ListPageFollowActivity :
    BasePagingActivity<GroupDetailPresenter, ServiceResult>(), FollowAdapter.FollowAdapterListener,
    GroupDetailView {

    /**
     * Created in setupToolbar. It is not cancelable, so only a presenter callback closes it.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun setupToolbar() {
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // The activity is the FollowAdapter's listener, so row taps reach onItemClick.
        adapter?.register(GroupDataDetail::class.java, FollowAdapter(this, this))
    }


    override fun setupAdapterListeners() {
        setListeners()
    }

    private fun setListeners() {
        ivBack.setOnClickListener { buttonView -> handleBackClick(this@ListPageFollowActivity, buttonView) }
    }


    companion object {

        private fun handleBackClick(activity: ListPageFollowActivity, buttonView: View) {
            buttonView.disableTemporarily()
            activity.finish()
        }
    }

    override fun createPresenter(): GroupDetailPresenter {
        return GroupDetailPresenter(this)
    }

    /**
     * Shows the dialog and asks the presenter for the group's details; the answer arrives in
     * showGroupDetail or in one of the show* error callbacks.
     */
    private fun loadPageInfo(groupID: String?) {
        loadingDialog?.show()
        val param = GetPageInfoParam()
        param.groupID = groupID
        presenter.loadGroupDetail(param)
    }


    override fun addItems(data: ServiceResult?) {
        val json = data?.getData()
        val type = object : TypeToken<List<GroupDataDetail>>() {}.type
        // A parse failure is logged and treated as a null response, so it counts as a page of 0
        // items and adds nothing.
        val response = try {
            GsonHelper.getInstance().fromJson<List<GroupDataDetail>?>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        setPageLimit(response?.size ?: 0)
        // The adapter is only notified when rows were added; an empty or null page leaves the list
        // as it is.
        if (!response.isNullOrEmpty()) {
            items.addAll(response)

            adapter.notifyDataSetChanged()
        }

    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun createLoadingItem(): Any {
        return ShimmerPlaceholder()
    }

    override fun showLoadError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun onItemClick(group: GroupDataDetail?) {

        // Catches the !! on a null group, as well as any failure while starting the request, and
        // hands it to handleException.
        try {
            loadPageInfo(group!!.id)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * An empty detail result is reported with the same error_exception toast as a load error.
     */
    override fun showEmpty() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * System errors use the server_update message instead.
     */
    override fun showSystemError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun showGroupDetail(data: GroupDataDetail) {

        loadingDialog?.dismiss()
        // The same two cache flags as on the discovery list are set before PageDetailActivity
        // starts with the group under KEY_INFO_PAGE.
        MISACache.getInstance().putStringValue("KEY_DETAIL_GROUP", CommonEnum.TypeSeeMoreAndComment.DetailGroup.value)
        MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true)

        val pageDetail = Intent(this, PageDetailActivity::class.java)
        pageDetail.putExtra("KEY_INFO_PAGE", data)
        startActivity(pageDetail)


    }

    override fun showMessage(message: String) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, message)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_list_discovery_group
    }

    override fun setupViews() {
    }

    override fun requestData(
        take: Int,
        skip: Int,
        searchKey: String?
    ): Observable<ServiceResult> {

        // searchKey is ignored here; only skip and take are sent.
        val param = PageParam()
        param.skip = skip
        param.take = take
        // Gọi API và trả về
        return SocialApi.getInstance().getPageJoined(param)
    }

    /**
     * No-op, so paging shows no indicator driven from this activity.
     */
    override fun setLoading(isLoading: Boolean) {
    }

    override fun hideLoadingState() {
    }
}
