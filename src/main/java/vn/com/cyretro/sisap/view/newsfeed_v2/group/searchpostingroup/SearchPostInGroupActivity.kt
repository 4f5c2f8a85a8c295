/*
 * Runs a search over the posts of one group and shows the results as a scrolling feed. Text typed
 * into the search box is debounced, then handed on after a further delay to the presenter, which
 * calls back into showPosts. showPosts resets or extends the shared items list, and appendPosts
 * turns each post into either a text item or the output of a chain of media handlers, then adds a
 * divider. Scrolling to the last row asks the presenter for the next page with the current query,
 * unless setLoading has marked a request as pending. Like and detail callbacks post an EventBus
 * event, open a like list or start the detail screen.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.searchpostingroup

import android.content.Intent
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.newsfeed.binder.FbVideoBinder
import app.newsfeed.binder.LoadingBinder
import app.newsfeed.binder.NewsFeedFourImageBinder
import app.newsfeed.binder.NewsFeedMultipleMediaBinder
import app.newsfeed.binder.NewsFeedOneMediaBinder
import app.newsfeed.binder.NewsFeedTextBinder
import app.newsfeed.binder.NewsFeedThreeMediaBinder
import app.newsfeed.binder.NewsFeedTwoImageBinder

import app.newsfeed.adapters.NewsFeedDividerAdapter

import app.base.PermissionActivity2

import widget.LoadingDialog

import app.ids.ViewIds

import adapter2.ItemListAdapter

import app.groupfeed.GroupFeedPresenter
import app.groupfeed.GroupFeedPresenterImpl
import app.groupfeed.GroupFeedView

import comment.status.ShimmerCommentAdapter

import shimmer.ShimmerPlaceholder

import newsfeed.NewsFeedListView

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.newsfeed.ItemDividerNewsFeed
import vn.com.cyretro.sisap.enties.newsfeed.ListLike
import vn.com.cyretro.sisap.enties.newsfeedv2.ItemNewsFeedText
import vn.com.cyretro.sisap.enties.newsfeedv2.Loading
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedFourMedia
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedMultipleMedia
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedOneMedia
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedThreeMedia
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedTowMedia
import vn.com.cyretro.sisap.enties.newsfeedv2.media.FourMediaItemChain
import vn.com.cyretro.sisap.enties.newsfeedv2.media.MediaInfor
import vn.com.cyretro.sisap.enties.newsfeedv2.media.MediaViews
import vn.com.cyretro.sisap.enties.newsfeedv2.media.OneMediaItemChain
import vn.com.cyretro.sisap.enties.newsfeedv2.media.ThreeMediaItemChain
import vn.com.cyretro.sisap.enties.newsfeedv2.media.TwoMediaItemChain
import vn.com.cyretro.sisap.enties.newsfeedv2.video.FbVideo
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed.listlike.ListLikeFragment
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.toro_core.widget.Container
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

import java.util.concurrent.TimeUnit

import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import org.greenrobot.eventbus.EventBus
class SearchPostInGroupActivity : PermissionActivity2<GroupFeedPresenter>(),
    GroupFeedView, NewsFeedListView {
    /**
     * Assigned in setupRecyclerView, which initData runs, so any callback that touches it before
     * then throws.
     */
    lateinit var mAdapter: ItemListAdapter
    /**
     * Backs the adapter; the code changes this list in place and then sends the adapter a matching
     * notify call.
     */
    val items = mutableListOf<Any>()
    var loadingDialog: LoadingDialog? = null
    /**
     * Mirrors the last value passed to setLoading, and the scroll listener reads it so a page load
     * is not requested while another is running.
     */
    private var hasPendingRequest = false
    override fun getLayoutResId(): Int {
        return R.layout.activity_search_post_ingroup
    }

    override fun initViews() {
    }

    override fun initData() {
        setupSearchInput()
        // Handler() binds to the current thread's looper, so the focus and keyboard call runs on
        // the UI thread 500 ms later.
        Handler().postDelayed({ focusSearchAndShowKeyboard(this) }, 500)
        setupRecyclerView()
        // Null if the starting intent carries no "GroupId" extra, and it is passed to the
        // presenter as is.
        val groupId = intent.getStringExtra("GroupId")
        presenter.setGroupId(groupId)
        findViewById<AppCompatImageView>(ViewIds.ivBack).setOnClickListener { onBackClick(this, it) }
    }

    override fun createPresenter(): GroupFeedPresenter {
        return GroupFeedPresenterImpl(this)
    }

    /**
     * The sticky event stays in EventBus after posting, so subscribers that register later still
     * receive this LIKE update before the presenter sends the like.
     */
    override fun showNewsFeedPost(newFeedRespone: NewFeedRespone?) {
        val eventForUpdateUI = NewsFeedDetail().apply {
            newFeed = newFeedRespone
            updateType = CommonEnum.UpdateUI.LIKE.value
        }
        EventBus.getDefault().postSticky(eventForUpdateUI)
        presenter?.likePost(newFeedRespone)
    }

    /**
     * The dialog is created on first use and reused afterwards; hasPendingRequest stays true from
     * setLoading(true) until setLoading(false).
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        hasPendingRequest = isLoading
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        if (isLoading) {
            loadingDialog!!.show()
        } else {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * An empty first page clears the list and shows the empty view. An empty load-more page falls
     * through: the data area is shown, the empty text is hidden, and appendPosts adds nothing.
     * Null posts are dropped before appending.
     */
    override fun showPosts(posts: List<NewFeedRespone?>, isLoadMore: Boolean) {
        if (posts.isEmpty() && !isLoadMore) {
            items.clear()
            mAdapter.notifyDataSetChanged()
            showEmptyView()
            return
        }
        findViewById<LinearLayout>(ViewIds.llData).visibility = View.VISIBLE
        // A new search replaces the earlier results, so the list is emptied and the adapter is
        // told before the new posts are appended.
        if (!isLoadMore) { items.clear(); mAdapter.notifyDataSetChanged() }
        findViewById<TextView>(ViewIds.tvEmptySearch)?.visibility = View.GONE
        appendPosts(posts.filterNotNull())
    }

    /**
     * Shows only an error toast; the result list and the empty view are left untouched.
     */
    override fun showEmptyState() {
        MISACommon.showToastError(this, getString(R.string.message_error_search_post))
    }

    override fun onLikeUpdated() {
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the detail screen with the post serialized to JSON and a flag for the keyboard; any
     * exception from serializing or starting the screen goes to handleException.
     */
    override fun updateLikeState(newFeedRespone: NewFeedRespone?, isShowKeyboard: Boolean) {
        try {
            val intent = Intent(this, TimeLineDetailActivity::class.java)
            intent.putExtra("NewFeedRespone", GsonHelper.a().toJson(newFeedRespone))
            intent.putExtra("IsShowKeyboard", isShowKeyboard)
            startActivity(intent)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * A null like does nothing. A failure to hide the keyboard is only printed, so the like list
     * is still shown.
     */
    override fun showLikeList(like: ListLike?) {
        if (like != null) {
            try {
                MISACommon.hideKeyBoard(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val listLikeFragment: ListLikeFragment = ListLikeFragment.newInstance()
            listLikeFragment.status = like.statusNewsFeed
            listLikeFragment.setLikeCount(like.statusNewsFeed.countStatus.countLike)
            listLikeFragment.show(supportFragmentManager, "")
        }
    }

    /**
     * Links the one, two, three and four media handlers in that order and returns the head;
     * appendPosts builds a new chain for each media post and hands it the shared list and the
     * post.
     */
    fun buildMediaChain(): MediaViews {
        val one = OneMediaItemChain()
        val two = TwoMediaItemChain()
        val three = ThreeMediaItemChain()
        val four = FourMediaItemChain()
        one.setNext(two)
        two.setNext(three)
        three.setNext(four)
        return one
    }

    fun setupRecyclerView() {
        mAdapter = ItemListAdapter()
        mAdapter.setItems(items)
        registerItemBinders(mAdapter)
        // Container is given the adapter as cache manager as well as adapter, before the layout
        // manager and scroll listener are attached.
        findViewById<Container>(ViewIds.rcvData).apply {
            setCacheManager(mAdapter)
            setAdapter(mAdapter)
            layoutManager = LinearLayoutManager(this@SearchPostInGroupActivity, LinearLayoutManager.VERTICAL, false)
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        try {
                            // Load the next page once the last item is reached
                            val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
                            val totalItemCount = layoutManager?.itemCount ?: 0
                            // A layout manager of another type makes this cast throw, and the
                            // catch below routes the error to handleException.
                            val lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                            // Example: with 10 items and row 9 visible, 9 >= 9 and a page is
                            // requested if no request is pending and the presenter reports more
                            // data. The query is read from the box at scroll time, not from the
                            // last search.
                            if (!hasPendingRequest && lastVisibleItem >= totalItemCount - 1 && presenter.hasMoreData()) {
                                presenter.loadPosts(
                                    this@SearchPostInGroupActivity.findViewById<EditText>(ViewIds.edtSearch).text.toString(),
                                    true
                                )
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e)
                        }
                    }
                }
            )
        }
    }

    fun setupSearchInput() {
        // textChanges emits the current text when subscribed. skip(1) drops the first value that
        // gets through the debounce, which is normally that initial text, so opening the screen
        // does not start a search.
        findViewById<EditText>(ViewIds.edtSearch).let {
            // Debounced search on text changes
            RxTextView.textChanges(it)
                .map { charSequenceToString(it) }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .skip(1)
                .subscribe(object : DisposableObserver<String>() {
                    // The box is read again here instead of using keySearch. Non-empty text goes
                    // through performSearch and searchDelayed, which adds 300 ms to the 500 ms
                    // debounce.
                    override fun onNext(keySearch: String) {
                        if (findViewById<EditText>(ViewIds.edtSearch).text.toString().isEmpty()) {
                            findViewById<AppCompatImageView>(ViewIds.ivClear).visibility = View.INVISIBLE
                            hideSearchData()
                        } else {
                            findViewById<AppCompatImageView>(ViewIds.ivClear).visibility = View.VISIBLE
                            performSearch(this@SearchPostInGroupActivity, findViewById<EditText>(ViewIds.edtSearch).text.toString())
                        }
                    }

                    override fun onComplete() {}
                    override fun onError(e: Throwable) {}
                })

            it.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search action skips the debounce but still takes the 300 ms
                    // delay in searchDelayed; returning true consumes the action.
                    performSearch(this, findViewById<EditText>(ViewIds.edtSearch).text.toString())
                    true
                } else false
            }
        }
        findViewById<AppCompatImageView>(ViewIds.ivClear).setOnClickListener {
            onClearSearchClick(this, it)
        }
    }

    /**
     * Each item class that appendPosts or the media chain adds needs a binder registered here. A
     * null adapter registers nothing.
     */
    fun registerItemBinders(adapter: ItemListAdapter?) {
        if (adapter != null) {
            adapter.register(ItemNewsFeedText::class.java, NewsFeedTextBinder(this@SearchPostInGroupActivity, false))
            adapter.register(NewsFeedOneMedia::class.java, NewsFeedOneMediaBinder(this@SearchPostInGroupActivity, false))
            adapter.register(NewsFeedTowMedia::class.java, NewsFeedTwoImageBinder(this@SearchPostInGroupActivity, false))
            adapter.register(NewsFeedThreeMedia::class.java, NewsFeedThreeMediaBinder(this@SearchPostInGroupActivity, false))
            adapter.register(NewsFeedFourMedia::class.java, NewsFeedFourImageBinder(this@SearchPostInGroupActivity, false))
            adapter.register(NewsFeedMultipleMedia::class.java, NewsFeedMultipleMediaBinder(this@SearchPostInGroupActivity, false))
            adapter.register(FbVideo::class.java, FbVideoBinder(this@SearchPostInGroupActivity, false))
            adapter.register(ItemDividerNewsFeed::class.java, NewsFeedDividerAdapter())
            adapter.register(Loading::class.java, LoadingBinder())
            adapter.register(ShimmerPlaceholder::class.java, ShimmerCommentAdapter())
        }
    }

    private fun charSequenceToString(it: CharSequence): String {
        return it.toString()
    }

    /**
     * Exists only to send searches from the listeners through searchDelayed.
     */
    private fun performSearch(activity: SearchPostInGroupActivity, keySearch: String) {
        activity.searchDelayed(keySearch)
    }

    /**
     * Setting empty text also feeds the text-change stream, whose empty branch hides the data
     * again and hides the clear icon.
     */
    private fun onClearSearchClick(activity: SearchPostInGroupActivity, view: View) {
        MISACommon.disableView(view)
        activity.findViewById<EditText>(ViewIds.edtSearch).setText("")
        activity.hideSearchData()
        activity.findViewById<EditText>(ViewIds.edtSearch).requestFocus()
        MISACommon.showKeyBoard(activity, activity.findViewById<EditText>(ViewIds.edtSearch))
    }

    private fun focusSearchAndShowKeyboard(activity: SearchPostInGroupActivity) {
        activity.findViewById<EditText>(ViewIds.edtSearch).requestFocus()
        MISACommon.showKeyBoard(activity, this.findViewById<EditText>(ViewIds.edtSearch))
    }

    private fun onBackClick(activity: SearchPostInGroupActivity, view: View) {
        MISACommon.disableView(view)
        activity.onBackPressed()
    }

    /**
     * Empty text only hides the result area; any other text asks the presenter for a first page,
     * with isLoadMore false.
     */
    private fun searchOrClear(keySearch: String, activity: SearchPostInGroupActivity) {
        if (keySearch.isEmpty()) {
            activity.hideSearchData()
        } else {
            activity.presenter.loadPosts(keySearch, false)
        }
    }

    /**
     * The keyboard is hidden at once, before the delay. Each call schedules its own delayed
     * search, and none is cancelled by a later call.
     */
    fun searchDelayed(keySearch: String) {
        MISACommon.hideKeyBoard(this)
        val activity = this
        Handler().postDelayed({ activity.searchOrClear(keySearch, activity) }, 300)
    }

    /**
     * A null or empty list changes nothing. For every post, either a text item or the chain's
     * output goes in first, then a divider, so the final notify covers all rows added. Exceptions
     * go to handleException.
     */
    fun appendPosts(posts: List<NewFeedRespone>?) {
        try {
            if (!posts.isNullOrEmpty()) {
                // Capture the start index before appending, so the adapter is told about the whole
                // new range (e.g. 4 existing items plus 2 posts gives from = 4, count = 4).
                val from = items.size
                posts.forEach { item ->
                    // A post counts as media only if at least one media entry has a link
                    val hasMedia = item.media?.any { !MISACommon.isNullOrEmpty(it.link) } ?: false
                    if (hasMedia) {
                        buildMediaChain().process(
                            MediaInfor(
                                items,
                                item
                            )
                        )
                    } else {
                        items.add(ItemNewsFeedText(item))
                    }
                    items.add(ItemDividerNewsFeed())
                }
                mAdapter.notifyItemRangeInserted(from, items.size - from)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hides the whole result area, including the empty-search text inside it.
     */
    fun hideSearchData() {
        findViewById<LinearLayout>(ViewIds.llData).visibility = View.GONE
    }

    /**
     * Makes the result area and its empty text visible. showPosts hides that text again once
     * results arrive.
     */
    fun showEmptyView() {
        findViewById<LinearLayout>(ViewIds.llData).visibility = View.VISIBLE
        findViewById<TextView>(ViewIds.tvEmptySearch)?.visibility = View.VISIBLE
    }

    /**
     * Left empty; this screen takes no action for this callback.
     */
    override fun showNewsFeedDetail(newsFeedDetail: NewsFeedDetail?) {}
}
