/*
 * Shows the user's saved posts as a paged list and lets them open or unsave each one. The paging
 * base class calls requestData with take and skip. Each ServiceResult then reaches addItems, which
 * parses its JSON data into posts and appends them. Row clicks arrive through
 * SavedPostAdapter.SavedPostListener and go to NewFeedPresenter, whose results come back through
 * the NewFeedView callbacks. A non-cancelable loading dialog is shown before each presenter call,
 * and the result and error callbacks dismiss it. The activity is on the default EventBus from
 * setupToolbar until onDestroy, and an EventReloadSavePost event reloads the list.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.savepost

import app.newsfeed.adapters.ShimmerSavePostAdapter
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.SocialApi
import app.base.BasePagingActivity
import kotlinx.android.synthetic.main.activity_save_post.*
import me.drakeet.multitype.MultiTypeAdapter
import newfeed2.NewFeedPresenter
import newfeed2.NewFeedView
import app.savedpost.SavedPostAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.EventReloadSavePost
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.param.GetPostIDParam
import vn.com.cyretro.sisap.enties.param.LoadPostSavedParam
import vn.com.cyretro.sisap.enties.param.RemovePostSavedParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.UnSavePostFragment
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog
import io.reactivex.Observable
class SavePostActivity : BasePagingActivity<NewFeedPresenter, ServiceResult>(), NewFeedView,
    SavedPostAdapter.SavedPostListener {
    /**
     * Created in setupToolbar as non-cancelable, so once shown it stays until a presenter callback
     * dismisses it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Row index recorded by removeSavedPost so onPostRemoved knows which item to drop; a null
     * value falls back to index 0 there.
     */
    private var selectedPosition: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_save_post
    }

    override fun setLoading(isLoad: Boolean) {

    }

    override fun setupViews() {

    }

    override fun setupAdapter(multiTypeAdapter: MultiTypeAdapter?) {
        // Every NewFeedRespone in the list is bound by SavedPostAdapter, with this activity as its
        // click listener.
        multiTypeAdapter?.register(NewFeedRespone::class.java, SavedPostAdapter(this))
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager? {
        return LinearLayoutManager(this)
    }

    override fun hideLoadingState() {

    }

    override fun setupToolbar() {
        // Registration here is paired with the unregister in onDestroy, so EventReloadSavePost
        // only reaches a live activity.
        EventBus.getDefault().register(this)
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
    }

    override fun createLoadingItem(): Any? {
        return ShimmerSavePostAdapter()
    }

    override fun setupAdapterListeners() {

    }

    /**
     * Maps the paging window onto the request: take is the page size and skip the number of posts
     * already loaded; url is not used.
     */
    override fun requestData(
        take: Int,
        skip: Int,
        url: String?
    ): Observable<ServiceResult> {
        val param = LoadPostSavedParam()
        param.skip = skip
        param.take = take
        return SocialApi.getInstance().loadSavedPosts(param)
    }

    override fun addItems(result: ServiceResult?) {
        // The TypeToken subclass keeps the generic List<NewFeedRespone> type at runtime, so Gson
        // builds the elements as NewFeedRespone rather than generic maps.
        val dataType = SavePostListType().type
        val itemList: List<NewFeedRespone>? =
            GsonHelper.getGson().fromJson(result?.data, dataType)
        // Size of the page just returned, e.g. a page of 20 posts gives 20; an empty page, a null
        // result or null data gives 0.
        pageLimit = itemList?.size ?: 0
        // handleData clears the list only for a fresh load, so later pages are appended to earlier
        // ones; an empty later page keeps them on screen.
        if (!itemList.isNullOrEmpty()) {
            items.addAll(itemList)
            llNoData.visibility = View.GONE
        } else if (items.isEmpty()) {
            llNoData.visibility = View.VISIBLE
        }
        // Whole-list refresh, since a page is appended in bulk.
        adapter.notifyDataSetChanged()
    }

    // Gson type token for the saved post list
    private class SavePostListType : TypeToken<List<NewFeedRespone?>>() {

    }

    override fun createPresenter(): NewFeedPresenter {
        return NewFeedPresenter(this)
    }

    override fun onRequestFailed() {
        MISACommon.showToastError(
            this,
            getString(R.string.error_exception)
        )
        loadingDialog?.dismiss()
    }

    /**
     * Result of the loadPost call made in onItemClicked: the post goes to TimeLineDetailActivity
     * as JSON under the NewFeedRespone extra, with IsShowKeyboard set to true.
     */
    override fun showNewFeed(respone: NewFeedRespone?) {
        loadingDialog?.dismiss()
        val intent = Intent(this, TimeLineDetailActivity::class.java)
        intent.putExtra(
            "NewFeedRespone", GsonHelper.getGson().toJson(respone)
        )
        intent.putExtra("IsShowKeyboard", true)
        startActivity(intent)
    }

    override fun showErrorMessage(s: String) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, s)
    }

    override fun showException() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(
            this,
            getString(R.string.server_update)
        )
    }

    override fun onPostRemoved() {
        loadingDialog?.dismiss()
        // Removes the row recorded by removeSavedPost, then shows the empty view if none are left;
        // e.g. unsaving the only post leaves size 0 and shows llNoData.
        items.removeAt(selectedPosition ?: 0)
        if (items.size > 0)
            llNoData.visibility = View.GONE
        else
            llNoData.visibility = View.VISIBLE
        adapter.notifyDataSetChanged()
        MISACommon.showToastSuccessful(
            this,
            getString(R.string.un_save_post_success)
        )
    }

    override fun showPostError(message: String) {
        loadingDialog?.dismiss()
        if (!TextUtils.isEmpty(message)) {
            MISACommon.showToastError(
                this,
                message
            )
        } else {
            MISACommon.showToastError(
                this,
                getString(R.string.error_exception)
            )
        }
    }

    override fun showNoPost() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this,
            getString(R.string.error_exception))
    }

    /**
     * Does not open the post directly: it fetches it by id through the presenter, and showNewFeed
     * or an error callback follows.
     */
    override fun onItemClicked(item: NewFeedRespone) {
        loadingDialog?.show()
        val param = GetPostIDParam()
        param.postID = item.id
        presenter.loadPost(param)
    }

    override fun onMoreClicked(item: NewFeedRespone, position: Int) {
        try {
            // The dialog runs removeSavedPost with the position and item captured by this lambda.
            val dialog = UnSavePostFragment {
                removeSavedPost(position, item)
            }
            dialog.show(supportFragmentManager, "")
        }catch (ex: Exception){
            MISACommon.handleException(ex)
        }
    }

    /**
     * Stores the position before the request so the later onPostRemoved callback can find the row;
     * the server is asked to unsave by post id.
     */
    private fun removeSavedPost(selectedPosition: Int, selectedItem: NewFeedRespone?) {
        loadingDialog?.show()
        this.selectedPosition = selectedPosition
        val param = RemovePostSavedParam()
        param.postID = selectedItem?.id
        presenter.removePostSaved(param)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in setupToolbar.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any EventReloadSavePost posted on the default bus reloads the list through loadData(false)
     * from the paging base class.
     */
    @Subscribe
    fun onEvent(eventReloadSavePost: EventReloadSavePost){
        loadData(false)
    }
}
