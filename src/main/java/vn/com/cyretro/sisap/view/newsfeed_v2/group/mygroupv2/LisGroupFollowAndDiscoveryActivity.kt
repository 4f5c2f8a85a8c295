/*
 * Shows two sections, groups the user has joined and groups to discover, and lets the user join a
 * discovered group. loadData calls loadGroups, which builds a request from the parent's cached
 * students or the teacher's linked account. The presenter then calls back into showGroups,
 * showEmptyResult or one of the error callbacks, and each of these dismisses the shared loading
 * dialog. A join goes through onJoinClick, then presenter.insertMember, then onInsertSuccess or
 * onInsertFailed. Create, leave, delete and edit events from EventBus reload the lists; the
 * activity subscribes in initViews and unsubscribes in onDestroy.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroupv2

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import app.ids.ViewIds
import widget.LoadingDialog
import app.group.adapter.DiscoveryGroupAdapter
import app.group.adapter.MyGroupAdapter
import app.ui.disableTemporarily
import app.group.adapter.SeeAllItem
import app.group.adapter.TitleListItem
import chat.MemberMapper
import com.google.gson.reflect.TypeToken
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.group.member2.GroupMembersPresenter
import app.group.member2.GroupMembersView
import java.util.Date
import vn.com.cyretro.sisap.enties.group.ClassInfoGroup
import vn.com.cyretro.sisap.enties.group.DiscoveryGroupDetail
import vn.com.cyretro.sisap.enties.group.EventDeleteGroup
import vn.com.cyretro.sisap.enties.group.GetGroupJoinedAndExplorerResponse
import vn.com.cyretro.sisap.enties.group.GetGroupJoinedAndExplorerV2Param
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.InsertMemberGroupParam
import vn.com.cyretro.sisap.enties.group.LeaveGroupEvent
import vn.com.cyretro.sisap.enties.group.SeeAll
import vn.com.cyretro.sisap.enties.group.TitleListGroup
import vn.com.cyretro.sisap.enties.group.creategroup.CreateGroupSuccess
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.enties.group.editgroup.EditGroupSuccess
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.FireBaseCommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.group.creategroup.CreateGroupActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Acts as the presenter's view for loading and joining groups, and as the callback for the join
 * button in discovery rows.
 */
class LisGroupFollowAndDiscoveryActivity :
    BaseListActivity<GroupMembersPresenter>(),
    GroupMembersView,
    DiscoveryGroupAdapter.DiscoveryGroupCallBack {
    /**
     * One non-cancelable dialog shared by the load and join requests. Every success and failure
     * path dismisses it.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Holds the join button of the most recent onJoinClick so that onInsertSuccess can hide it. A
     * second join started before the first returns replaces it, so only the later button gets
     * hidden.
     */
    private var joinTextView: TextView? = null
    /**
     * When false, tapping create shows a warning toast instead of opening CreateGroupActivity.
     */
    private var canCreateGroup = true

    override fun getLayoutId(): Int = R.layout.activity_your_team

    override fun initViews() {
        EventBus.getDefault().register(this)
        loadingDialog =
            LoadingDialog(this).apply {
                setCancelable(false)
            }
        // The dialog is built in advance and left hidden; loadGroups and onJoinClick show it.
        loadingDialog?.dismiss()
    }

    /**
     * Maps each row class to its binder, so the items list can mix section titles, joined groups,
     * discovery groups and see-all rows.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(GroupDataDetail::class.java, MyGroupAdapter(this))
        adapter?.register(DiscoveryGroupDetail::class.java, DiscoveryGroupAdapter(this, this))
        adapter?.register(TitleListGroup::class.java, TitleListItem())
        adapter?.register(SeeAll::class.java, SeeAllItem())
    }

    private fun setClickListeners() {
        findViewById<ImageView>(ViewIds.ivBack).setOnClickListener {
            onBackClicked(it)
        }
        findViewById<TextView>(ViewIds.tvCreateGroup).setOnClickListener {
            onCreateGroupClicked(it)
        }
    }

    override fun createPresenter(): GroupMembersPresenter = GroupMembersPresenter(this)

    /**
     * Builds a GetGroupJoinedAndExplorerV2Param that holds one ClassInfoGroup per class the user
     * is tied to.
     */
    private fun loadGroups() {
        loadingDialog?.show()
        val getParam = GetGroupJoinedAndExplorerV2Param()
        // Parents send only classInfos, one per cached student. No userID or role is set, and an
        // empty student list sends an empty list.
        if (MISACommon.isLoginParent()) {
            val listStudent = MISACommon.getCacheListStudent()
            val classInfos = mutableListOf<ClassInfoGroup>()
            if (!listStudent.isNullOrEmpty()) {
                for (item in listStudent) {
                    val classInfo =
                        ClassInfoGroup().apply {
                            // Cached student class IDs are strings. A non-numeric one throws here,
                            // and the catch in loadData turns that into onError.
                            classID = item.classID.toInt()
                            companyCode = item.companyCode
                        }
                    classInfos.add(classInfo)
                }
            }
            getParam.classInfos = classInfos
        } else {
            val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            val classInfos = mutableListOf<ClassInfoGroup>()
            val listClass = teacherLinkAccount?.listClassTeachingAssignment
            // Teachers send one entry per teaching assignment, all with the account's company
            // code.
            if (!listClass.isNullOrEmpty()) {
                for (classItem in listClass) {
                    val classInfo =
                        ClassInfoGroup().apply {
                            classID = classItem.classID
                            companyCode = teacherLinkAccount.companyCode
                        }
                    classInfos.add(classInfo)
                }
            } else {
                // A teacher with no class assignments still sends one entry that carries only the
                // company code, so the request is never empty for teachers.
                classInfos.add(
                    ClassInfoGroup().apply {
                        companyCode = teacherLinkAccount?.companyCode
                    },
                )
            }
            // The user ID comes from the cache key KEY_SISAPID. The same key is used for the
            // member userID in onJoinClick.
            getParam.userID =
                MISACache.getInstance().getStringValue(
                    "KEY_SISAPID",
                )
            getParam.role = teacherLinkAccount.roleDictionaryKey
            getParam.classInfos = classInfos
        }
        // The loading dialog shown at the start of this method stays up until one of the presenter
        // callbacks, or the handler in loadData, dismisses it.
        presenter.loadJoinedGroups(getParam)
    }

    /**
     * Empty result: stops the refresh spinner and dialog and shows the no-data view. showGroups
     * hides that view again on the next successful load.
     */
    override fun showEmptyResult() {
        setLoading(false)
        loadingDialog?.dismiss()
        findViewById<RelativeLayout>(ViewIds.viewNoData).visibility = View.VISIBLE
    }

    /**
     * This and the three error callbacks below do the same steps: stop the swipe spinner, dismiss
     * the dialog, toast a message. Only the message differs. Each is wrapped in try, so a failed
     * toast cannot crash the activity.
     */
    override fun showLoadFailed() {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, resources.getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showException() {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, resources.getString(R.string.server_update))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showMessage(message: String) {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, message)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onError() {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, resources.getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The join went through. The remembered join button is hidden at once, and then the lists are
     * reloaded from the server.
     */
    override fun onInsertSuccess() {
        loadingDialog?.dismiss()
        joinTextView?.visibility = View.GONE
        MISACommon.showToastSuccessful(this, "Tham gia nhóm thành công!")
        loadData()
    }

    override fun onInsertFailed() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, resources.getString(R.string.error_exception))
    }

    /**
     * Builds a join request for group item.id. listMember is a JSON string holding exactly one
     * MemberParam for the current user.
     */
    override fun onJoinClick(
        item: DiscoveryGroupDetail,
        tvJoinDiscoveryGroup: TextView,
    ) {
        try {
            loadingDialog?.show()
            joinTextView = tvJoinDiscoveryGroup
            val insertMemberGroupParam =
                InsertMemberGroupParam().apply {
                    groupID = item.id
                }
            val listMemberParam = mutableListOf<MemberParam>()
            val memberParam = MemberParam()
            // Parents join with fields taken from the cached student info. Gender and notifyType
            // are fixed at 1, and birthday is parsed with the pattern dd/MM/yyyy.
            if (MISACommon.isLoginParent()) {
                val studentInfor = MISACommon.getStudentInfor()
                memberParam.apply {
                    address = ""
                    birthday = MISACommon.convertStringToDate(studentInfor.dateOfBirth, "dd/MM/yyyy")
                    // Both chat IDs come from the same currentUserHash value for parents.
                    chatID = MemberMapper.currentUserHash()
                    chatIDMD5 = MemberMapper.currentUserHash()
                    // A non-numeric cached class ID throws here. The catch below then dismisses
                    // the loading dialog shown above and shows an error.
                    classID = studentInfor.classID.toInt()
                    className = studentInfor.className
                    email = studentInfor.parentEmail
                    employeeID = ""
                    gender = 1
                    lastestLogin = Date()
                    name = (studentInfor.fullName)
                    nameRemoveUnicode = ""
                    notifyType = 1
                    organizationUnitName = studentInfor.organizationName
                    parentFullName = studentInfor.parentFullName
                    phone = studentInfor.phoneNumber
                    subject = ""
                    memberType = CommonEnum.EnumContactType.PARENT.value
                    userID =
                        MISACache.getInstance().getStringValue(
                            "KEY_SISAPID",
                        )
                }
                listMemberParam.add(memberParam)
            } else {
                // Teachers join with fields from the linked account. Each optional field is set
                // only when the account value is non-empty, so blank values leave the MemberParam
                // defaults.
                val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
                // Without an employeeID, chatID, chatIDMD5 and employeeID all stay unset. When
                // present, chatID holds the raw ID and chatIDMD5 holds its company-code hash.
                if (!MISACommon.isNullOrEmpty(teacherLinkAccount.employeeID)) {
                    memberParam.apply {
                        employeeID = teacherLinkAccount.employeeID
                        chatIDMD5 = MemberMapper.hashWithCompanyCode(teacherLinkAccount.employeeID)
                        chatID = teacherLinkAccount.employeeID
                    }
                }
                memberParam.apply {
                    userID =
                        MISACache.getInstance().getStringValue(
                            "KEY_SISAPID",
                        )
                    if (!MISACommon.isNullOrEmpty(teacherLinkAccount.fullName)) {
                        name = (teacherLinkAccount.fullName)
                    }
                    gender = teacherLinkAccount.gender
                    memberType = CommonEnum.TypeMemberMXH.TEACHER.value
                    // Expands the account's single roleDictionaryKey into the list form through
                    // getListRoleDictionaryKey.
                    listRoleDictionaryKey =
                        MISACommon.getListRoleDictionaryKey(
                            teacherLinkAccount.roleDictionaryKey,
                        )
                    if (!MISACommon.isNullOrEmpty(teacherLinkAccount.mobile)) {
                        phone = (teacherLinkAccount.mobile)
                    }
                    if (!MISACommon.isNullOrEmpty(teacherLinkAccount.subjectName)) {
                        subject = (teacherLinkAccount.subjectName)
                    }
                    if (!MISACommon.isNullOrEmpty(teacherLinkAccount.organizationName)) {
                        organizationUnitName = (teacherLinkAccount.organizationName)
                    }
                    if (!MISACommon.isNullOrEmpty(teacherLinkAccount.mobile)) {
                        phone = (teacherLinkAccount.mobile)
                    }
                    notifyType = CommonEnum.ChatNotifyType.USE.value
                    IsAddMin = false
                    IsHomeRoomTeacher = true
                }
                listMemberParam.add(memberParam)
            }
            // A TypeToken keeps the generic List<MemberParam> type, so Gson serializes the
            // elements as MemberParam rather than relying on erased runtime types.
            val token = object : TypeToken<List<MemberParam>>() {}.type
            insertMemberGroupParam.listMember = GsonHelper.getGson().toJson(listMemberParam, token)
            presenter.insertMember(insertMemberGroupParam)
        } catch (e: Exception) {
            // Any exception while building the member logs it and then reuses onInsertFailed,
            // which dismisses the dialog shown above and shows an error toast.
            MISACommon.handleException(e)
            onInsertFailed()
        }
    }

    /**
     * Drives the base class's swipeRefresh spinner, which every result callback turns off.
     */
    override fun setLoading(isLoading: Boolean) {
        try {
            swipeRefresh?.isRefreshing = isLoading
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initViews; without it the bus would keep a reference to the
        // destroyed activity and keep calling its handlers.
        EventBus.getDefault().unregister(this)
    }

    /**
     * With no threadMode given, EventBus uses its default mode, so the handler runs on the thread
     * that posted the event. Each handler here reloads both sections.
     */
    @Subscribe
    fun onEvent(createGroupSuccess: CreateGroupSuccess) {
        loadData()
    }

    /**
     * Rebuilds the whole list from scratch. Clearing items first keeps repeated reloads from
     * stacking duplicate rows.
     */
    override fun showGroups(response: GetGroupJoinedAndExplorerResponse) {
        try {
            findViewById<RelativeLayout>(ViewIds.viewNoData).visibility = View.GONE
            setLoading(false)
            loadingDialog?.dismiss()
            items.clear()
            // Each section lists at most four groups; a "see all" row follows when there are more.
            if (response.groupJoinedList != null) {
                // The non-empty check guarantees at least one element, so get(0) in the first
                // branch is safe. For example, 2 groups add a title and 2 rows, with no see-all.
                if (!response.groupJoinedList.isNullOrEmpty()) {
                    items.add(TitleListGroup(getString(R.string.group_join)))
                    // Example: 6 joined groups gives a title, rows for indexes 0 to 3, then
                    // SeeAll(0, true). Exactly 4 gives the same rows without SeeAll.
                    if ((response.groupJoinedList?.size ?: 0) <= 1) {
                        items.add(response.groupJoinedList?.get(0))
                    } else if ((response.groupJoinedList?.size ?: 0) <= 2) {
                        items.add(response.groupJoinedList?.get(0))
                        items.add(response.groupJoinedList?.get(1))
                    } else if ((response.groupJoinedList?.size ?: 0) <= 3) {
                        items.add(response.groupJoinedList?.get(0))
                        items.add(response.groupJoinedList?.get(1))
                        items.add(response.groupJoinedList?.get(2))
                    } else if ((response.groupJoinedList?.size ?: 0) <= 4) {
                        items.add(response.groupJoinedList?.get(0))
                        items.add(response.groupJoinedList?.get(1))
                        items.add(response.groupJoinedList?.get(2))
                        items.add(response.groupJoinedList?.get(3))
                    } else {
                        items.add(response.groupJoinedList?.get(0))
                        items.add(response.groupJoinedList?.get(1))
                        items.add(response.groupJoinedList?.get(2))
                        items.add(response.groupJoinedList?.get(3))
                    }
                    if ((response.groupJoinedList?.size ?: 0) > 4) {
                        items.add(SeeAll(0, true))
                    }
                }
            }
            // Same layout for discovery groups, but with its own title string and 1 as the SeeAll
            // first argument, so the two see-all rows can be told apart.
            if (response.groupExplorerList != null && !response.groupExplorerList.isNullOrEmpty()) {
                items.add(TitleListGroup(getString(R.string.discovery_group)))
                if ((response.groupExplorerList?.size ?: 0) <= 1) {
                    items.add(response.groupExplorerList?.get(0))
                } else if ((response.groupExplorerList?.size ?: 0) <= 2) {
                    items.add(response.groupExplorerList?.get(0))
                    items.add(response.groupExplorerList?.get(1))
                } else if ((response.groupExplorerList?.size ?: 0) <= 3) {
                    items.add(response.groupExplorerList?.get(0))
                    items.add(response.groupExplorerList?.get(1))
                    items.add(response.groupExplorerList?.get(2))
                } else if ((response.groupExplorerList?.size ?: 0) <= 4) {
                    items.add(response.groupExplorerList?.get(0))
                    items.add(response.groupExplorerList?.get(1))
                    items.add(response.groupExplorerList?.get(2))
                    items.add(response.groupExplorerList?.get(3))
                } else {
                    items.add(response.groupExplorerList?.get(0))
                    items.add(response.groupExplorerList?.get(1))
                    items.add(response.groupExplorerList?.get(2))
                    items.add(response.groupExplorerList?.get(3))
                }
                if ((response.groupExplorerList?.size ?: 0) > 4) {
                    items.add(SeeAll(1, true))
                }
            }
            // A full refresh, since every row may have changed. If an exception is thrown before
            // this line, it is not reached and the handler only logs.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun createAdapter(): MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Called after a join, a create, a leave, a delete or an edit to refresh both sections. Any
     * exception from building the request is routed to onError, so the loading dialog does not
     * stay up.
     */
    override fun loadData() {
        try {
            loadGroups()
        } catch (e: Exception) {
            MISACommon.handleException(e)
            onError()
        }
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /**
     * Wires the back and create buttons and logs the screen to analytics. The create button is
     * shown only for teacher logins, so parents cannot reach CreateGroupActivity from here.
     */
    override fun setupEvents() {
        setClickListeners()
        MISACommon.logAnalyticsScreen(
            this,
            FireBaseCommonEnum.Subsystem.ElectronicContactBook.value,
            FireBaseCommonEnum.SocialBusinessType.newfeedGroup.value,
        )
        if (MISACommon.isLoginParent()) {
            findViewById<TextView>(ViewIds.tvCreateGroup).visibility = View.GONE
        } else {
            findViewById<TextView>(ViewIds.tvCreateGroup).visibility = View.VISIBLE
        }
    }

    @Subscribe
    fun onEvent(leaveGroupEvent: LeaveGroupEvent) {
        MISACommon.showToastSuccessful(this, "Rời nhóm thành công")
        loadData()
    }

    @Subscribe
    fun onEvent(eventDeleteGroup: EventDeleteGroup) {
        MISACommon.showToastSuccessful(
            this,
            resources.getString(R.string.delete_group_success),
        )
        loadData()
    }

    /**
     * The parameter name is reused from the delete handler, but this handler receives
     * EditGroupSuccess and only reloads, with no toast.
     */
    @Subscribe
    fun onEvent(eventDeleteGroup: EditGroupSuccess) {
        loadData()
    }

    override fun initListeners() {
    }

    private fun onBackClicked(view: View) {
        view.disableTemporarily()
        finish()
    }

    private fun onCreateGroupClicked(view: View) {
        view.disableTemporarily()
        // canCreateGroup starts true, so the create screen opens unless that flag has been
        // cleared.
        if (canCreateGroup) {
            startActivity(Intent(this, CreateGroupActivity::class.java))
        } else {
            MISACommon.showToastWarning(this, "Bạn chưa có quyền tạo nhóm")
        }
    }
}
