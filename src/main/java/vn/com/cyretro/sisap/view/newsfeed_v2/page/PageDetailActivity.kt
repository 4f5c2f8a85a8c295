/*
 * Shows one page's detail screen: header image, avatar, name, category, follower count, a like
 * button and three tabs, with extra controls for managers. Page data comes as a serialized
 * GroupDataDetail in the intent, or is fetched by the presenter when KEY_CHECK_PAGE is set. Each
 * fresh copy, from showGroupDetail or an UpdatePage event, replaces groupDataDetail, and the
 * screen is rebuilt by setupListeners, updateView and setupViewPager in that order. Liking sends a
 * LikePageParam that describes the logged-in parent or teacher; on success it posts ReloadListPage
 * and reloads the detail. The loading dialog is shown before each request and dismissed by each
 * presenter callback here, and EventBus registration in initData is paired with unregistration in
 * onDestroy.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.page

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.base.PermissionActivity2
import chat.MemberMapper
import com.google.android.material.tabs.TabLayout
import app.group.detail.TabPagerAdapter
import app.group.detail.GroupDetailPresenter
import app.group.detail.GroupDetailView
import group.feed.newInstance
import groupinfo.GroupIntroFragment
import java.util.Locale
import widget.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import groupphoto.GroupPhotoFragment
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.customview.CircleImageView
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.UploadImage
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.LikePageParam
import vn.com.cyretro.sisap.enties.group.ReloadListPage
import vn.com.cyretro.sisap.enties.group.UpdatePage
import vn.com.cyretro.sisap.enties.group.UserLike
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.changeavatargroup.SelectAvatarGroupActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.page.settingpage.dialogsetting.SettingPageFragment
import vn.com.cyretro.sisapteacher.R

/**
 * Acts as the presenter's view: GroupDetailPresenter reports the results of loadGroupDetail and
 * likePage back through the override methods below.
 */
class PageDetailActivity :
    PermissionActivity2<GroupDetailPresenter>(),
    GroupDetailView {

    /**
     * A new adapter with new fragments is made on every setupViewPager call, and this field holds
     * the latest one so it can be told its data changed.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * The current page data. It is null until the intent or a load supplies it, and every read
     * goes through safe calls, so a null leaves fields empty and request ids null.
     */
    private var groupDataDetail: GroupDataDetail? = null
    /**
     * Created in initData and made non-cancelable, so it stays up until a callback or an error
     * path dismisses it.
     */
    private var loadingDialog: LoadingDialog? = null

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        // An absent extra gives null here; the views below then draw their empty or fallback
        // states.
        groupDataDetail =
            intent?.getSerializableExtra("KEY_INFO_PAGE") as GroupDataDetail?
        val isCheckPage = intent?.getBooleanExtra("KEY_CHECK_PAGE", false)
        val idPage = intent?.getStringExtra("KEY_PAGE_ID")
        // With KEY_CHECK_PAGE true, the page is fetched by the KEY_PAGE_ID id. The views below
        // still draw at once from the intent data and are redrawn when showGroupDetail delivers.
        if (isCheckPage == true) {
            loadingDialog?.show()
            presenter.loadGroupDetail(GetPageInfoParam().also { getPageInfoParam ->
                getPageInfoParam.groupID = idPage
            })
        }
        // These same three steps run again, in this order, whenever fresh data arrives.
        setupListeners()
        updateView()
        setupViewPager()
    }

    private fun setupListeners() {
        // MotionLayout keeps a single transition listener, so later calls from showGroupDetail or
        // onEvent replace this one instead of adding more.
        findViewById<MotionLayout>(R.id.motionLayout).setTransitionListener(object :
            MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {

            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {

                // At the start state (target position 0) the toolbar title is cleared; any other
                // end state shows the page name, read from groupDataDetail at the moment the
                // transition completes.
                if (motionLayout?.targetPosition == 0f) {
                    findViewById<CustomToolbar>(R.id.toolbar).setTitle("")
                } else {
                    findViewById<CustomToolbar>(R.id.toolbar).setTitle(groupDataDetail?.name)
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }
        })

        // The settings dialog gets the current page data. updateView makes this button visible
        // only to managers.
        findViewById<CustomToolbar>(R.id.toolbar).setOnclickRightButtonMore {
            it.disableTemporarily()
            val dialogProfileParent = SettingPageFragment()
            dialogProfileParent.setGroupDetail(groupDataDetail)
            dialogProfileParent.showDialog(supportFragmentManager)
        }

        // Both avatar entry points open the same picker with the page data. Only the ivEditAvatar
        // one also passes KEY_AVATAR_PAGE = true.
        findViewById<LinearLayout>(R.id.lnEditAvatarPage).setOnClickListener {
            it.disableTemporarily()
            val intent = Intent(this, SelectAvatarGroupActivity::class.java)
            intent.putExtra("KEY_DATA_GROUP", groupDataDetail)
            startActivity(intent)
        }
        findViewById<ImageView>(R.id.ivEditAvatar).setOnClickListener {
            it.disableTemporarily()
            val intent = Intent(this, SelectAvatarGroupActivity::class.java)
            intent.putExtra("KEY_DATA_GROUP", groupDataDetail)
            intent.putExtra("KEY_AVATAR_PAGE", true)
            startActivity(intent)
        }
        // The like toggle, which updateView shows only to non-managers.
        findViewById<LinearLayout>(R.id.llLike).setOnClickListener {
            it.disableTemporarily()
            try {
                loadingDialog?.show()
                // The request asks for the opposite of the current state. A null isLiked counts as
                // not liked, so the request is a like. Example: isLiked true gives IsLike false,
                // which is an unlike.
                val param = LikePageParam().also { mapper ->
                    mapper.groupID = groupDataDetail?.id
                    mapper.IsLike = groupDataDetail?.pageInfo?.isLiked != true
                }
                // Describes the acting user: parents are filled from the stored student info,
                // teachers from the linked teacher account.
                val userLike = UserLike()
                // For a parent, name is the student's full name and parentFullName is the
                // parent's. Gender is -1, employeeID and subject are empty, and the member type is
                // PARENT.
                if (MISACommon.isLoginParent()) {
                    val student = MISACommon.getStudentInfor()
                    userLike.parentFullName = student?.parentFullName
                    userLike.name = student?.fullName
                    userLike.className = student?.className
                    userLike.address = ""
                    userLike.notifyType = 1
                    userLike.phone = student.phoneNumber
                    userLike.employeeID = ""
                    userLike.subject = ""
                    // classID is stored as text and converted here; a non-numeric value throws,
                    // which the catch below handles.
                    userLike.classID = student.classID?.toInt()
                    userLike.chatIDMD5 = MemberMapper.currentUserHash()
                    userLike.organizationUnitName = student.organizationName
                    userLike.chatID = MemberMapper.currentUserHash()
                    userLike.gender = -1
                    userLike.memberType = CommonEnum.EnumContactType.PARENT.value
                    userLike.userID = MISACache.getInstance()
                        .getStringValue("KEY_SISAPID")
                    userLike.IsHomeRoomTeacher = false
                } else {
                    // For a teacher, both parentFullName and name take the teacher's full name,
                    // and the member type is TEACHER.
                    MISACommon.getTeacherLinkAccountObject().also {
                        userLike.parentFullName = it.fullName
                        userLike.name = it.fullName
                        // When several classes are marked homeroom, the last one in the list sets
                        // className and classID; a non-homeroom entry after a homeroom one keeps
                        // the flag true.
                        if (!it.listClassTeachingAssignment.isNullOrEmpty())
                            it.listClassTeachingAssignment?.forEach { teaching ->
                                if (teaching.isHomeRoomTeacher) {
                                    userLike.IsHomeRoomTeacher = teaching.isHomeRoomTeacher
                                    userLike.className = teaching.className
                                    userLike.classID = teaching.classID
                                } else if (userLike.IsHomeRoomTeacher != true) {
                                    userLike.IsHomeRoomTeacher = false
                                }
                            }
                        userLike.address = ""
                        userLike.notifyType = 1
                        userLike.phone = it.mobile
                        userLike.employeeID = it.employeeID
                        userLike.subject = it.listSubjectName
                        userLike.chatIDMD5 = MemberMapper.currentUserHash()
                        userLike.organizationUnitName = it.organizationName
                        userLike.chatID = MemberMapper.currentUserHash()
                        userLike.gender = it.gender
                        userLike.memberType = CommonEnum.EnumContactType.TEACHER.value
                        userLike.userID = MISACache.getInstance()
                            .getStringValue("KEY_SISAPID")
                    }
                }
                // The request goes out with the user description attached. The result comes back
                // through onLikeSuccess or onLikeFailed.
                param.UserLike = userLike
                presenter.likePage(param)
            } catch (e: Exception) {
                // A failure while building the request would never reach the presenter, so the
                // dialog this click opened is dismissed here.
                loadingDialog?.dismiss()
                MISACommon.handleException(e)
            }
        }
    }

    // Stores in the cache and returns whether the current user manages this page.
    @SuppressLint("DefaultLocale")
    private fun isManager(): Boolean {
        // A teacher is a manager when the page admin's employeeID equals the teacher's own;
        // parents skip this check.
        if (!MISACommon.isLoginParent()) {
            val teacher = MISACommon.getTeacherLinkAccountObject()
            val filter =
                groupDataDetail?.admin?.employeeID.equals(teacher.employeeID)
            if (filter == true) {
                MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", true)
                return true
            }
        }
        // Otherwise any member whose userID matches the cached KEY_SISAPID counts, with both sides
        // lowercased in the default locale. For example, "AbC" matches "abc". A null member list
        // gives 0.
        val isContainManager = groupDataDetail?.members?.filter { member ->
            member.userID?.lowercase(Locale.getDefault()).equals(
                MISACache.getInstance().getStringValue("KEY_SISAPID")
                    .lowercase(Locale.getDefault())
            )
        }?.size ?: 0
        if (isContainManager > 0) {
            MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", true)
            return true
        }
        // False is written explicitly, so a true left by an earlier updateView on this screen is
        // overwritten.
        MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", false)
        return false
    }

    override fun createPresenter(): GroupDetailPresenter = GroupDetailPresenter(this)

    /**
     * Registers for the UpdatePage and UploadImage events until onDestroy, and creates the dialog
     * in its hidden state.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
    }

    override fun getLayoutResId(): Int = R.layout.activity_page_new_feed

    @SuppressLint("SetTextI18n")
    private fun updateView() {
        // A false or null isLiked shows the gray style with the like_page text.
        if (groupDataDetail?.pageInfo?.isLiked == true) {
            findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.ic_liked_blue)
            findViewById<TextView>(R.id.tvSubLike).text = getString(R.string.likes)
            findViewById<TextView>(R.id.tvSubLike).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        } else {
            findViewById<ImageView>(R.id.ivLike).setImageResource(R.drawable.ic_like_page_gray)
            findViewById<TextView>(R.id.tvSubLike).text = getString(R.string.like_page)
            findViewById<TextView>(R.id.tvSubLike).setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_text_view_v3
                )
            )
        }
        // Because isManager also writes KEY_MANAGER_PAGE, every updateView refreshes that cached
        // flag. Managers get settings and avatar editing but no like button; everyone else gets
        // the opposite.
        if (isManager()) {
            findViewById<CustomToolbar>(R.id.toolbar).setMoreVisible(true)
            findViewById<CustomToolbar>(R.id.toolbar).setMoreDrawable(
                this,
                R.drawable.ic_settings_page
            )
            findViewById<LinearLayout>(R.id.lnEditAvatarPage).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivEditAvatar).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llLike).visibility = View.GONE
        } else {
            findViewById<CustomToolbar>(R.id.toolbar).setMoreVisible(false)
            findViewById<LinearLayout>(R.id.lnEditAvatarPage).visibility = View.GONE
            findViewById<ImageView>(R.id.ivEditAvatar).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llLike).visibility = View.VISIBLE
        }

        // The header loads the page link through the URL converter; a null or empty link falls
        // back to ic_bg_group_2.
        if (!TextUtils.isEmpty(groupDataDetail?.link)) {
            ViewUtils.setImageUrl(
                findViewById<ImageView>(R.id.ivHeader),
                MISACommon.getUrlImageConvert(groupDataDetail?.link)
            )
        } else {
            findViewById<ImageView>(R.id.ivHeader).setImageResource(R.drawable.ic_bg_group_2)
        }
        findViewById<TextView>(R.id.tvName).text = groupDataDetail?.name
        // Only the first category is shown. No categories or an empty name hides the label.
        val category = groupDataDetail?.category?.firstOrNull()?.CategoryName
        if (!TextUtils.isEmpty(category)) {
            findViewById<TextView>(R.id.tvCategory).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvCategory).text = category
        } else {
            findViewById<TextView>(R.id.tvCategory).visibility = View.GONE
        }
        // The avatar uses ic_bg_group_2 both when no name is set and as the placeholder passed to
        // the loader.
        val avatar = groupDataDetail?.pageInfo?.AvatarNamePage
        if (!TextUtils.isEmpty(avatar)) {
            ViewUtils.setImageUrl(
                findViewById<CircleImageView>(R.id.ivAvatarPage),
                MISACommon.getUrlImageConvert(
                    avatar
                ), R.drawable.ic_bg_group_2
            )
        } else {
            findViewById<CircleImageView>(R.id.ivAvatarPage).setImageResource(R.drawable.ic_bg_group_2)
        }
        // A missing count counts as 0 and hides the label. From 1 to 999 a space and the singular
        // string follow the number, so 5 gives "5" + space + member_follow. From 1000 up the
        // plural string is appended with no space, so 1200 gives "1200" + members_follow.
        val follow = groupDataDetail?.pageInfo?.TotalLike ?: 0
        if (follow > 0) {
            findViewById<TextView>(R.id.tvNumberFollow).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNumberFollow).text = if (follow in 1..999)
                "$follow${getString(R.string.space)}${getString(R.string.member_follow)}"
            else
                "$follow${getString(R.string.members_follow)}"
        } else {
            findViewById<TextView>(R.id.tvNumberFollow).visibility = View.GONE
        }
    }

    private fun setupViewPager() {
        // Tabs run in the order feed, photos, intro. The feed tab gets only the page id, while the
        // photo and intro tabs get the whole object.
        pagerAdapter = TabPagerAdapter(supportFragmentManager, this).also {
            it.addFragment(newInstance(groupDataDetail?.id))
            it.addFragment(GroupPhotoFragment.newInstance(groupDataDetail))
            it.addFragment(GroupIntroFragment.newInstance(groupDataDetail))
        }
        // The offscreen limit equals the page count (3 here), so all tabs stay loaded while the
        // user switches between them.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = pagerAdapter?.count ?: 0
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))
        // Font and wrapping are applied after setupWithViewPager has created the tabs they change.
        MISACommon.setFontTab(findViewById<TabLayout>(R.id.tabLayout), this)
        MISACommon.wrapTab(findViewById<TabLayout>(R.id.tabLayout))
    }

    /**
     * Each error callback dismisses the dialog first, then shows its own toast.
     */
    override fun showException() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun onLikeFailed() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * Shows the presenter's message text as-is.
     */
    override fun showMessage(message: String?) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, message)
    }

    override fun onRequestError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this)
        // Clears these cached keys when the screen closes. KEY_MANAGER_PAGE is the one isManager
        // writes here.
        MISACache.getInstance().clearValue("KEY_IS_SHOW_PIN_POST")
        MISACache.getInstance().clearValue("KEY_MANAGER_PAGE")
        MISACache.getInstance().clearValue("KEY_CHECK_PIN_POST")
    }

    @Subscribe
    fun onEvent(updatePage: UpdatePage) {
        // Uses the page data carried by the event and rebuilds the screen without a server fetch.
        try {
            MISACommon.showToastSuccessful(this, getString(R.string.update_info_page_success))
            this.groupDataDetail = updatePage.groupDataDetail
            setupListeners()
            updateView()
            setupViewPager()
            pagerAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun onEvent(uploadImage: UploadImage) {
        // Ignores the event's contents and refetches the page by its current id; the result
        // arrives in showGroupDetail.
        try {
            loadingDialog?.show()
            presenter.loadGroupDetail(GetPageInfoParam().also { getPageInfoParam ->
                getPageInfoParam.groupID = groupDataDetail?.id
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showGroupDetail(groupDataDetail: GroupDataDetail) {
        // Replaces the stored data with the fetched copy and reruns the three setup steps, then
        // notifies the newly created adapter.
        try {
            loadingDialog?.dismiss()
            this.groupDataDetail = groupDataDetail
            setupListeners()
            updateView()
            setupViewPager()
            pagerAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * An empty result is reported with the same generic error as a failed request.
     */
    override fun showEmptyData() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    /**
     * The list of pages elsewhere is told to refresh before this screen shows the new like state and
     * reloads the detail.
     */
    override fun onLikeSuccess() {
        try {
            EventBus.getDefault().post(ReloadListPage())
            loadingDialog?.dismiss()
            // The new like state is set at once, before the reload, so the button reflects the new
            // state while the request runs.
            val liked = groupDataDetail?.pageInfo?.isLiked != true
            // groupDataDetail still holds the state from before the request, so negating it gives
            // the new state. For example, isLiked false before the request gives liked true, the
            // blue icon and the likes text.
            findViewById<ImageView>(R.id.ivLike).setImageResource(if (liked) R.drawable.ic_liked_blue else R.drawable.ic_like_page_gray)
            findViewById<TextView>(R.id.tvSubLike).text = getString(if (liked) R.string.likes else R.string.like_page)
            findViewById<TextView>(R.id.tvSubLike).setTextColor(
                ContextCompat.getColor(
                    this,
                    if (liked) R.color.colorPrimary else R.color.color_text_view_v3
                )
            )
            // The reload's result replaces groupDataDetail, and updateView then redraws the like
            // state and follower count from the server's data.
            presenter.loadGroupDetail(GetPageInfoParam().also { getPageInfoParam ->
                getPageInfoParam.groupID = groupDataDetail?.id
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
