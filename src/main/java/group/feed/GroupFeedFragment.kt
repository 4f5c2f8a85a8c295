/*
 * Shows the posts of one group as a paged, mixed-row list and handles the actions taken on those
 * posts. setupEvents clears the rows and asks the presenter for the group's details.
 * showGroupDetail then stores the group and starts paging. requestData, convertResponse and
 * showData turn each page into composer, filter, post and divider rows. The presenter's results
 * come back through the view callbacks (pin, save, like, errors), and EventBus events from other
 * screens trigger reloads. Shared cache keys such as KEY_CHECK_PIN_POST carry state between page
 * parsing, the pin dialog and the pin callbacks.
 */
package group.feed

import adapters.TitleActionAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.SocialApi
import app.base.BasePagingFragment
import app.newsfeed.binder.FbVideoBinder
import app.newsfeed.binder.LoadingBinder
import app.newsfeed.binder.NewsFeedFourImageBinder
import app.newsfeed.binder.NewsFeedLinkVideoBinder
import app.newsfeed.binder.NewsFeedMultipleMediaBinder
import app.newsfeed.binder.NewsFeedOneMediaBinder
import app.newsfeed.binder.NewsFeedTextBinder
import app.newsfeed.binder.NewsFeedThreeMediaBinder
import app.newsfeed.binder.NewsFeedTwoImageBinder
import app.newsfeed.binder.PostExerciseBinder
import app.group.dialog2.CreateGroupDialog
import db.RealmController
import app.newsfeed.adapters.NewsFeedDividerAdapter
import app.newsfeed.adapters.ShimmerNewsFeedAdapter
import app.post.filter.FilterStatusDialog
import adapter2.ItemListAdapter
import newsfeed.NewsFeedListView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.reactivex.Observable
import ui.savepost.SavePostPopup
import shimmer.ShimmerPlaceholder
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.enties.LoadDataCancelEvent
import vn.com.cyretro.sisap.enties.LoadDataRegisterEvent
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.UploadImage
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.ListPostAndPinResult
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.group.EventDeleteGroup
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.ListPostByGroupParamV2
import vn.com.cyretro.sisap.enties.group.PostSuccess
import vn.com.cyretro.sisap.enties.group.ReloadDetailInfoGroup
import vn.com.cyretro.sisap.enties.group.TitleActionNew
import vn.com.cyretro.sisap.enties.group.editgroup.EditGroupSuccess
import vn.com.cyretro.sisap.enties.inforstudent.Student
import vn.com.cyretro.sisap.enties.news.NoData
import vn.com.cyretro.sisap.enties.newsfeed.ItemDividerNewsFeed
import vn.com.cyretro.sisap.enties.newsfeed.ListLike
import vn.com.cyretro.sisap.enties.newsfeed.Post
import vn.com.cyretro.sisap.enties.newsfeedv2.DeletePost
import vn.com.cyretro.sisap.enties.newsfeedv2.DeletePostError
import vn.com.cyretro.sisap.enties.newsfeedv2.ItemNewsFeedText
import vn.com.cyretro.sisap.enties.newsfeedv2.Loading
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedFourMedia
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedLinkVideo
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedMultipleMedia
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedOneMedia
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedPostExercise
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedThreeMedia
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedTowMedia
import vn.com.cyretro.sisap.enties.newsfeedv2.media.FourMediaItemChain
import vn.com.cyretro.sisap.enties.newsfeedv2.media.MediaInfor
import vn.com.cyretro.sisap.enties.newsfeedv2.media.MediaViews
import vn.com.cyretro.sisap.enties.newsfeedv2.media.OneMediaItemChain
import vn.com.cyretro.sisap.enties.newsfeedv2.media.ThreeMediaItemChain
import vn.com.cyretro.sisap.enties.newsfeedv2.media.TwoMediaItemChain
import vn.com.cyretro.sisap.enties.newsfeedv2.video.FbVideo
import vn.com.cyretro.sisap.enties.param.InsertPinnedPostGroupParam
import vn.com.cyretro.sisap.enties.param.InsertSavedPostParam
import vn.com.cyretro.sisap.enties.param.RemovePinnedPostGroupParam
import vn.com.cyretro.sisap.enties.param.RemovePostSavedParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder.ItemNoDataSearchCompany
import vn.com.cyretro.sisap.view.newsfeed.itembinder.ItemPostBinder
import vn.com.cyretro.sisap.view.newsfeed.listlike.ListLikeFragment
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.ShareActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.pinpost.ConfirmCancelPinPostDialog
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.SeeMoreFragment
import vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import java.util.Date
import java.util.Locale

class GroupFeedFragment : BasePagingFragment<GroupFeedPresenter, ServiceResult, List<NewFeedRespone>>(),
    GroupFeedView, NewsFeedListView,
    TitleActionAdapter.ClickCallback, CreateGroupDialog.CreatePostCallback,
    FilterStatusDialog.FilterCallback {
    /**
     * Set only by showGroupDetail. Until then it is null, so requestData sends a null group ID,
     * isUserGroupMember finds no admin or members, and composer rows get null group fields.
     */
    private var groupDetail: GroupDataDetail? = null
    /**
     * Holds the open filter dialog so the two sort callbacks can dismiss it after reloading.
     */
    private var createPostDialog: FilterStatusDialog? = null
    private var feedList: List<NewFeedRespone>? = null
    private var infoEvent: InfoEvent? = null
    private var savePostLayout: LinearLayout? = null
    /**
     * Counts every post passed through showData; nothing in this class resets it.
     */
    var feedCount = 0
    /**
     * Sent as typeLoad with each page request. It defaults to 1, is replaced by the cached
     * "keySort" value in afterViewCreated, and is changed by either filter callback.
     */
    private var sortType = 1
    override fun getLayoutResId(): Int {
        return R.layout.fragment_page_new_feed
    }

    override fun createPresenter(): GroupFeedPresenter {
        return GroupFeedPresenter(this)
    }

    override fun requestData(
        pageSize: Int,
        pageIndex: Int,
        searchKey: String?
    ): Observable<ServiceResult> {
        // Records the time of every page request under CACHE_AVATAR in the shared cache, as epoch
        // milliseconds in string form.
        MISACache.getInstance().putStringValue("CACHE_AVATAR", Date().time.toString())
        val listPostByGroupParamV2 = ListPostByGroupParamV2()
        // The paging index is sent unchanged as skip, and the page size as take.
        listPostByGroupParamV2.skip = pageIndex
        listPostByGroupParamV2.take = pageSize
        listPostByGroupParamV2.groupID = groupDetail?.id
        listPostByGroupParamV2.typeLoad = sortType
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        return SocialApi.getInstance().getGroupPostsV2(listPostByGroupParamV2, companyCode)
    }

    /**
     * Parses the JSON in data.data into pinned and regular posts, with pinned posts first and
     * flagged isPin. For example, 2 pinned and 10 regular posts give a 12-item list and
     * setLimit(12); an empty result gives setLimit(0). When data or its payload is null, an empty
     * list is returned and setLimit is not called.
     */
    override fun convertResponse(data: ServiceResult?, replaceContent: Boolean): List<NewFeedRespone> {
        val list = ArrayList<NewFeedRespone>()
        if (data != null && data.data != null) {
            val objResult = GsonHelper.getInstance().fromJson(
                data.data, ListPostAndPinResult::class.java
            )
            if (objResult?.pinnedPost != null && !objResult.pinnedPost.isEmpty()) {
                for (item in objResult.pinnedPost) {
                    item.isPin = true
                    list.add(item)
                }
                // Tells onPin in showNewsFeedPost's menu that the group already has a pinned post,
                // so pinning another asks for confirmation first. setupEvents resets this flag on
                // every full reload.
                MISACache.getInstance().putBooleanValue("KEY_CHECK_PIN_POST", true)
            }
            if (objResult?.listPost != null && !objResult.listPost.isEmpty()) {
                list.addAll(objResult.listPost)
            }

            if (!list.isEmpty()) {
                // Keeps only the last non-empty page; an empty page leaves the previous list in
                // place.
                feedList = list
                setLimit(list.size)
            } else {
                setLimit(0)
            }
        }
        return list
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun onNetworkError() {
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    override fun onLoadFailed() {
    }

    override fun setupContent(layout: View?) {
        layout?.findViewById<ImageView>(R.id.ivBack)?.setOnClickListener { view: View? ->
            onBackClicked(view)
        }
    }

    /**
     * Hides the keyboard first and closes the activity after 500 ms, so the keyboard is gone
     * before the screen finishes.
     */
    private fun onBackClicked(view: View?) {
        MISACommon.hideKeyBoard(activity)
        Handler().postDelayed({ closeActivity() }, 500)
    }

    private fun closeActivity() {
        if (activity != null) {
            activity!!.finish()
        }
    }

    /**
     * Maps each row class placed in items to the binder that draws it; a row type added without a
     * registration here has no binder to draw it. Every binder that receives this fragment also
     * receives false, except ItemPostBinder, which is created with true.
     */
    override fun bindAdapter(adapter: ItemListAdapter?) {
        adapter?.register(ShimmerPlaceholder::class.java, ShimmerNewsFeedAdapter())
        adapter?.register(TitleActionNew::class.java, TitleActionAdapter(this))
        adapter?.register(NewsFeedPostExercise::class.java, PostExerciseBinder(this, false))
        adapter?.register(NewsFeedLinkVideo::class.java, NewsFeedLinkVideoBinder(this, false))
        adapter?.register(Post::class.java, ItemPostBinder(true))
        adapter?.register(ItemNewsFeedText::class.java, NewsFeedTextBinder(this, false))
        adapter?.register(NewsFeedOneMedia::class.java, NewsFeedOneMediaBinder(this, false))
        adapter?.register(NewsFeedTowMedia::class.java, NewsFeedTwoImageBinder(this, false))
        adapter?.register(NewsFeedThreeMedia::class.java, NewsFeedThreeMediaBinder(this, false))
        adapter?.register(NewsFeedFourMedia::class.java, NewsFeedFourImageBinder(this, false))
        adapter?.register(NewsFeedMultipleMedia::class.java, NewsFeedMultipleMediaBinder(this, false))
        adapter?.register(FbVideo::class.java, FbVideoBinder(this, false))
        adapter?.register(ItemDividerNewsFeed::class.java, NewsFeedDividerAdapter())
        adapter?.register(Loading::class.java, LoadingBinder())
        adapter?.register(
            NoData::class.java,
            ItemNoDataSearchCompany()
        )
    }

    /**
     * Appends one page as rows. If the user is a member, a composer Post row comes first (teacher
     * or parent style, chosen by login type), then a TitleActionNew filter row, then each post's
     * row followed by a divider. For example, starting from 0 rows with a member teacher and two
     * text posts, this gives composer, title, text, divider, text, divider, then
     * notifyItemRangeInserted(0, 6). Any exception is passed to handleException.
     */
    override fun showData(list: List<NewFeedRespone>?) {
        try {
            if (list != null && !list.isEmpty()) {
                // Remembers where this page's rows begin, so only the newly appended range is
                // announced to the adapter.
                val insertStart = items.size
                val accountTeacher = MISACommon.getTeacherLinkAccountObject()
                val student = MISACommon.getStudentInfor()

                //Bản tin giáo viên/ cha mẹ
                if (!MISACommon.isLoginParent()) {
                    if (isUserGroupMember()) {
                        addTeacherPost(accountTeacher!!)
                    }
                } else {
                    if (isUserGroupMember()) {
                        addParentPost(student!!)
                    }
                }

                // hành động thêm
                items.add(TitleActionNew())
                for (item in list) {
                    feedCount++
                    val isImageString = item.media?.any { !MISACommon.isNullOrEmpty(it.link) } ?: false
                    if (isImageString) {
                        createMediaChain().process(MediaInfor(items, item))
                    } else {
                        if (!MISACommon.isNullOrEmpty(item.contentLink)) {
                            items.add(NewsFeedLinkVideo(item))
                        } else {
                            if (item.type == "BTVN") {
                                items.add(NewsFeedPostExercise(item))
                            } else {
                                items.add(ItemNewsFeedText(item))
                            }
                        }
                    }
                    items.add(ItemDividerNewsFeed())
                }
                adapter.notifyItemRangeInserted(insertStart, items.size - insertStart)
                onFeedUpdated()
            } else {
                // An empty or null page rebuilds the list from scratch: the composer row for
                // members, then a single NoData row, all announced as inserted from position 0.
                items.clear()
                //Bản tin giáo viên/ cha mẹ
                val accountTeacher = MISACommon.getTeacherLinkAccountObject()
                val student = MISACommon.getStudentInfor()

                //Bản tin giáo viên/ cha mẹ
                if (!MISACommon.isLoginParent()) {
                    if (isUserGroupMember()) {
                        addTeacherPost(accountTeacher!!)
                    }
                } else {
                    if (isUserGroupMember()) {
                        addParentPost(student!!)
                    }
                }
                items.add(NoData(getString(R.string.no_data_post)))
                adapter.notifyItemRangeInserted(0, items.size)
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Builds a new chain for every media post. The handlers are linked one → two → three → four,
     * and the head is returned, so process always enters at OneMediaItemChain and can be handed
     * along through each setNext successor.
     */
    fun createMediaChain(): MediaViews {
        // Create chain of responsibility
        val oneMedia: MediaViews = OneMediaItemChain()
        val twoMedia: MediaViews = TwoMediaItemChain()
        val threeMedia: MediaViews = ThreeMediaItemChain()
        val fourMedia: MediaViews = FourMediaItemChain()
        oneMedia.setNext(twoMedia)
        twoMedia.setNext(threeMedia)
        threeMedia.setNext(fourMedia)
        return oneMedia
    }

    /**
     * Add teacher feed
     *
     */
    fun addTeacherPost(loginAccount: TeacherLinkAccount) {
        // The composer row for a teacher uses the teacher's image URL derived from the employee
        // ID, the current group's ID and name, and the teacher's full name.
        val post = Post(
            MISACommon.getURLImageTeacher(loginAccount.getEmployeeID()), groupDetail?.id, groupDetail?.name,
            loginAccount.getFullName()
        )
        items.add(post)
    }

    fun addParentPost(student: Student) {
        // A parent's avatar URL is built from the cached KEY_SISAPID and the normal avatar type.
        // The name shown is the student's parentFullName rather than the student's own name.
        val urlAvatar = MISACommon.getURLAvatar(
            MISACache.getInstance().getStringValue("KEY_SISAPID"),
            CommonEnum.ImageAvatarType.AvatarNormal.value
        )
        items.add(Post(urlAvatar, groupDetail?.id, groupDetail?.name, student.parentFullName))
    }

    fun addPlaceholders() {
        try {
            // 0..2 is inclusive, so three shimmer rows are added while the first page loads.
            for (i in 0..2) {
                items.add(ShimmerPlaceholder())
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createLoadingItem(): Any {
        return ShimmerPlaceholder()
    }

    override fun setupScrollListener() {
        super.setupScrollListener()
        // Pull-to-refresh does a full reload through setupEvents: group details are fetched again
        // before posts.
        swipeRefresh?.setOnRefreshListener {
            reloadFeed()
        }
    }

    private fun reloadFeed() {
        try {
            setupEvents()
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    fun onFeedUpdated() {
    }

    fun initPostFlow() {
    }

    /**
     * Starts a full reload. It clears all rows and resets the pinned-post flag, which
     * convertResponse sets again if the server returns pinned posts, then requests group info with
     * the KEY_GROUP_ID argument. The argument is cast to String, so a missing key with non-null
     * arguments throws; with no arguments at all, an empty ID is sent.
     */
    override fun setupEvents() {
        items.clear()
        MISACache.getInstance().putBooleanValue("KEY_CHECK_PIN_POST", false)
        val groupID = if (arguments != null) arguments?.getString("KEY_GROUP_ID") as String else ""
        val param = GetInforGroupParam()
        param.groupID = groupID
        presenter.loadGroupInfo(param)
    }

    /**
     * Returns the position of the first Post row (the composer), or -1 when none is present, for
     * example when the user is not a member.
     */
    override fun getLastItemIndex(): Int {
        for (i in 0 until items.size) {
            if (items[i] is Post) return i
        }
        return -1
    }

    /**
     * show dialog tạo gr
     *
     */
    fun showCreateGroupDialog(show: Boolean) {
        // Shown only when KEY_SHOW_DIALOG_CREATE_GROUP was set in the cache; onDestroy clears that
        // key so it is not shown again on the next open.
        if (show) {
            val dialog = CreateGroupDialog()
            dialog.setCallBack(this)
            dialog.show(childFragmentManager, "")
        }
    }

    override fun afterViewCreated() {
        infoEvent = InfoEvent()
        val isShowCreateGroupDialog =
            MISACache.getInstance().getBooleanValue("KEY_SHOW_DIALOG_CREATE_GROUP")
        sortType = MISACache.getInstance().getIntValue("keySort", 1)
        showCreateGroupDialog(isShowCreateGroupDialog)
        initPostFlow()
    }

    override fun isAnimationEnabled(): Boolean {
        return false
    }

    /**
     * @return true nếu là thành viên nhóm
     */
    @SuppressLint("DefaultLocale")
    fun isUserGroupMember(): Boolean {
        // For a teacher login, being the group admin counts as membership; this is checked by
        // employee ID before the member list.
        if (!MISACommon.isLoginParent()) {
            val loginAccount = MISACommon.getTeacherLinkAccountObject()
            val adminEmployeeID: String? = groupDetail?.admin?.employeeID
            if (adminEmployeeID.equals(loginAccount.employeeID)) {
                return true
            }
        }
        val members = groupDetail?.members
        if (members != null && members.size > 0) {
            for (param in members) {
                // Member IDs are compared with the cached KEY_SISAPID after lowercasing both in
                // the default locale, so "AB12" matches "ab12". A null userID never matches. An
                // empty or null member list returns false.
                val isOwner =
                    param.userID?.lowercase(Locale.getDefault()).equals(
                        MISACache.getInstance().getStringValue("KEY_SISAPID").lowercase(Locale.getDefault())
                    )
                if (isOwner) {
                    return true
                }
            }
        }
        return false
    }

    @Subscribe
    fun onEvent(param: DeletePost) {
        // Only a deletion that carries post details triggers the full reload.
        if (param.newsFeedDetail != null) {
            setupEvents()
        }
    }

    @Subscribe
    fun onEvent(param: PostSuccess?) {
        try {
            // After a new post, only the post pages are reloaded; the group details already held
            // are kept.
            items.clear()
            loadData(false)
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex, " MainActivity onEvent")
        }
    }

    @Subscribe
    fun onEvent(param: UploadImage) {
        try {
            items.clear()
            loadData(false)
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    @Subscribe
    fun onEvent(deleteEventError: DeletePostError?) {
        if (deleteEventError != null) {
            try {
                MISACommon.showToastError(activity, getString(R.string.error_exception))
            } catch (e: java.lang.Exception) {
                MISACommon.handleException(e)
            }
        }
    }

    @Subscribe
    fun onEvent(event: EditGroupSuccess) {
        try {
            setupEvents()
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    @Subscribe
    fun onEvent(event: EventDeleteGroup) {
        // The group this screen shows is gone, so the hosting activity is closed.
        if (activity != null) {
            activity!!.finish()
        }
    }

    @Subscribe
    fun onEvent(event: LoadDataRegisterEvent) {
        setupEvents()
    }

    @Subscribe
    fun onEvent(event: ReloadDetailInfoGroup) {
        setupEvents()
    }

    @Subscribe
    fun onEvent(event: LoadDataCancelEvent) {
        setupEvents()
    }

    override fun onActionNewsSelected(sortType: Int) {
        // The chosen sort is stored in the field read by requestData, the rows are cleared, and
        // the first page is requested again before the filter dialog is closed.
        this.sortType = sortType
        items.clear()
        loadData(false)
        createPostDialog?.dismiss()
    }

    override fun onPostAgoSelected(type: Int) {
        sortType = type
        items.clear()
        loadData(false)
        createPostDialog?.dismiss()
    }

    override fun onClick() {
        // Sets isCheckActionNew in the shared cache before the filter dialog opens. The dialog is
        // kept so the sort callbacks can dismiss it.
        MISACache.getInstance().putBooleanValue("isCheckActionNew", true)
        createPostDialog = FilterStatusDialog()
        createPostDialog!!.setCallback(this)
        createPostDialog?.showDialog(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the
        // fragment's whole lifetime, including while its view is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Removes the one-shot dialog flag and KEY_DETAIL_GROUP so they do not carry over to the
        // next group screen.
        MISACache.getInstance().clearValue("KEY_SHOW_DIALOG_CREATE_GROUP")
        MISACache.getInstance().clearValue("KEY_DETAIL_GROUP")
    }

    /**
     * Opens the post's detail screen. The post is passed as JSON, together with whether the
     * keyboard should open (for commenting) and the whole group object, which the detail screen
     * can use.
     */
    override fun updateLikeState(data: NewFeedRespone?, isShowKey: Boolean) {
        try {
            val intent = Intent(activity, TimeLineDetailActivity::class.java)
            intent.putExtra(
                "NewFeedRespone",
                GsonHelper.getInstance().toJson(data)
            )
            intent.putExtra(
                "IsShowKeyboard", isShowKey
            )
            intent.putExtra("KeyInfo", groupDetail)
            startActivity(intent)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showGroupDetail(data: GroupDataDetail) {
        groupDetail = data
        // Placeholders are added before loading, so shimmer rows show while the first page is
        // requested; notifyDataSetChanged then redraws everything.
        addPlaceholders()
        loadData(false)
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyGroup() {
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    @SuppressLint("DefaultLocale")
    override fun showNewsFeedDetail(detail: NewsFeedDetail?) {
        try {
            val fm = childFragmentManager
            val seeMoreFragment = SeeMoreFragment(object : SeeMoreFragment.SeeMoreListener {
                override fun onSavePost(newsFeedDetail: NewsFeedDetail, lnSavePost: LinearLayout) {
                    // Kept so onSavePostSuccess can anchor its confirmation popup to this layout.
                    this@GroupFeedFragment.savePostLayout = lnSavePost
                    val insertSavedPostParam = InsertSavedPostParam()
                    insertSavedPostParam.postID = newsFeedDetail.getNewFeed()?.id
                    presenter.savePost(insertSavedPostParam)
                }

                override fun onPin(detail: NewsFeedDetail?) {
                    // True when a pinned post already exists (set by convertResponse or
                    // onPinPostSuccess). In that case the user confirms before pinning, and
                    // otherwise the pin request is sent at once with the same group and post IDs.
                    if (MISACache.getInstance().getBooleanValue("KEY_CHECK_PIN_POST")) {
                        val dialog = ConfirmCancelPinPostDialog.newInstance {
                            val param = InsertPinnedPostGroupParam()
                            param.groupID = detail?.newFeed?.byGroup?.groupID
                            param.postID = detail?.newFeed?.id
                            presenter.pinPost(param)
                        }
                        dialog.showDialog(fragmentManager)
                    } else {
                        val param = InsertPinnedPostGroupParam()
                        param.groupID = detail?.newFeed?.byGroup?.groupID
                        param.postID = detail?.newFeed?.id
                        presenter.pinPost(param)
                    }
                }

                override fun onUnpin(detail: NewsFeedDetail?) {
                    val param = RemovePinnedPostGroupParam()
                    param.groupID = detail?.newFeed?.byGroup?.groupID
                    param.postID = detail?.newFeed?.id
                    presenter.unpinPost(param)
                }

                override fun onUnsavePost(detail: NewsFeedDetail?) {
                    val removePostSavedParam = RemovePostSavedParam()
                    removePostSavedParam.postID = detail?.newFeed?.id
                    presenter.removeSavedPost(removePostSavedParam)
                }

            })
            seeMoreFragment.setNewsFeedDetail(detail)
            seeMoreFragment.show(fm, "")
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onCreatePostSelected() {
        //Share trong group
        val intent = Intent(context, ShareActivity::class.java)
        // The share screen gets a Post built from the group's avatar, ID, name and admin name, so
        // the new post is created inside this group.
        intent.putExtra(
            "Post", Post(
                groupDetail?.avatarNameGroup,
                groupDetail?.id, groupDetail?.name, groupDetail?.admin?.name
            )
        )
        context?.startActivity(intent)
    }

    override fun showLikeList(detail: ListLike?) {
        if (detail != null) {
            // A failure to hide the keyboard is only printed, so the like list still opens.
            try {
                MISACommon.hideKeyBoard(activity)
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            val listLikeFragment = ListLikeFragment.newInstance()
            listLikeFragment.setStatus(detail.statusNewsFeed)
            listLikeFragment.setLikeCount(detail.statusNewsFeed.countStatus.countLike)
            // The like list is shown on the hosting activity's fragment manager, which requires
            // the context to be an AppCompatActivity.
            listLikeFragment.show((context as AppCompatActivity).supportFragmentManager, "")
        }
    }

    override fun showNewsFeedPost(newFeedRespone: NewFeedRespone) {
        val detail = NewsFeedDetail()
        detail.newFeed = newFeedRespone
        detail.updateType = CommonEnum.UpdateUI.LIKE.value
        // Broadcasts a LIKE update so other screens showing this post refresh it, then sends the
        // like to the server through the presenter.
        EventBus.getDefault().post(detail)
        presenter?.likePost(newFeedRespone)
    }

    override fun addItems(list: List<NewFeedRespone>?, isLoadMore: Boolean) {
        // Loading more appends to the RealmController cache, while a first load deletes the old
        // cached feed before saving. The cache therefore holds the first page plus any pages
        // loaded after it.
        if (isLoadMore) {
            RealmController.getInstance().saveNewFeeds(list)
        } else {
            RealmController.getInstance().deleteNewFeeds()
            RealmController.getInstance().saveNewFeeds(list)
        }
    }

    override fun getCachedData(): List<NewFeedRespone> {
        return RealmController.getInstance().newFeeds
    }

    override fun onPinPostError(message: String?) {
        if (!MISACommon.isNullOrEmpty(message)) {
            MISACommon.showToastError(activity, message)
        } else {
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        }
    }

    override fun onSavePostError(message: String?) {
        if (!MISACommon.isNullOrEmpty(message)) {
            MISACommon.showToastError(activity, message)
        } else {
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        }
    }

    override fun showErrorMessage(message: String?) {
        MISACommon.showToastError(activity, message)
    }

    override fun showExceptionError() {
        MISACommon.showToastError(activity, getString(R.string.server_update))
    }

    override fun onPinPostSuccess() {
        // After pinning, the flag is set so the next pin asks for confirmation, and the list is
        // rebuilt so the pinned post moves to the top.
        MISACache.getInstance().putBooleanValue("KEY_CHECK_PIN_POST", true)
        MISACommon.showToastSuccessful(activity, getString(R.string.pim_post_success))
        setupEvents()
    }

    override fun onRemovePinnedSuccess() {
        // With the pinned post removed, the flag is cleared so the next pin is sent without
        // confirmation.
        MISACache.getInstance().putBooleanValue("KEY_CHECK_PIN_POST", false)
        MISACommon.showToastSuccessful(activity, getString(R.string.un_pin_post_success))
        setupEvents()
    }

    override fun onRemovePinnedError(message: String?) {
        if (!MISACommon.isNullOrEmpty(message)) {
            MISACommon.showToastError(activity, message)
        } else {
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        }
    }

    override fun onSavePostSuccess() {
        var savePostPopup: SavePostPopup? = null
        // A popup is shown only if the action sheet supplied its layout and the fragment is still
        // attached; either way a dismissal runs after 2.5 seconds, and it does nothing when no
        // popup was made.
        if (savePostLayout != null && activity != null) {
            savePostPopup = SavePostPopup(activity!!, savePostLayout!!)
        }
        savePostPopup?.showPopup()
        val finalSavePostPopup = savePostPopup
        Handler().postDelayed({ dismissPopup(finalSavePostPopup) }, 2500L)
        // The list is rebuilt so the saved state of the post is shown again from the server.
        setupEvents()
    }

    private fun dismissPopup(savePostPopup: SavePostPopup?) {
        if (savePostPopup != null) {
            savePostPopup.dismissPopup()
        }
    }

    override fun onRemoveSavedSuccess() {
        setupEvents()
        MISACommon.showToastSuccessful(activity, getString(R.string.un_save_post_success))
    }

    override fun showRemoveSavedError(message: String?) {
        if (!MISACommon.isNullOrEmpty(message)) {
            MISACommon.showToastError(activity, message)
        } else {
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        }
    }
}
