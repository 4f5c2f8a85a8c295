/*
 * Shows a list of pages in up to three sections (pages the user manages, pages they follow and
 * suggested pages) and lets the user open a page or like a suggested one. BaseListActivity hooks
 * drive setup: setupAdapter binds each item class to a row delegate, and loadData and three
 * EventBus events all call getPageList, which sends the user's company codes to the presenter.
 * Results arrive through the GroupPageView callbacks, which rebuild the shared items list, toggle
 * the empty view or open PageDetailActivity. Each request shows the shared loadingDialog first,
 * and the callbacks dismiss it.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.page.listpage

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import chat.MemberMapper
import app.group.adapter.SeeAllItem
import app.group.adapter.TitleListItem
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.group.list.DiscoveryAdapter
import app.group.list.FollowAdapter
import app.group.list.GroupSettingDelegate
import app.group.page.GroupPagePresenter
import app.group.page.GroupPageView
import vn.com.cyretro.sisap.enties.UploadImage
import vn.com.cyretro.sisap.enties.group.DiscoveryGroupDetail
import vn.com.cyretro.sisap.enties.group.GetGroupJoinedAndExplorerResponse
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GetPageJoinedAndExplorerParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.GroupSettingList
import vn.com.cyretro.sisap.enties.group.LikePageParam
import vn.com.cyretro.sisap.enties.group.ReloadListPage
import vn.com.cyretro.sisap.enties.group.SeeAll
import vn.com.cyretro.sisap.enties.group.TitleListGroup
import vn.com.cyretro.sisap.enties.group.UpdatePage
import vn.com.cyretro.sisap.enties.group.UserLike
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.page.PageDetailActivity
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog

/**
 * ListPageFollowAndDiscoveryActivity
 * Hiển thị danh sách page:
 * - Page của mình
 * - Page đang theo dõi
 * - Page có thể bạn quan tâm
 *
 * Hỗ trợ:
 * - Load danh sách page joined & explorer
 * - Xem chi tiết page
 * - Like page
 */
class ListPageFollowAndDiscoveryActivity :
    BaseListActivity<GroupPagePresenter>(),
    GroupPageView,
    FollowAdapter.FollowAdapterListener,
    DiscoveryAdapter.DiscoveryAdapterListener,
    GroupSettingDelegate.GroupSettingListener {

    /**
     * Shared by every request path: getPageInfo, getPageList and onLikeClick show it, and the
     * result callbacks dismiss it. It stays null until initViews runs.
     */
    var loadingDialog: LoadingDialog? = null

    // Cache để tránh findViewById lặp lại
    val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutId(): Int =
        R.layout.activity_list_page_follow_and_discovery

    override fun createPresenter(): GroupPagePresenter =
        GroupPagePresenter(this)

    /**
     * The adapter starts with no row types; setupAdapter registers them.
     */
    override fun createAdapter(): MultiTypeAdapter =
        MultiTypeAdapter()

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(this)

    override fun initViews() {
        // Pairs with the unregister in onDestroy. Without this call the three @Subscribe handlers
        // never run.
        EventBus.getDefault().register(this)

        loadingDialog = LoadingDialog(this).apply {
            // Not cancelable, so the user cannot back out while a request is running. It closes
            // only through the dismiss calls in the callbacks.
            setCancelable(false)
        }

        loadingDialog?.dismiss()
    }

    override fun initListeners() {
    }

    override fun setupEvents() {
        // onViewsReady has an empty body, so this call only provides a hook.
        onViewsReady()
    }

    /**
     * Tìm view theo id, có cache
     */
    fun getCachedView(viewId: Int): View? {
        // Returns the cached view if there is one. Otherwise it calls findViewById and caches the
        // result only when it is non-null, so a missing id yields null on each call.
        return viewCache[viewId] ?: findViewById<View?>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

    fun onViewsReady() {
        // Giữ lại hook được gọi khi setupEvents
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // Maps each item class to one row delegate: GroupDataDetail to FollowAdapter,
        // GroupSettingList to GroupSettingDelegate and DiscoveryGroupDetail to DiscoveryAdapter,
        // plus title and See-all rows. These three delegates get this activity as their listener,
        // so their clicks come back to onItemClick and onLikeClick. An item of an unregistered
        // class has no delegate to render it.
        adapter?.register(
            GroupDataDetail::class.java,
            FollowAdapter(this, this)
        )

        adapter?.register(
            GroupSettingList::class.java,
            GroupSettingDelegate(this, this)
        )

        adapter?.register(
            DiscoveryGroupDetail::class.java,
            DiscoveryAdapter(this, this)
        )

        adapter?.register(
            TitleListGroup::class.java,
            TitleListItem()
        )

        adapter?.register(
            SeeAll::class.java,
            SeeAllItem()
        )
    }

    override fun loadData() {
        try {
            // A failure while building the request goes to MISACommon.handleException instead of
            // leaving this loading hook.
            getPageList()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Callback click item page đã tham gia
     */
    override fun onItemClick(item: GroupDataDetail?) {
        // Followed and suggested rows both open details by id through getPageInfo. A null item
        // passes a null id.
        getPageInfo(item?.id)
    }

    /**
     * Callback click item page khám phá
     */
    override fun onItemClick(item: DiscoveryGroupDetail?) {
        getPageInfo(item?.id)
    }

    /**
     * Callback like page
     */
    override fun onLikeClick(
        ivLikePage: ImageView?,
        item: DiscoveryGroupDetail?
    ) {
        try {
            loadingDialog?.show()

            // IsLike is always true; this screen only likes pages.
            val param = LikePageParam().apply {
                groupID = item?.id
                IsLike = true
            }

            val userLike = UserLike()

            // The liker profile comes from the cached student record when a parent is logged in,
            // or from the teacher's linked account otherwise. Both branches use the current user
            // hash for chatID and chatIDMD5 and the cached KEY_SISAPID value as userID.
            if (MISACommon.isLoginParent()) {
                val studentInfo = MISACommon.getStudentInfor()

                userLike.apply {
                    parentFullName = studentInfo?.parentFullName
                    name = studentInfo?.fullName
                    className = studentInfo?.className
                    address = ""
                    notifyType = 1
                    phone = studentInfo.phoneNumber
                    employeeID = ""
                    subject = ""
                    classID = studentInfo.classID?.toInt()
                    chatIDMD5 = MemberMapper.currentUserHash()
                    organizationUnitName = studentInfo.organizationName
                    chatID = MemberMapper.currentUserHash()
                    gender = -1
                    memberType = CommonEnum.EnumContactType.PARENT.getValue()
                    userID = MISACache.getInstance().getStringValue("KEY_SISAPID")
                    IsHomeRoomTeacher = false
                }
            } else {

                val teacher = MISACommon.getTeacherLinkAccountObject()

                userLike.apply {
                    parentFullName = teacher?.fullName
                    name = teacher?.fullName
                    // Every class assignment is visited, so the last homeroom assignment wins for
                    // className and classID. A non-homeroom entry that comes after a homeroom one
                    // keeps isHomeRoomTeacher true along with that class's name and id.
                    var homeRoomFound = false
                    teacher.listClassTeachingAssignment?.forEach {

                        if (it.isHomeRoomTeacher) {
                            homeRoomFound = true
                            IsHomeRoomTeacher = it.isHomeRoomTeacher
                            className = it.className
                            classID = it.classID
                        } else {
                            IsHomeRoomTeacher = homeRoomFound
                        }
                    }
                    address = ""
                    notifyType = 1
                    phone = teacher.mobile
                    employeeID = teacher.employeeID
                    subject = teacher.listSubjectName
                    chatIDMD5 = MemberMapper.currentUserHash()
                    organizationUnitName = teacher.organizationName
                    chatID = MemberMapper.currentUserHash()
                    gender = teacher.gender
                    memberType = CommonEnum.EnumContactType.TEACHER.getValue()
                    userID = MISACache.getInstance().getStringValue("KEY_SISAPID")
                }
            }

            // The like request goes out with the profile attached. onLikeSuccess or onLikeFailed
            // then dismisses the dialog shown at the start of this method.
            param.UserLike = userLike
            presenter.likePage(param)

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Callback click cài đặt tại page do mình quản lý
     */
    override fun onItemClick(groupSettingList: GroupSettingList?) {
        try {
            // Managed pages follow the same detail path as the other row clicks.
            getPageInfo(groupSettingList?.id)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Set trạng thái refresh
     */
    override fun setLoading(isLoading: Boolean) {
        try {
            // swipeRefresh comes from BaseListActivity. The ?. skips the update when it is null.
            swipeRefresh?.isRefreshing = isLoading
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Hiển thị danh sách page đã tham gia & đề xuất
     */
    override fun showJoinedAndExplorer(data: GetGroupJoinedAndExplorerResponse?) {
        try {
            // Stops both the swipe indicator and the dialog before the list is rebuilt.
            setLoading(false)
            loadingDialog?.dismiss()

            // Clearing first means each response replaces the whole list instead of appending to
            // it.
            items.clear()

            val settingList = data?.groupSettingList
            val joinedList = data?.groupJoinedList
            val explorerList = data?.groupExplorerList

            // Page cài đặt
            settingList?.let {
                // A section is added only when its list is non-empty, and its title row comes
                // before its entries.
                if (it.isNotEmpty()) {

                    items.add(
                        TitleListGroup(getString(R.string.page_manager))
                    )

                    // Adds the first min(size, 4) entries. For example, a list of 3 adds indices 0
                    // to 2, and a list of 7 adds indices 0 to 3.
                    when {
                        it.size <= 1 -> items.add(it[0])
                        it.size <= 2 -> {
                            items.add(it[0])
                            items.add(it[1])
                        }
                        it.size <= 3 -> {
                            items.add(it[0])
                            items.add(it[1])
                            items.add(it[2])
                        }
                        else -> {
                            items.add(it[0])
                            items.add(it[1])
                            items.add(it[2])
                            items.add(it[3])
                        }
                    }

                    // The See-all row appears only when entries were cut off. Size 4 gives four
                    // rows and no See-all; size 5 gives four rows plus See-all. Its type value
                    // marks which section it expands.
                    if (it.size > 4) {
                        items.add(
                            SeeAll(
                                CommonEnum.TypeSeePage.PageManager.getValue(),
                                false
                            )
                        )
                    }
                }
            }

            // Page đang theo dõi
            joinedList?.let {
                // Followed pages use the same title, four-row cap and See-all rule, tagged
                // PageFollow.
                if (it.isNotEmpty()) {

                    items.add(
                        TitleListGroup(getString(R.string.page_join))
                    )

                    when {
                        it.size <= 1 -> items.add(it[0])
                        it.size <= 2 -> {
                            items.add(it[0])
                            items.add(it[1])
                        }
                        it.size <= 3 -> {
                            items.add(it[0])
                            items.add(it[1])
                            items.add(it[2])
                        }
                        else -> {
                            items.add(it[0])
                            items.add(it[1])
                            items.add(it[2])
                            items.add(it[3])
                        }
                    }

                    if (it.size > 4) {
                        items.add(
                            SeeAll(
                                CommonEnum.TypeSeePage.PageFollow.getValue(),
                                false
                            )
                        )
                    }
                }
            }

            // Page khám phá
            explorerList?.let {
                // Suggested pages use the same title, four-row cap and See-all rule, tagged
                // PageDiscovery.
                if (it.isNotEmpty()) {

                    items.add(
                        TitleListGroup(getString(R.string.page_discover))
                    )

                    when {
                        it.size <= 1 -> items.add(it[0])
                        it.size <= 2 -> {
                            items.add(it[0])
                            items.add(it[1])
                        }
                        it.size <= 3 -> {
                            items.add(it[0])
                            items.add(it[1])
                            items.add(it[2])
                        }
                        else -> {
                            items.add(it[0])
                            items.add(it[1])
                            items.add(it[2])
                            items.add(it[3])
                        }
                    }

                    if (it.size > 4) {
                        items.add(
                            SeeAll(
                                CommonEnum.TypeSeePage.PageDiscovery.getValue(),
                                false
                            )
                        )
                    }
                }
            }

            // A full refresh, because items was rebuilt as a whole.
            adapter.notifyDataSetChanged()

            // The empty view shows only when all three lists are null or empty. A null response
            // makes all three null, so the empty view shows then too.
            val shouldShowEmpty =
                settingList.isNullOrEmpty() &&
                        joinedList.isNullOrEmpty() &&
                        explorerList.isNullOrEmpty()

            (getCachedView(R.id.viewNoData) as RelativeLayout).visibility =
                if (shouldShowEmpty) View.VISIBLE else View.GONE

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * All three events reload the whole list through getPageList, which shows the loading dialog
     * each time.
     */
    @Subscribe
    fun onEvent(updatePage: UpdatePage) {
        try {
            getPageList()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @Subscribe
    fun onEvent(uploadImage: UploadImage) {
        try {
            getPageList()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @Subscribe
    fun onEvent(reloadListPage: ReloadListPage) {
        try {
            getPageList()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Clears the loading state and the empty view, then opens the page detail screen.
     */
    override fun showGroupDetail(group: GroupDataDetail) {
        setLoading(false)
        (getCachedView(R.id.viewNoData) as RelativeLayout).visibility = View.GONE
        loadingDialog?.dismiss()

        // Both cache entries are written before startActivity, so they are already set when the
        // detail activity is created.
        MISACache.getInstance().putStringValue(
            "KEY_DETAIL_GROUP",
            CommonEnum.TypeSeeMoreAndComment.DetailGroup.getValue()
        )
        MISACache.getInstance().putBooleanValue(
            "KEY_IS_SHOW_PIN_POST",
            true
        )

        startActivity(
            Intent(
                this@ListPageFollowAndDiscoveryActivity,
                PageDetailActivity::class.java
            ).apply {
                // The page is passed under KEY_INFO_PAGE. putExtra accepts it only because
                // GroupDataDetail is Parcelable or Serializable.
                putExtra("KEY_INFO_PAGE", group)
            }
        )
    }

    /**
     * Only the dialog is dismissed here; the swipe indicator keeps its state.
     */
    override fun showEmptyGroupDetail() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(
            this@ListPageFollowAndDiscoveryActivity,
            getString(R.string.error_exception)
        )
    }

    /**
     * msg is passed to the toast as it is, including when it is null.
     */
    override fun showErrorMessage(msg: String?) {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(
                this@ListPageFollowAndDiscoveryActivity,
                msg
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onExplorerLoadFailed() {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(
                this@ListPageFollowAndDiscoveryActivity,
                getString(R.string.error_exception)
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Shows the empty view without touching items, so rows from an earlier load stay in the
     * adapter.
     */
    override fun onJoinedEmpty() {
        setLoading(false)
        loadingDialog?.dismiss()
        (getCachedView(R.id.viewNoData) as RelativeLayout).visibility = View.VISIBLE
    }

    override fun onRequestError() {
        setLoading(false)
        loadingDialog?.dismiss()
        MISACommon.showToastError(
            this,
            getString(R.string.error_exception)
        )
    }

    /**
     * Reloads the whole list after a like. getPageList shows the dialog again right after it is
     * dismissed here.
     */
    override fun onLikeSuccess() {
        loadingDialog?.dismiss()
        getPageList()
    }

    /**
     * The list is not reloaded on failure, so it stays as it was before the click.
     */
    override fun onLikeFailed() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(
            this,
            getString(R.string.error_exception)
        )
    }

    /**
     * Uses the server_update message, unlike the other error callbacks, which show
     * error_exception.
     */
    override fun onExceptionError() {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(
                this,
                getString(R.string.server_update)
            )
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Shows the dialog and sends the id as groupID. The id is not checked for null before the
     * call.
     */
    fun getPageInfo(id: String?) {
        loadingDialog?.show()

        val param = GetPageInfoParam().apply {
            groupID = id
        }

        presenter.getPageInfo(param)
    }

    /**
     * Builds the company-code filter from the logged-in account and requests the managed, followed
     * and suggested lists together.
     */
    fun getPageList() {
        loadingDialog?.show()

        val param = GetPageJoinedAndExplorerParam()

        if (MISACommon.isLoginParent()) {
            val listStudent = MISACommon.getCacheListStudent()

            val companyCodeBuilder = StringBuilder()

            listStudent?.forEach {
                // Each code is followed by a semicolon. For example, students with codes A and B
                // give "A;B;". An empty or null student list leaves the string empty.
                companyCodeBuilder.append("${it.companyCode};")
            }

            param.ListCompanyCode = companyCodeBuilder.toString()

        } else {
            // A teacher sends the single company code from the linked account.
            param.ListCompanyCode =
                MISACommon.getTeacherLinkAccountObject().companyCode
        }

        presenter.getJoinedAndExplorerPages(param)
    }

    override fun onDestroy() {
        // Unregistering after super.onDestroy stops EventBus from delivering further events to
        // this destroyed activity.
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
