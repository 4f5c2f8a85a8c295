/*
 * Shows one group's page: a header with the group's name, privacy and member avatars, then a paged
 * feed list made of an upcoming-event card, a create-post box, a sort title and the posts, each
 * drawn by a binder chosen by its item class. setupEvents clears the rows and asks the presenter
 * for the group info and the recent event. showGroupInfo then stores the group, binds the header,
 * adds shimmer rows and calls the paging base's loadData. The overrides requestData,
 * convertResponse and showData build the page request, parse the reply and turn posts into rows.
 * Many handlers repeat one permission test: compare the cached KEY_SISAPID with each member's
 * userID and treat role id 1 as manager. Presenter callbacks and EventBus events share
 * groupDetail, eventInfo and sortType, and most of them end by re-running setupEvents or clearing
 * the rows and reloading.
 */
package app.ui.group

import adapter2.ItemListAdapter
import adapters.TitleActionAdapter
import adapters.UpcomingEventAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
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
import com.google.android.material.appbar.AppBarLayout
import comment.status.ShimmerCommentAdapter
import app.group.dialog2.CreateGroupDialog
import app.ui.disableTemporarily
import app.newsfeed.adapters.NewsFeedDividerAdapter
import app.newsfeed.adapters.ShimmerNewsFeedAdapter
import app.post.filter.FilterStatusDialog
import kotlinx.android.synthetic.main.fragment_group_detail.*
import newsfeed.NewsFeedListView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import db.RealmController
import ui.savepost.SavePostPopup
import shimmer.ShimmerPlaceholder
import app.newsfeed.comment.NewsFeedCommentFragment
import vn.com.cyretro.sisap.base.MyApplication
import vn.com.cyretro.sisap.enties.AddEventSuccess
import vn.com.cyretro.sisap.enties.GetEventRecentParam
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.enties.LoadDataCancelEvent
import vn.com.cyretro.sisap.enties.LoadDataRegisterEvent
import vn.com.cyretro.sisap.enties.RemoveEvent
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.UploadImage
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.ListPostAndPinResult
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.sisap.enties.group.EventDeleteGroup
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.InforGroup
import vn.com.cyretro.sisap.enties.group.ListPostByGroupParamV2
import vn.com.cyretro.sisap.enties.group.PostSuccess
import vn.com.cyretro.sisap.enties.group.ReloadDetailInfoGroup
import vn.com.cyretro.sisap.enties.group.TitleActionNew
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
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
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.view.misaidv2.searchadvancecompany.itembinder.ItemNoDataSearchCompany
import vn.com.cyretro.sisap.view.newsfeed.itembinder.ItemPostBinder
import vn.com.cyretro.sisap.view.newsfeed.listlike.ListLikeFragment
import vn.com.cyretro.sisap.view.newsfeed_v2.event.eventdetail.EventDetailActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.event.listevent.ListEventActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.addmember.AddMemberActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.changeavatargroup.SelectAvatarGroupActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.editgroup.EditGroupActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.groupmemberadmin.DetailsInfoGroupAdminActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.infogroup.MemberSeeInfoGroupActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.searchpostingroup.SearchPostInGroupActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.share.ShareActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.pinpost.ConfirmCancelPinPostDialog
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.SeeMoreFragment
import vn.com.cyretro.sisap.view.newsfeed_v2.seemore.SeeMoreFragment.SeeMoreListener
import vn.com.cyretro.sisap.view.onlinelearning.onlinelearninghomework.listsubject.OnlineLearningSubjectListActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import io.reactivex.Observable
import java.util.Date
import kotlin.math.abs

/**
 * Paging fragment whose pages arrive as ServiceResult and are converted to lists of
 * NewFeedRespone. Besides being the presenter's view, it is the callback target for the post
 * binders, the sort title row, the create-post dialog, the sort filter dialog and the
 * upcoming-event card.
 */
class GroupDetailFragment : BasePagingFragment<GroupFeedPresenter, ServiceResult, List<NewFeedRespone>>(),
    GroupFeedView, NewsFeedListView, TitleActionAdapter.ClickCallback, CreateGroupDialog.CreatePostCallback,
    FilterStatusDialog.FilterCallback, UpcomingEventAdapter.EventListener {
    /**
     * Incremented once per post appended in showData; nothing in this class resets it, so it
     * counts posts over every load since the fragment was created.
     */
    private var feedCount = 0
    /**
     * Cleared when the search-hide animation finishes.
     */
    private var isSearching = false
    /**
     * Read when the search bar finishes hiding: non-zero keeps the collapsed title bar visible,
     * zero hides the whole top bar group.
     */
    private var searchState = 0
    /**
     * Sort dialog opened from the sort title row; it is kept so the sort callbacks can dismiss it
     * after a choice.
     */
    private var actionDialog: FilterStatusDialog? = null
    /**
     * Group loaded by showGroupInfo. It is null until that callback runs, so every handler reads
     * it with safe calls, and a click made before the load passes null ids and extras.
     */
    private var groupDetail: GroupDataDetail? = null
    /**
     * Last non-empty page produced by convertResponse.
     */
    private var feedList: List<NewFeedRespone>? = null
    /**
     * Event shown as the first feed row. It starts as an empty InfoEvent in afterViewCreated, is
     * replaced by showEvent and is set to null by showNoRecentEvents. showData adds it only when
     * its id is non-empty.
     */
    private var eventInfo: InfoEvent? = null
    /**
     * Anchor view handed over by SeeMoreFragment's save action; onPostSaved needs it to place the
     * saved-post popup.
     */
    private var savePostLayout: LinearLayout? = null
    /**
     * Request code used when opening the member details screen for a result.
     */
    private val requestCode = 11
    /**
     * Sort mode sent as typeLoad with each page request. It starts from the cached "keySort" value
     * (default 1) and is replaced by the filter dialog callbacks.
     */
    private var sortType = 1
    /**
     * Offset listener currently attached to the app bar, kept so setupAppBar can remove it before
     * adding a new one; otherwise each group reload would stack another listener.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    /**
     * Runs after the view exists. The steps are: reset eventInfo, read the cached create-group
     * flag and sort mode, show the create-group dialog if the flag is set, then attach the click
     * listeners. The exercise shortcut ends up GONE for both login types.
     */
    override fun afterViewCreated() {
        eventInfo = InfoEvent()
        val showCreateGroup = MISACache.getInstance().getBooleanValue("KEY_SHOW_DIALOG_CREATE_GROUP")
        sortType = MISACache.getInstance().getIntValue("keySort", 1)
        createCreateGroupDialog(showCreateGroup)
        setupListeners()
        if (MISACommon.isLoginParent()) {
            tvExerise.visibility = View.GONE
        } else {
            tvExerise.visibility = View.GONE
        }
    }

    /**
     * The back arrow first hides the keyboard, then finishes the host activity 500 ms later. A
     * null view leaves the arrow without a handler.
     */
    override fun setupContent(view: View?) {
        if (view != null) {
            val backView = view.findViewById<ImageView>(R.id.ivBack)
            backView?.setOnClickListener {
                MISACommon.hideKeyBoard(activity)
                Handler().postDelayed({
                    activity?.finish()
                }, 500)
            }
        }
    }

    // Các listener cho các thành phần UI
    override fun setupScrollListener() {
        // Calls super first so the paging base keeps its own scroll handling. Pull-to-refresh
        // re-runs setupEvents, which reloads the group info and recent event; the feed is reloaded
        // from there.
        super.setupScrollListener()

        swipeRefresh?.setOnRefreshListener {
            try {
                setupEvents()
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

        // Passes the fragment's root view to disableView before opening the avatar picker with the
        // whole groupDetail as an extra.
        lnEditAvatarGroup.setOnClickListener {
            try {
                MISACommon.disableView(this@GroupDetailFragment.view)
                // Mở Activity để thay đổi avatar nhóm
                val intent = Intent(context, SelectAvatarGroupActivity::class.java)
                intent.putExtra("KEY_DATA_GROUP", groupDetail)
                startActivity(intent)
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }

        // Compares each cached student's classID, converted with toInt, to the group's ClassID.
        // The subject list is started once per matching student, so with students in classes 12
        // and 15 and a group ClassID of 12, one screen opens. With no cached students or no group
        // info, nothing happens.
        tvExerise.setOnClickListener {
            MISACommon.disableView(it)
            val listStudent = MISACommon.getCacheListStudent()
            if (listStudent != null && listStudent.size > 0) {
                for (student in listStudent) {
                    var selectedStudent = false
                    val groupInfo = groupDetail?.groupInfo
                    if (groupInfo != null) {
                        val studentClassId = student.classID.toInt()
                        val classIdFromInfo = groupInfo.ClassID
                        if (classIdFromInfo != null && studentClassId == classIdFromInfo) {
                            selectedStudent = true
                        }
                    }
                    if (selectedStudent) {
                        val intent = Intent(context, OnlineLearningSubjectListActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    // Sự kiện tìm kiếm, xóa từ khoá tìm kiếm, sự kiện và thành viên nhóm
    fun setupListeners() {
        setupSearchListener()
        setupPostSearchListener()
        setupClearSearchListener()
        setupSearchButtonListener()
        setupCancelSearchListener()
        setupEventButtonListener()
        setupAddMemberListener()
        setupEditGroupListener()
        setupMemberImagesListener()
    }

    /**
     * Tapping the search strip only shows the "skill_improving" toast; group search is reached
     * through ivSearch instead.
     */
    private fun setupSearchListener() {
        lnSearch.setOnClickListener {
            Toast.makeText(context, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupPostSearchListener() {
        edSearchPost.setOnClickListener {
            Toast.makeText(context, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show()
        }

        // The clear icon follows the field's content after every edit: typing "a" shows it, and
        // deleting back to empty hides it.
        edSearchPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (!MISACommon.isNullOrEmpty(edSearchPost.text.toString())) {
                    ivClearTextPost.visibility = View.VISIBLE
                } else {
                    ivClearTextPost.visibility = View.GONE
                }
            }
        })
    }

    private fun setupClearSearchListener() {
        ivClearTextPost.setOnClickListener {
            onDeleteSearchPost()
        }
    }

    /**
     * Opens the in-group post search with the group id under "GroupId", which is null if the group
     * has not loaded yet.
     */
    private fun setupSearchButtonListener() {
        ivSearch.setOnClickListener {
            MISACommon.disableView(it)
            val intent = Intent(context, SearchPostInGroupActivity::class.java)
            intent.putExtra("GroupId", groupDetail?.id)
            startActivity(intent)
        }
    }

    private fun setupCancelSearchListener() {
        tvCancelSearch.setOnClickListener {
            MISACommon.disableView(it)
            hideSearchAnimated()
        }
    }

    /**
     * Builds the extras for the event list. For a teacher, KEY_ADMIN_EVENT is true when the group
     * admin's employeeID equals the linked teacher account's, or else when the current user's
     * member entry holds role 1. For a parent, only the member entry counts, and a role-1 match
     * also passes that member as KEY_MEMBER_ADMIN.
     */
    private fun setupEventButtonListener() {
        tvEvent.setOnClickListener {
            MISACommon.disableView(it)
            val intent = Intent(context, ListEventActivity::class.java)
            intent.putExtra("KEY_GROUP_ID", groupDetail?.id)
            if (!MISACommon.isLoginParent()) {
                val teacherLink = MISACommon.getTeacherLinkAccountObject()
                if (groupDetail?.admin?.employeeID == teacherLink.employeeID) {
                    intent.putExtra("KEY_ADMIN_EVENT", true)
                } else {
                    val members = groupDetail?.members
                    if (members != null) {
                        for (member in members) {
                            // userID is lower-cased through a safe call, so a member with a null
                            // userID never matches; the cached id is lower-cased too, so the
                            // comparison ignores case.
                            if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                                for (roleId in member.listRole ?: ArrayList<Int>()) {
                                    if (roleId == 1) {
                                        intent.putExtra("KEY_ADMIN_EVENT", true)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val members = groupDetail?.members
                if (members != null) {
                    for (member in members) {
                        if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                            for (roleId in member.listRole ?: ArrayList<Int>()) {
                                if (roleId == 1) {
                                    intent.putExtra("KEY_ADMIN_EVENT", true)
                                    intent.putExtra("KEY_MEMBER_ADMIN", member)
                                    break
                                }
                                // For a parent, every role other than 1 seen before a 1 writes
                                // false, and a later 1 overwrites it with true. Roles [2] give
                                // false, [2, 1] give true plus the member, and an empty role list
                                // adds no KEY_ADMIN_EVENT extra at all.
                                intent.putExtra("KEY_ADMIN_EVENT", false)
                            }
                        }
                    }
                }
            }
            startActivity(intent)
        }
    }

    /**
     * Opens member invitation with the loaded group and the INVITE action; the view is briefly
     * disabled against double taps.
     */
    private fun setupAddMemberListener() {
        lnAdd.setOnClickListener {
            it.disableTemporarily()
            val intent = Intent(context, AddMemberActivity::class.java)
            intent.putExtra("KEY_DATA_GROUP", groupDetail)
            intent.action = CommonEnum.ActionGroup.INVITE.value
            startActivity(intent)
        }
    }

    /**
     * Works out the user's management type, starting from -1. A teacher who is the group admin
     * gets Admin. Any user whose member entry has role 1 gets Manager. For a parent, a role that
     * is not 1 met before any 1 sets Member, so roles [3] give Member, [3, 1] give Manager, and no
     * matching entry leaves -1.
     */
    private fun setupEditGroupListener() {
        lnNameClassGroup.setOnClickListener {
            it.disableTemporarily()
            var type = -1

            if (!MISACommon.isLoginParent()) {
                val teacherLink = MISACommon.getTeacherLinkAccountObject()
                if (groupDetail?.admin?.employeeID == teacherLink.employeeID) {
                    type = CommonEnum.TypeManager.Admin.value
                } else {
                    val members = groupDetail?.members
                    if (members != null) {
                        for (member in members) {
                            if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                                for (roleId in member.listRole ?: ArrayList<Int>()) {
                                    if (roleId == 1) {
                                        type = CommonEnum.TypeManager.Manager.value
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val members = groupDetail?.members
                if (members != null) {
                    for (member in members) {
                        if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                            for (roleId in member.listRole ?: ArrayList<Int>()) {
                                if (roleId == 1) {
                                    type = CommonEnum.TypeManager.Manager.value
                                    break
                                }
                                type = CommonEnum.TypeManager.Member.value
                            }
                        }
                    }
                }
            }

            // Chuyển đến trang chỉnh sửa nhóm hoặc xem thông tin nhóm tùy thuộc vào loại quyền
            when (type) {
                // The branches test raw numbers, so they depend on the numeric values of
                // TypeManager. 0 and 1 open the group editor with the type as KEY_MANAGER; 2 and
                // every other value, including the unset -1, open the read-only group info.
                0, 1 -> {
                    val intent = Intent(context, EditGroupActivity::class.java)
                    intent.putExtra("KEY_ID_GROUP", groupDetail?.id)
                    intent.putExtra("KEY_MANAGER", type)
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(context, MemberSeeInfoGroupActivity::class.java)
                    intent.putExtra("KEY_DATA_GROUP", groupDetail)
                    intent.action = CommonEnum.ActionGroup.INVITE.value
                    startActivity(intent)
                }
                else -> {
                    val intent = Intent(context, MemberSeeInfoGroupActivity::class.java)
                    intent.putExtra("KEY_DATA_GROUP", groupDetail)
                    intent.action = CommonEnum.ActionGroup.INVITE.value
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Opens the member details screen for a result, with the EDIT action and the group.
     * KEY_MANAGER is set by the same admin / role-1 / member test used for editing, and it is left
     * out entirely when no rule matches.
     */
    private fun setupMemberImagesListener() {
        imagesMember.setOnClickListener {
            it.disableTemporarily()
            val intent = Intent(context, DetailsInfoGroupAdminActivity::class.java)
            intent.putExtra("KEY_DATA_GROUP", groupDetail)
            intent.action = CommonEnum.ActionGroup.EDIT.value

            if (!MISACommon.isLoginParent()) {
                val teacherLink = MISACommon.getTeacherLinkAccountObject()
                if (groupDetail?.admin?.employeeID == teacherLink.employeeID) {
                    intent.putExtra("KEY_MANAGER", CommonEnum.TypeManager.Admin.value)
                } else {
                    val members = groupDetail?.members
                    if (members != null) {
                        for (member in members) {
                            if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                                for (roleId in member.listRole ?: ArrayList<Int>()) {
                                    if (roleId == 1) {
                                        intent.putExtra("KEY_MANAGER", CommonEnum.TypeManager.Manager.value)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val members = groupDetail?.members
                if (members != null) {
                    for (member in members) {
                        if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                            for (roleId in member.listRole ?: ArrayList<Int>()) {
                                if (roleId == 1) {
                                    intent.putExtra("KEY_MANAGER", CommonEnum.TypeManager.Manager.value)
                                    break
                                }
                                // As in the event button, each non-1 role seen before a 1 writes
                                // Member, and a later role 1 replaces it with Manager.
                                intent.putExtra("KEY_MANAGER", CommonEnum.TypeManager.Member.value)
                            }
                        }
                    }
                }
            }

            startActivityForResult(intent, requestCode)
        }
    }

    // Đóng ô tìm kiếm với hiệu ứng trượt
    fun hideSearchAnimated() {
        try {
            // The back arrow reappears after 300 ms, before the 500 ms slide ends, and is set
            // visible again in onAnimationEnd.
            Handler().postDelayed({
                ivBack.visibility = View.VISIBLE
            }, 300)
            val animation = TranslateAnimation(0f, lnSearch.width.toFloat(), 0f, 0f)
            animation.duration = 500
            animation.fillAfter = true
            animation.setAnimationListener(object : Animation.AnimationListener {
                // Once the strip is off-screen, the query is cleared and the search widgets are
                // restored to their closed state. searchState then decides whether the collapsed
                // title bar stays shown.
                override fun onAnimationEnd(animation: Animation) {
                    isSearching = false
                    edSearchPost.text.clear()
                    ivBack.visibility = View.VISIBLE
                    edSearchPost.visibility = View.GONE
                    ivClearTextPost.visibility = View.GONE
                    tvCancelSearch.visibility = View.GONE
                    ivSearch.visibility = View.VISIBLE
                    if (searchState != 0) {
                        rlSearch.visibility = View.VISIBLE
                        lnSearch.visibility = View.INVISIBLE
                        lnTitleGroup.visibility = View.VISIBLE
                    } else {
                        rlSearch.visibility = View.INVISIBLE
                        lnSearch.visibility = View.INVISIBLE
                        lnTitleGroup.visibility = View.INVISIBLE
                    }
                }

                override fun onAnimationStart(animation: Animation) {
                    MISACommon.hideKeyBoard(edSearchPost, context)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            lnSearch.startAnimation(animation)
        } catch (e: Exception) {
            MISACommon.handleException(e, " AttendanceStudentActivity endAnimationSearch")
        }
    }

    /**
     * Clearing the rows first lets the reloaded group info and feed rebuild the list from scratch.
     * The group id comes from the arguments' "KEY_GROUP_ID", or an empty string when there are no
     * arguments. The two presenter requests run independently, and showData uses whatever
     * eventInfo is set when a feed page arrives.
     */
    override fun setupEvents() {
        items.clear()
        val groupId = if (arguments != null) arguments?.getString("KEY_GROUP_ID") as String else ""
        val param = GetInforGroupParam()
        param.groupID = groupId
        presenter.loadGroupInfo(param)
        val param1 = GetEventRecentParam()
        param1.groupID = groupId
        presenter.loadRecentEvents(param1)
    }

    // Lấy dữ liệu từ cache
    override fun getCachedData(): List<NewFeedRespone> {
        return RealmController.getInstance().newFeeds
    }

    // Xóa từ khoá tìm kiếm
    private fun onDeleteSearchPost() {
        edSearchPost.text.clear()
        ivClearTextPost.visibility = View.GONE
    }

    // Hiển thị thông tin nhóm từ dữ liệu server
    override fun showGroupInfo(group: GroupDataDetail) {
        this.groupDetail = group
        bindGroupInfo()
        addLoadingItems()
        loadData(false)
        adapter.notifyDataSetChanged()
        setupAppBar()
    }

    // Thêm các item loading vào adapter
    fun addLoadingItems() {
        for (i in 0 until 3) {
            try {
                items.add(ShimmerPlaceholder())
            } catch (e: Exception) {
                MISACommon.handleException(e)
                break
            }
        }
    }

    /**
     * Ignored; loading is shown only through the shimmer rows.
     */
    override fun setLoading(loading: Boolean) {}

    /**
     * With eventInfo null, showData adds no event card.
     */
    override fun showNoRecentEvents() {
        eventInfo = null
    }

    override fun showNoEvents() {
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    /**
     * The popup is built only when a save anchor was captured and the fragment is still attached;
     * otherwise the safe calls do nothing. The popup is dismissed 2500 ms later, while the feed
     * reloads at once.
     */
    override fun onPostSaved() {
        var popup: SavePostPopup? = null
        if (savePostLayout != null && activity != null) {
            popup = SavePostPopup(requireActivity(), savePostLayout!!)
        }
        popup?.showPopup()
        Handler().postDelayed({
            popup?.dismissPopup()
        }, 2500)
        setupEvents()
    }

    /**
     * Clearing the flag means the next pin request goes straight to the presenter without the
     * confirm dialog.
     */
    override fun onPostUnpinned() {
        MISACache.getInstance().putBooleanValue("KEY_CHECK_PIN_POST", false)
        MISACommon.showToastSuccessful(activity, getString(R.string.un_pin_post_success))
        setupEvents()
    }

    /**
     * Setting the flag means the next pin request first asks for confirmation.
     */
    override fun onPostPinned() {
        MISACache.getInstance().putBooleanValue("KEY_CHECK_PIN_POST", true)
        MISACommon.showToastSuccessful(activity, getString(R.string.pim_post_success))
        setupEvents()
    }

    override fun onPostUnsaved() {
        setupEvents()
        MISACommon.showToastSuccessful(activity, getString(R.string.un_save_post_success))
    }

    /**
     * This and the three error handlers below show the server's message when it is non-empty, and
     * otherwise the generic error string.
     */
    override fun showPinError(error: String?) {
        if (!MISACommon.isNullOrEmpty(error)) {
            MISACommon.showToastError(activity, error)
        } else {
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        }
    }

    override fun showUnpinError(error: String?) {
        if (!MISACommon.isNullOrEmpty(error)) {
            MISACommon.showToastError(activity, error)
        } else {
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        }
    }

    override fun showSaveError(error: String?) {
        if (!MISACommon.isNullOrEmpty(error)) {
            MISACommon.showToastError(activity, error)
        } else {
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        }
    }

    override fun showActionError(error: String?) {
        if (!MISACommon.isNullOrEmpty(error)) {
            MISACommon.showToastError(activity, error)
        } else {
            MISACommon.showToastError(activity, getString(R.string.error_exception))
        }
    }

    override fun showEventError() {
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    override fun showEmptyGroup() {
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    /**
     * Decides KEY_MANAGER_PAGE before opening the post's action sheet. It is set when the post's
     * author id equals the cached KEY_SISAPID, or when the viewer is admin or manager by the
     * shared role test. This method only ever writes true, so it never clears a value left by an
     * earlier post.
     */
    override fun showNewsFeedDetail(newsFeedDetail: NewsFeedDetail?) {
        val loginID = newsFeedDetail?.newFeed?.byUser?.userId
        if (loginID == MISACache.getInstance().getStringValue("KEY_SISAPID")) {
            MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", true)
        } else {
            var type = -1
            if (!MISACommon.isLoginParent()) {
                val teacherLink = MISACommon.getTeacherLinkAccountObject()
                if (groupDetail?.admin?.employeeID == teacherLink.employeeID) {
                    type = CommonEnum.TypeManager.Admin.value
                } else {
                    val members = groupDetail?.members
                    if (members != null) {
                        for (member in members) {
                            if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                                for (roleId in member.listRole ?: ArrayList<Int>()) {
                                    if (roleId == 1) {
                                        type = CommonEnum.TypeManager.Manager.value
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                val members = groupDetail?.members
                if (members != null) {
                    for (member in members) {
                        if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                            for (roleId in member.listRole ?: ArrayList<Int>()) {
                                if (roleId == 1) {
                                    type = CommonEnum.TypeManager.Manager.value
                                    break
                                }
                                type = CommonEnum.TypeManager.Member.value
                            }
                        }
                    }
                }
            }

            // The raw values 0 and 1 are the same ones the edit-group handler treats as able to
            // edit.
            if (type == 0 || type == 1) {
                MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", true)
            }
        }

        // The action sheet sends every choice back to the presenter. Each result returns through
        // onPostSaved, onPostPinned, onPostUnpinned, onPostUnsaved or their error handlers, and
        // those reload the feed.
        val seeMoreFragment = SeeMoreFragment(
            object : SeeMoreListener {
                // Keeps the sheet's row as the anchor for the popup shown when the save succeeds.
                override fun onSavePost(newsFeedDetail: NewsFeedDetail, lnSavePost: LinearLayout) {
                    savePostLayout = lnSavePost
                    val param = InsertSavedPostParam()
                    param.postID = newsFeedDetail.newFeed?.id
                    presenter.savePost(param)
                }

                // When the cache says a post is already pinned, the pin request is sent only from
                // the ConfirmCancelPinPostDialog callback; otherwise it is sent at once. Both
                // paths build the same request from the post's group and id.
                override fun onPin(newsFeedDetail: NewsFeedDetail?) {
                    if (MISACache.getInstance().getBooleanValue("KEY_CHECK_PIN_POST")) {
                        val confirmCancelPinPostDialog = ConfirmCancelPinPostDialog.newInstance {
                            val param = InsertPinnedPostGroupParam()
                            param.groupID = newsFeedDetail?.newFeed?.byGroup?.groupID
                            param.postID = newsFeedDetail?.newFeed?.id
                            presenter.pinPost(param)
                        }
                        confirmCancelPinPostDialog.showDialog(fragmentManager)
                    } else {
                        val param = InsertPinnedPostGroupParam()
                        param.groupID = newsFeedDetail?.newFeed?.byGroup?.groupID
                        param.postID = newsFeedDetail?.newFeed?.id
                        presenter.pinPost(param)
                    }
                }

                override fun onUnpin(newsFeedDetail: NewsFeedDetail?) {
                    val param = RemovePinnedPostGroupParam()
                    param.groupID = newsFeedDetail?.newFeed?.byGroup?.groupID
                    param.postID = newsFeedDetail?.newFeed?.id
                    presenter.unpinPost(param)
                }

                override fun onUnsavePost(newsFeedDetail: NewsFeedDetail?) {
                    val param = RemovePostSavedParam()
                    param.postID = newsFeedDetail?.newFeed?.id
                    presenter.unsavePost(param)
                }
            }
        )
        seeMoreFragment.setNewsFeedDetail(newsFeedDetail)
        seeMoreFragment.show(childFragmentManager, "")
    }

    /**
     * Broadcasts the post with a LIKE update type over EventBus before asking the presenter to
     * like it, so subscribers update before the server call is made.
     */
    override fun showNewsFeedPost(newsFeedPost: NewFeedRespone) {
        val newsFeedDetail = NewsFeedDetail()
        newsFeedDetail.newFeed = newsFeedPost
        newsFeedDetail.updateType = CommonEnum.UpdateUI.LIKE.value
        EventBus.getDefault().post(newsFeedDetail)
        presenter?.likePost(newsFeedPost)
    }

    override fun showLoadError() {
        MISACommon.showToastError(activity, getString(R.string.error_exception))
    }

    override fun showError(error: String?) {
        MISACommon.showToastError(activity, error)
    }

    /**
     * A null list does nothing. The keyboard hide is wrapped so that a failure there does not stop
     * the sheet. The sheet is shown on the host activity's fragment manager, which requires the
     * context to be an AppCompatActivity.
     */
    override fun showLikeList(listLike: ListLike?) {
        if (listLike != null) {
            try {
                MISACommon.hideKeyBoard(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val listLikeFragment = ListLikeFragment.newInstance()
            listLikeFragment.setStatus(listLike.statusNewsFeed)
            listLikeFragment.setLikeCount(
                listLike.statusNewsFeed.countStatus.countLike
            )
            listLikeFragment.show(
                (context as AppCompatActivity).supportFragmentManager,
                ""
            )
        }
    }

    override fun showNetworkError() {
        MISACommon.showToastError(activity, getString(R.string.server_update))
    }

    /**
     * Maps each row class to the binder that draws it. Every object showData or the media chain
     * adds to items needs a registration here. A null adapter registers nothing.
     */
    override fun bindAdapter(adapter: ItemListAdapter?) {
        if (adapter != null) {
            adapter.register(ShimmerPlaceholder::class.java, ShimmerNewsFeedAdapter())
            adapter.register(InfoEvent::class.java, UpcomingEventAdapter(this))
            adapter.register(TitleActionNew::class.java, TitleActionAdapter(this))
            adapter.register(NewsFeedPostExercise::class.java,
                PostExerciseBinder(this, false)
            )
            adapter.register(NewsFeedLinkVideo::class.java,
                NewsFeedLinkVideoBinder(this, false)
            )
            adapter.register(Post::class.java, ItemPostBinder(true))
            adapter.register(ItemNewsFeedText::class.java,
                NewsFeedTextBinder(this, false)
            )
            adapter.register(NewsFeedOneMedia::class.java,
                NewsFeedOneMediaBinder(this, false)
            )
            adapter.register(NewsFeedTowMedia::class.java,
                NewsFeedTwoImageBinder(this, false)
            )
            adapter.register(NewsFeedThreeMedia::class.java,
                NewsFeedThreeMediaBinder(this, false)
            )
            adapter.register(NewsFeedFourMedia::class.java,
                NewsFeedFourImageBinder(this, false)
            )
            adapter.register(NewsFeedMultipleMedia::class.java,
                NewsFeedMultipleMediaBinder(this, false)
            )
            adapter.register(FbVideo::class.java, FbVideoBinder(this, false))
            adapter.register(ItemDividerNewsFeed::class.java, NewsFeedDividerAdapter())
            adapter.register(Loading::class.java, LoadingBinder())
            adapter.register(ShimmerPlaceholder::class.java, ShimmerCommentAdapter())
            adapter.register(NoData::class.java, ItemNoDataSearchCompany())
        }
    }

    /**
     * Changing the sort rebuilds the whole list: set the mode used by requestData, drop all rows,
     * rebind the header, request the first page again, then close the dialog.
     */
    override fun onActionNewsSelected(type: Int) {
        sortType = type
        items.clear()
        bindGroupInfo()
        loadData(false)
        actionDialog?.dismiss()
    }

    /**
     * Handles the second sort option with the same rebuild as onActionNewsSelected.
     */
    override fun onPostAgoSelected(type: Int) {
        sortType = type
        items.clear()
        bindGroupInfo()
        loadData(false)
        actionDialog?.dismiss()
    }

    /**
     * Returns the index of the first Post row, the create-post box, scanning from the top, or -1
     * when there is none.
     */
    override fun getLastItemIndex(): Int {
        val size = items.size
        for (i in 0 until size) {
            if (items[i] is Post) {
                return i
            }
        }
        return -1
    }

    override fun createPresenter(): GroupFeedPresenter {
        return GroupFeedPresenter(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun isAnimationEnabled(): Boolean {
        return false
    }

    /**
     * Rows added by the paging base while a page loads use the same shimmer class as
     * addLoadingItems.
     */
    override fun createLoadingItem(): Any {
        return ShimmerPlaceholder()
    }

    override fun onLoadFailed() {}

    // Lưu bài viết vào cache
    override fun addItems(items: List<NewFeedRespone>?, allowDuplicates: Boolean) {
        if (allowDuplicates) {
            RealmController.getInstance().saveNewFeeds(items)
        } else {
            RealmController.getInstance().deleteNewFeeds()
            RealmController.getInstance().saveNewFeeds(items)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_group_detail
    }

    /**
     * Each page request writes the current time in milliseconds to CACHE_AVATAR. It then asks for
     * take posts after skip, for the current group and sort mode, under the cached company code. A
     * request made before the group loads sends a null groupID.
     */
    override fun requestData(take: Int, skip: Int, connection: String?): Observable<ServiceResult> {
        val date = Date()
        val time = date.time.toString()
        MISACache.getInstance().putStringValue("CACHE_AVATAR", time)
        val param = ListPostByGroupParamV2().apply {
            this.skip = skip
            this.take = take
            groupID = groupDetail?.id
            typeLoad = sortType
        }
        return SocialApi.getInstance().getGroupPostsV2(param, MISACache.getInstance().getStringValue("COMPANY_CODE"))
    }

    /**
     * Pinned posts come first, each flagged as pinned, followed by the normal posts. One pinned
     * and nine normal posts give a ten-item list with the pin at index 0 and setLimit(10). A null
     * result or null data returns an empty list without calling setLimit, while a parsed reply
     * with no posts calls setLimit(0).
     */
    override fun convertResponse(result: ServiceResult?, allowDuplicates: Boolean): List<NewFeedRespone> {
        val feedList = ArrayList<NewFeedRespone>()
        if (result != null && result.data != null) {
            // Phân tích dữ liệu từ API
            val respone = GsonHelper.getInstance().fromJson(result.data, ListPostAndPinResult::class.java)
            if (respone != null && respone.pinnedPost != null && respone.pinnedPost.isNotEmpty()) {
                // Nếu có bài ghim
                for (newFeed in respone.pinnedPost) {
                    newFeed.setPin(true)
                    feedList.add(newFeed)
                }
                // The flag is only set here, never cleared, so a page without pins keeps whatever
                // pin state was cached before.
                MISACache.getInstance().putBooleanValue("KEY_CHECK_PIN_POST", true)
            }

            if (respone != null && respone.listPost != null && respone.listPost.isNotEmpty()) {
                feedList.addAll(respone.listPost)
            }

            if (feedList.isNotEmpty()) {
                this.feedList = feedList
                setLimit(feedList.size)
            } else {
                setLimit(0)
            }
        }
        return feedList
    }

    override fun showData(list: List<NewFeedRespone>?) {
        try {
            if (list != null && list.isNotEmpty()) {
                // The event card, the create-post box, and the sort title are added only with the
                // first non-empty page, while the sort title is not yet in items.
                val isFirstPage = items.none { it is TitleActionNew }
                if (isFirstPage && !eventInfo?.id.isNullOrEmpty()) {
                    items.add(eventInfo)
                }
                val teacherAccount = MISACommon.getTeacherLinkAccountObject()
                val student = MISACommon.getStudentInfor()
                // Teachers always get the create-post box; a parent gets it only when their member
                // entry holds role 1. The Realm student record supplies the parent's name.
                if (isFirstPage && !MISACommon.isLoginParent()) {
                    addTeacherPostItem(teacherAccount)
                } else if (isFirstPage) {
                    val members = groupDetail?.members
                    if (members != null) {
                        for (member in members) {
                            if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                                for (roleId in member.listRole ?: ArrayList<Int>()) {
                                    if (roleId == 1) {
                                        addParentPostItem(student)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                if (isFirstPage) items.add(TitleActionNew())
                val size = list.size
                // Each post becomes one row plus a divider. A media item with a non-empty link
                // sends it through the media chain. Otherwise, a contentLink makes it a link-video
                // row, type "BTVN" makes it an exercise row, and anything else is plain text. A
                // post with only blank media links falls through to the later checks.
                for (respone in list) {
                    feedCount++
                    val hasMedia = respone.media != null && respone.media.any { !MISACommon.isNullOrEmpty(it.link) }
                    if (hasMedia) {
                        // The chain gets the shared items list together with the post, so the
                        // handler that accepts it appends the row itself.
                        createMediaChain().process(MediaInfor(items, respone))
                    } else if (!MISACommon.isNullOrEmpty(respone.contentLink)) {
                        items.add(NewsFeedLinkVideo(respone))
                    } else if (respone.type == "BTVN") {
                        items.add(NewsFeedPostExercise(respone))
                    } else {
                        items.add(ItemNewsFeedText(respone))
                    }
                    items.add(ItemDividerNewsFeed())
                }
                adapter.notifyItemRangeChanged(size, items.size)
                onFeedsBound()
            } else {
                // A null or empty page rebuilds the list from nothing: the event card if it has an
                // id, the create-post box under the same rules as above, and a NoData row. No sort
                // title is added, and posts already shown are removed.
                items.clear()
                if (eventInfo != null && !eventInfo?.id.isNullOrEmpty()) {
                    items.add(eventInfo)
                }
                val teacherAccount = MISACommon.getTeacherLinkAccountObject()
                val student = MISACommon.getStudentInfor()
                if (!MISACommon.isLoginParent()) {
                    addTeacherPostItem(teacherAccount)
                } else {
                    val members = groupDetail?.members
                    if (members != null) {
                        for (member in members) {
                            if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                                for (roleId in member.listRole ?: ArrayList<Int>()) {
                                    if (roleId == 1) {
                                        addParentPostItem(student)
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
                items.add(NoData(getString(R.string.no_data_post)))
                adapter.notifyItemRangeChanged(0, items.size)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Empty hook called after a non-empty page is bound.
     */
    fun onFeedsBound() {}

    // Ô tạo bài viết cho giáo viên
    fun addTeacherPostItem(account: TeacherLinkAccount) {
        val urlImageTeacher = MISACommon.getURLImageTeacher(account.employeeID)
        items.add(Post(urlImageTeacher, groupDetail?.id, groupDetail?.name, account.fullName))
    }

    // Ô tạo bài viết cho phụ huynh
    fun addParentPostItem(student: Student) {
        val urlImageStudent = MISACommon.getURLImageStudent(MISACache.getInstance().getStringValue("KEY_SISAPID"))
        items.add(Post(urlImageStudent, groupDetail?.id, groupDetail?.name, student.parentFullName))
    }

    /**
     * Builds a new one→two→three→four media handler chain for every post and returns its head.
     */
    fun createMediaChain(): MediaViews {
        val oneMediaItemChain = OneMediaItemChain()
        val twoMediaItemChain = TwoMediaItemChain()
        val threeMediaItemChain = ThreeMediaItemChain()
        val fourMediaItemChain = FourMediaItemChain()
        oneMediaItemChain.setNext(twoMediaItemChain)
        twoMediaItemChain.setNext(threeMediaItemChain)
        threeMediaItemChain.setNext(fourMediaItemChain)
        return oneMediaItemChain
    }

    /**
     * Only the current user's entry can reveal the controls: role 1 shows the edit-avatar and
     * add-member views and returns. Any other role, or another user's entry, hides add-member and
     * makes edit-avatar INVISIBLE, so it keeps its space. A current-user entry with an empty role
     * list changes nothing.
     */
    fun updateMemberPermission(member: MemberParam) {
        if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
            for (roleId in member.listRole ?: ArrayList<Int>()) {
                if (roleId == 1) {
                    lnEditAvatarGroup.visibility = View.VISIBLE
                    lnAdd.visibility = View.VISIBLE
                    return
                }
                lnAdd.visibility = View.GONE
                lnEditAvatarGroup.visibility = View.INVISIBLE
            }
        } else {
            lnAdd.visibility = View.GONE
            lnEditAvatarGroup.visibility = View.INVISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindGroupInfo() {
        // Copies groupDetail into InforGroup, so a null group produces all-null fields and the
        // header keeps its current name and image.
        val group = InforGroup(groupDetail?.name,
            groupDetail?.admin,
            groupDetail?.members,
            groupDetail?.numberMember,
            groupDetail?.authPrivacy,
            groupDetail?.link)

        if (!MISACommon.isNullOrEmpty(group.name)) {
            tvNameGroup.text = group.name
        }

        // All three privacy values show the same grey lock icon, and any other value leaves the
        // icon unchanged.
        when (group.AuthPrivacy) {
            CommonEnum.AuthPrivacy.Public.value, CommonEnum.AuthPrivacy.Private.value -> ivAuthGroup.setImageResource(
                R.drawable.ic_lock_gray)
            CommonEnum.AuthPrivacy.Protected.value -> ivAuthGroup.setImageResource(R.drawable.ic_lock_gray)
        }

        // The subtitle always uses the protected-group label and the raw member count, so a null
        // count shows as "null".
        tvDetailGroup.text = "${context?.getString(R.string.protected_group)} ${context?.getString(R.string.dot)} ${group.numberMember} thành viên"

        // Nếu người đang đăng nhập không phải là phụ huynh
        if (!MISACommon.isLoginParent()) {
            // Kiểm tra quyền quản trị nhóm
            if (group.admin != null && !MISACommon.isNullOrEmpty(group.admin.userID) && group.admin.userID == MISACache.getInstance().getStringValue(
                    "KEY_SISAPID")
            ) {
                lnEditAvatarGroup.visibility = View.VISIBLE
                lnAdd.visibility = View.VISIBLE
            } else if (group.members != null && group.members.isNotEmpty()) {
                // Members are passed through updateMemberPermission up to the current user's own
                // entry, which sets the final visibility of the controls.
                for (member in group.members) {
                    updateMemberPermission(member)
                    if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) break
                }
            }
        } else {
            // Parents skip the admin check and rely only on their member entry.
            if (group.members != null && group.members.isNotEmpty()) {
                for (member in group.members) {
                    updateMemberPermission(member)
                    if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) break
                }
            }
        }

        // Danh sách thành viên hiển thị, chèn quản trị viên vào giữa
        if (group.numberMember != null) {
            val memberParamList: MutableList<MemberParam> = ArrayList()
            if (group.members != null && group.members.isNotEmpty()) {
                memberParamList.addAll(group.members)
            }
            if (group.admin != null) {
                // Examples: 4 members put the admin at index 2, 1 member puts it at index 0, 8
                // members put it at index 2, and no members leave the admin as the only entry.
                if (memberParamList.size in 1..5) {
                    memberParamList.add(memberParamList.size / 2, group.admin)
                } else if (memberParamList.size > 5) {
                    memberParamList.add(2, group.admin)
                } else {
                    memberParamList.add(group.admin)
                }
            }
            bindMemberImages(group.numberMember, memberParamList)
        }

        // Uses the group image when a link exists and the bundled background otherwise.
        if (!MISACommon.isNullOrEmpty(group.link)) {
            ViewUtils.setImageUrl(ivHeader, MISACommon.getUrlImageConvert(group.link))
        } else {
            ivHeader.setImageResource(R.drawable.ic_bg_group_2)
        }
    }

    // Đổi giao diện thanh công cụ theo vị trí cuộn của app bar
    fun setupAppBar() {
        // Removing the previous listener keeps one handler per fragment, even though showGroupInfo
        // calls this on every reload.
        offsetListener?.let { appbar.removeOnOffsetChangedListener(it) }
        val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            try {
                // The bar counts as collapsed only when the offset reaches the full scroll range.
                // With totalScrollRange 600, an offset of -600 switches to the white toolbar with
                // the group name and image and black icons, while -300 keeps the transparent
                // toolbar, hidden title and white icons.
                if (abs(offset) != appBarLayout.totalScrollRange) {
                    lnToolbar.setBackgroundResource(R.color.transparent)
                    rlSearch.visibility = View.INVISIBLE
                    lnSearch.visibility = View.INVISIBLE
                    lnTitleGroup.visibility = View.INVISIBLE
                    ivBack?.setColorFilter(
                        ContextCompat.getColor(MyApplication.getInstance().applicationContext, R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                    ivSearch?.setColorFilter(
                        ContextCompat.getColor(MyApplication.getInstance().applicationContext, R.color.white),
                        PorterDuff.Mode.SRC_IN
                    )
                    heightStatusBar?.visibility = View.GONE
                } else {
                    heightStatusBar?.visibility = View.VISIBLE
                    MISACommon.setFullStatusBarLight(activity)
                    lnToolbar.setBackgroundResource(R.color.colorWhite)
                    rlSearch.visibility = View.VISIBLE
                    lnSearch.visibility = View.INVISIBLE
                    lnTitleGroup.visibility = View.VISIBLE
                    tvGroupName.text = groupDetail?.name
                    if (!groupDetail?.link.isNullOrEmpty()) {
                        ViewUtils.setImageUrl(ivGroup, MISACommon.getUrlImageConvert(groupDetail?.link))
                    } else {
                        ivGroup.setImageResource(R.drawable.ic_bg_group_2)
                    }
                    ivBack?.setColorFilter(
                        ContextCompat.getColor(MyApplication.getInstance().applicationContext, R.color.black),
                        PorterDuff.Mode.SRC_IN
                    )
                    ivSearch?.setColorFilter(
                        ContextCompat.getColor(MyApplication.getInstance().applicationContext, R.color.black),
                        PorterDuff.Mode.SRC_IN
                    )
                }
                Log.d("height_appbar", "onOffsetChanged: " + appBarLayout.totalScrollRange)
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
        offsetListener = listener
        appbar.addOnOffsetChangedListener(listener)
    }

    /**
     * Only stored; the card appears when the next feed page is passed to showData.
     */
    override fun showEvent(infoEvent: InfoEvent) {
        eventInfo = infoEvent
    }

    /**
     * Opens the event with the group id. When the current user's member entry holds role 1, that
     * member is also passed as KEY_MEMBER_ADMIN.
     */
    override fun onEventSelected(event: InfoEvent?) {
        val intent = Intent(context, EventDetailActivity::class.java)
        intent.putExtra("KEY_GROUP_ID", groupDetail?.id)
        val members = groupDetail?.members
        if (members != null) {
            for (member in members) {
                if (member.userID?.toLowerCase() == MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) {
                    for (roleId in member.listRole ?: ArrayList<Int>()) {
                        if (roleId == 1) {
                            intent.putExtra("KEY_MEMBER_ADMIN", member)
                            break
                        }
                    }
                }
            }
        }
        intent.putExtra("KEY_INFO_EVENT", event)
        startActivity(intent)
    }

    /**
     * Raises the cached isCheckActionNew flag and opens a new sort dialog each time, with this
     * fragment as its callback.
     */
    override fun onClick() {
        MISACache.getInstance().putBooleanValue("isCheckActionNew", true)
        actionDialog = FilterStatusDialog()
        actionDialog!!.setCallback(this)
        actionDialog?.showDialog(childFragmentManager)
    }

    /**
     * Registration here and removal in onDestroy keep the subscribers active for the fragment's
     * whole lifetime, not just while its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The create-group flag is cleared on destroy, so a later instance shows the dialog only
        // if the flag is written again.
        MISACache.getInstance().clearValue("KEY_SHOW_DIALOG_CREATE_GROUP")
    }

    /**
     * Shows the create-group dialog only when the cached flag was set, with this fragment
     * receiving its callbacks.
     */
    fun createCreateGroupDialog(show: Boolean) {
        if (show) {
            val dialog = CreateGroupDialog()
            dialog.setCallBack(this)
            dialog.show(childFragmentManager, "")
        }
    }

    /**
     * Opens the post's comment screen with the current like state and group. It does so only when
     * hosted in GroupDetailActivity, and any other host does nothing.
     */
    override fun updateLikeState(newsFeed: NewFeedRespone?, isLike: Boolean) {
        try {
            val timeLineDetailFragment =
                NewsFeedCommentFragment.newInstance(NewsFeedDetail(newsFeed, isLike))
            timeLineDetailFragment.setGroupDetail(groupDetail)
            if (activity != null && activity is GroupDetailActivity) {
                val detailActivity = activity as GroupDetailActivity
                detailActivity.replaceFragment(activity as GroupDetailActivity, timeLineDetailFragment, "NewsFeedCommentFragment", true)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Assumes the avatar container's children 0–4 are avatars and 6–10 the matching admin badges.
     * The dots label appears when the group has more than five members.
     */
    fun bindMemberImages(numberMember: Int, memberParamList: List<MemberParam>) {
        // Kiểm tra nếu danh sách thành viên không rỗng
        if (memberParamList.isNotEmpty()) {
            imagesMember?.visibility = View.VISIBLE

            if (numberMember > 5) {
                iv6.visibility = View.VISIBLE
                iv6.text = "\u2022 \u2022 \u2022"
            } else {
                iv6.visibility = View.GONE
            }

            // Duyệt qua các ImageView để cập nhật ảnh đại diện của thành viên
            for (i in 0 until 5) {
                val imageView = imagesMember.getChildAt(i)
                val layout = imagesMember.getChildAt(i + 6)

                // Nếu i vượt quá số lượng thành viên hiện có, ẩn ảnh và nhãn
                if (i > numberMember - 1 || i >= memberParamList.size) {
                    imageView?.visibility = View.GONE
                    layout?.visibility = View.GONE
                } else {
                    imageView?.visibility = View.VISIBLE

                    val param = memberParamList[i]
                    var urlImage = ""
                    // Teachers get an avatar from their employeeID and parents from their userID.
                    // Any other or null memberType passes an empty URL along with the default
                    // avatar drawable.
                    if (param.memberType != null && param.memberType == CommonEnum.TypeMemberMXH.TEACHER.value) {
                        urlImage = MISACommon.getURLImageTeacher(memberParamList[i].employeeID)
                    } else if (param.memberType != null && param.memberType == CommonEnum.TypeMemberMXH.PARENT.value) {
                        urlImage = MISACommon.getURLAvatar(
                            memberParamList[i].userID,
                            CommonEnum.ImageAvatarType.AvatarNormal.value
                        )
                    }

                    ViewUtils.setCircleImage(
                        imagesMember.getChildAt(i) as ImageView,
                        urlImage,
                        R.drawable.ic_avatar_default
                    )

                    // The badge under an avatar follows the entry's IsAddMin flag.
                    if (param.IsAddMin) {
                        layout?.visibility = View.VISIBLE
                    } else {
                        layout?.visibility = View.GONE
                    }
                }
            }
        } else {
            imagesMember?.visibility = View.GONE
        }
    }

    /**
     * Opens the share screen with a Post built from the group's avatar name, id, name and admin
     * name; before the group loads, these are all null.
     */
    override fun onCreatePostSelected() {
        val intent = Intent(context, ShareActivity::class.java)
        val data = Post(groupDetail?.avatarNameGroup, groupDetail?.id, groupDetail?.name, groupDetail?.admin?.name)
        intent.putExtra("Post", data)
        context?.startActivity(intent)
    }

    @Subscribe
    fun onEvent(post: DeletePost) {
        if (post.newsFeedDetail != null) {
            setupEvents()
        }
    }

    @Subscribe
    fun onEvent(error: DeletePostError?) {
        if (error != null) {
            try {
                MISACommon.showToastError(activity, getString(R.string.error_exception))
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        }
    }

    @Subscribe
    fun onEvent(success: PostSuccess?) {
        try {
            items.clear()
            bindGroupInfo()
            loadData(false)
        } catch (e: Exception) {
            MISACommon.handleException(e, " MainActivity onEvent")
        }
    }

    @Subscribe
    fun onEvent(uploadImage: UploadImage) {
        try {
            items.clear()
            bindGroupInfo()
            loadData(false)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun onEvent(editGroupSuccess: EditGroupSuccess) {
        try {
            setupEvents()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @Subscribe
    fun onEvent(eventDeleteGroup: EventDeleteGroup) {
        activity?.finish()
    }

    @Subscribe
    fun onEvent(loadDataRegisterEvent: LoadDataRegisterEvent) {
        setupEvents()
    }

    @Subscribe
    fun onEvent(reloadDetailInfoGroup: ReloadDetailInfoGroup) {
        setupEvents()
    }

    @Subscribe
    fun onEvent(removeEvent: RemoveEvent) {
        setupEvents()
    }

    @Subscribe
    fun onEvent(addEventSuccess: AddEventSuccess) {
        setupEvents()
    }

    @Subscribe
    fun onEvent(loadDataCancelEvent: LoadDataCancelEvent) {
        setupEvents()
    }
}
