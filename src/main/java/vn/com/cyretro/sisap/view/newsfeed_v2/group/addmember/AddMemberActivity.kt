/*
 * Lets the user pick members for a group that is being created, edited or invited to, and sends
 * the choice to the presenter. setupEvents reads the group and the action from the intent and
 * seeds selectedMembers from the group's existing members. It then requests a list that depends on
 * the role: the conversation list for admin or principal, contacts for a parent, and the member
 * list for everyone else. The presenter's callbacks turn the results into MemberParam rows, tick
 * the rows whose userID is already selected, and group parents by class into classMemberMap with
 * teachers added under a separate key. They then fill allMembers, which the spinner and the search
 * box narrow into the adapter's items. For CREATE, the Finish button builds the group. For EDIT
 * and INVITE, each add or remove is sent to the server at once, and a successful change is
 * reported through EditGroupSuccess when the user goes back.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.addmember

import java.util.Comparator
import app.base.BaseListActivity
import app.ui.disableTemporarily
import app.group.member.MemberAdapter
import widget.LoadingDialog
import androidx.core.content.ContextCompat
import groupmember.GroupMemberContract
import groupmember.GroupMemberPresenter
import groupmember.GroupMemberView
import me.drakeet.multitype.MultiTypeAdapter
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.sisap.base.MyApplication
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.customview.MISASpinner
import vn.com.cyretro.sisap.enties.MemberResult
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.chat.Member
import vn.com.cyretro.sisap.enties.contact.ContactResponse
import vn.com.cyretro.sisap.enties.group.ClassInSchool
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.InsertMemberGroupParam
import vn.com.cyretro.sisap.enties.group.creategroup.CreateGroupSuccess
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.enties.group.editgroup.EditGroupSuccess
import vn.com.cyretro.sisap.enties.param.CoversationParameter
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache.getInstance
import vn.com.cyretro.sisap.utils.MISACommon.convertListContactResponseToMemberParam
import vn.com.cyretro.sisap.utils.MISACommon.convertListEmployeeToMemberParam
import vn.com.cyretro.sisap.utils.MISACommon.getTeacherLinkAccountObject
import vn.com.cyretro.sisap.utils.MISACommon.isAdminOrPrincipal
import vn.com.cyretro.sisap.utils.MISACommon.isLoginParent
import vn.com.cyretro.sisap.utils.MISACommon.removeVietnameseSign
import vn.com.cyretro.sisap.utils.MISACommon.showToastError
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.GroupDetailActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.editgroup.EditGroupActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class AddMemberActivity : BaseListActivity<GroupMemberContract>(), GroupMemberView {

    /**
     * Members of the current spinner choice, or of every group for "all". filterMembers narrows
     * this list into the adapter's items by the search text.
     */
    private var allMembers: MutableList<MemberParam>? = null
    /**
     * Members the user has chosen. The add paths skip a userID that is already present, comparing
     * case-insensitively. On Finish this list becomes groupDetail.members.
     */
    private var selectedMembers: MutableList<MemberParam>? = null
    /**
     * Parents grouped by className, plus the teacher list stored under the label_teacher string as
     * its key. It is rebuilt by showContacts and handleMemberList, and read by loadGroupSpinner
     * and selectAll.
     */
    private var classMemberMap: MutableMap<String?, List<MemberParam>>? = null
    private var groupSpinner: MISASpinner<List<MemberParam>>? = null
    private var classSpinner: MISASpinner<ClassInSchool>? = null
    private var groupDetail: GroupDataDetail? = null
    private var action: String? = null
    private var loadingDialog: LoadingDialog? = null
    private var teacherAccount: TeacherLinkAccount? = null
    /**
     * One parameter object reused for every request. classID -1 selects the teacher list, and the
     * converters also receive classID, with 0 used when it is null.
     */
    private val conversationParam = CoversationParameter()
    /**
     * Stays null until an add or delete succeeds and sets it to true. Both back paths check it
     * before posting EditGroupSuccess.
     */
    private var isDataChanged: Boolean? = null
    /**
     * Read from the KEY_ADD_MANAGER_PAGE extra. When true, the toolbar title and the removal
     * dialog texts use manager wording instead of member wording.
     */
    private var isAddManagerPage: Boolean? = null

    override fun getLayoutId(): Int = R.layout.activity_add_member

    override fun initViews() {
        // Initialize spinners; both share one view, the user's role decides which one is used
        groupSpinner = findViewById(R.id.sClass)
        classSpinner = findViewById(R.id.sClass)

        // Admin and principal use the class spinner, which starts on the teacher label. Other
        // roles use the group spinner, which starts on "all".
        if (isAdminOrPrincipal()) {
            classSpinner?.text = getString(R.string.label_teacher)
        } else {
            groupSpinner?.text = getString(R.string.title_all)
        }

        // Initialize loading dialog
        loadingDialog = LoadingDialog(this).apply {
            setCancelable(false)
        }
        // The dialog is created hidden and cannot be cancelled by the user, so every presenter
        // callback dismisses it.
        loadingDialog?.dismiss()
    }

    override fun loadData() {}

    override fun initListeners() {}

    /**
     * The first entry is a teacher placeholder, followed by the classes cached as JSON under
     * KEY_LIST_CLASS. If the cache is empty, the method returns before bindItems, so the spinner
     * gets no items at all. Choosing an entry clears the list and sets classID (-1 for the teacher
     * entry), then calls createConversation again.
     */
    private fun loadClassSpinner() {
        val listClass = ArrayList<ClassInSchool>()
        listClass.add(ClassInSchool(getString(R.string.label_teacher)))
        val jsonListClass = getInstance().getStringValue("KEY_LIST_CLASS")
        if (jsonListClass.isNullOrEmpty()) return
        val type = object : TypeToken<List<ClassInSchool>>() {}.type
        val listClassInSchool = GsonHelper.getGson().fromJson<List<ClassInSchool>>(jsonListClass, type)
        listClass.addAll(listClassInSchool)

        classSpinner?.bindItems(listClass, object : MISASpinner.SpinnerListener<ClassInSchool> {
            override fun toDisplayText(classInSchool: ClassInSchool?): String {
                // The teacher placeholder is recognised by its className matching the label. Any
                // other class gets the prefix followed by its name.
                return when {
                    classInSchool?.className == getString(R.string.label_teacher) -> {
                        getString(R.string.label_teacher)
                    }
                    else -> "PH l\u1edbp${getString(R.string.space)}${classInSchool?.className}"
                }
            }

            override fun onItemSelected(classInSchool: ClassInSchool?, selectedIndex: Int) {
                // Clearing before the request keeps the previous class's rows off screen while the
                // new list loads.
                items.clear()
                adapter.notifyDataSetChanged()

                when (classInSchool?.className) {
                    getString(R.string.label_teacher) -> {
                        // -1 is the same teacher-list marker that setupEvents uses for the first
                        // request.
                        conversationParam.classID = -1
                        classSpinner?.text = classInSchool?.className
                        updateSelectAllVisibility()
                    }
                    getString(R.string.title_all) -> {
                        conversationParam.classID = classInSchool?.classID
                        classSpinner?.text = classInSchool?.className
                        updateSelectAllVisibility()
                    }
                    else -> {
                        conversationParam.classID = classInSchool?.classID
                        classSpinner?.text = "PH l\u1edbp${getString(R.string.space)}${classInSchool?.className}"
                        updateSelectAllVisibility()
                    }
                }

                // School year and employee are set again on every selection, from the account read
                // in setupEvents.
                conversationParam.schoolYear = teacherAccount?.schoolYear
                conversationParam.employeeID = teacherAccount?.employeeID
                loadingDialog?.show()
                presenter.createConversation(conversationParam)
            }
        })
    }

    /**
     * Each spinner entry is a whole list of members. The "all" placeholder, a single MemberParam
     * whose className is title_all, goes to index 0. A non-empty teacher list goes to index 1, and
     * parent class lists follow in map order. Example: a map of A, B and teacher [t1] gives the
     * entries [all], [t1], A, B.
     */
    private fun loadGroupSpinner() {
        val listGroup = ArrayList<List<MemberParam>>().apply {
            // The teacher key is skipped here so it can be inserted at index 1 below, ahead of the
            // classes.
            classMemberMap?.forEach { (key, value) ->
                if (key != getString(R.string.label_teacher)) {
                    add(value)
                }
            }
        }
        listGroup.add(0, listOf(MemberParam(getString(R.string.title_all))))
        classMemberMap?.get(getString(R.string.label_teacher))?.let { teacherList ->
            if (teacherList.isNotEmpty()) {
                listGroup.add(1, teacherList)
            }
        }

        groupSpinner?.bindItems(listGroup, object : MISASpinner.SpinnerListener<List<MemberParam>> {
            override fun toDisplayText(list: List<MemberParam>?): String {
                return when {
                    // The label comes from the first element of the list. A teacher memberType
                    // gives the teacher label, the placeholder gives "all", and anything else
                    // gives the class name with its prefix.
                    !list.isNullOrEmpty() && list[0].memberType == CommonEnum.TypeMemberMXH.TEACHER.value -> {
                        getString(R.string.label_teacher)
                    }
                    !list.isNullOrEmpty() && list[0].className == getString(R.string.title_all) -> {
                        getString(R.string.title_all)
                    }
                    !list.isNullOrEmpty() && !list[0].className.isNullOrEmpty() -> {
                        "PH l\u1edbp${getString(R.string.space)}${list[0].className}"
                    }
                    else -> ""
                }
            }

            override fun onItemSelected(list: List<MemberParam>?, selectedIndex: Int) {
                if (!list.isNullOrEmpty()) {
                    // allMembers is refilled from the chosen entry. The "all" placeholder gathers
                    // every list in the map, teachers included.
                    allMembers?.clear()
                    when {
                        list[0].memberType == CommonEnum.TypeMemberMXH.TEACHER.value -> {
                            groupSpinner?.text = getString(R.string.label_teacher)
                            updateSelectAllVisibility()
                        }
                        list[0].className == getString(R.string.title_all) -> {
                            groupSpinner?.text = getString(R.string.title_all)
                            updateSelectAllVisibility()
                        }
                        else -> {
                            groupSpinner?.text = "PH l\u1edbp${getString(R.string.space)}${list[0].className}"
                            updateSelectAllVisibility()
                        }
                    }

                    if (list[0].className == getString(R.string.title_all)) {
                        classMemberMap?.values?.forEach { allMembers?.addAll(it) }
                    } else {
                        allMembers?.addAll(list)
                    }

                    // Re-applies the current search text to the newly chosen list.
                    filterMembers()

                    // If no unchecked member is found, the toggle reads delete_all, otherwise
                    // add_all. An empty allMembers also finds nothing, so it too shows delete_all.
                    val checkEmpty = allMembers?.find { !it.isChecked }
                    if (checkEmpty == null) {
                        findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.delete_all)
                        updateSelectAllVisibility()
                    } else {
                        findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.add_all)
                        updateSelectAllVisibility()
                    }
                }
            }
        })
    }

    /**
     * Called at the end of setupEvents, after the intent data and the role branch have been
     * handled.
     */
    private fun setupListeners() {
        findViewById<CustomToolbar>(R.id.toolbar).setOnclickLeftButton { onToolbarBackClick(it) }
        findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filterMembers()
            }
        })
        findViewById<TextView>(R.id.tvFinish).setOnClickListener { onFinishClick(it) }
        findViewById<TextView>(R.id.tvChangeSelectAll).setOnClickListener { onSelectAllClick(it) }
    }

    /**
     * The account and the intent extras must be read, and both lists created, before they are
     * seeded and used by the role branches below.
     */
    override fun setupEvents() {
        teacherAccount = getTeacherLinkAccountObject()
        groupDetail = intent?.extras?.getSerializable("KEY_DATA_GROUP") as GroupDataDetail?
        isAddManagerPage = intent?.extras?.getBoolean("KEY_ADD_MANAGER_PAGE")
        action = intent?.action
        allMembers = ArrayList()
        selectedMembers = ArrayList()

        // Existing members flagged IsAddMin are left out of the selection. All the others start as
        // selected.
        if (!groupDetail?.members.isNullOrEmpty()) {
            groupDetail?.members?.forEach { member ->
                if (!member.IsAddMin) {
                    selectedMembers?.add(member)
                }
            }
        }

        when {
            // There are three role paths. Admin or principal gets the class spinner plus the
            // teacher conversation list. A parent gets contacts. Every other role gets the member
            // list, without the loading dialog.
            isAdminOrPrincipal() -> {
                loadClassList()

                if (selectedMembers.orEmpty().isNotEmpty()) {
                    enableFinishButton()
                } else {
                    disableFinishButton()
                }

                conversationParam.classID = -1
                conversationParam.schoolYear = teacherAccount?.schoolYear
                conversationParam.employeeID = teacherAccount?.employeeID
                loadingDialog?.show()
                presenter.createConversation(conversationParam)
            }
            isLoginParent() -> {
                if (selectedMembers.orEmpty().isNotEmpty()) {
                    enableFinishButton()
                } else {
                    disableFinishButton()
                }
                conversationParam.classID = -1
                loadingDialog?.show()
                presenter.loadContacts()
            }
            else -> {
                presenter.loadMembers()
            }
        }

        // Finish is shown only when creating. Edit and invite apply each change immediately
        // through the add and delete handlers.
        when (action) {
            CommonEnum.ActionGroup.CREATE.value -> findViewById<TextView>(R.id.tvFinish).visibility = View.VISIBLE
            CommonEnum.ActionGroup.EDIT.value -> findViewById<TextView>(R.id.tvFinish).visibility = View.GONE
            CommonEnum.ActionGroup.INVITE.value -> findViewById<TextView>(R.id.tvFinish).visibility = View.GONE
        }

        setupListeners()

        if (isAddManagerPage == true) {
            findViewById<CustomToolbar>(R.id.toolbar).setTitle(getString(R.string.add_manager))
        } else {
            findViewById<CustomToolbar>(R.id.toolbar).setTitle(getString(R.string.add_members))
        }
    }

    /**
     * A successful server change is posted as EditGroupSuccess with the current group before the
     * screen closes.
     */
    fun onToolbarBackClick(view: View) {
        view.disableTemporarily()
        if (isDataChanged == true) {
            EventBus.getDefault().post(EditGroupSuccess(groupDetail))
        }
        finish()
    }

    fun onFinishClick(view: View) {
        // Admin and parent take selectedMembers as it stands. Other roles keep only the rows that
        // are still checked.
        if (isAdminOrPrincipal()) {
            groupDetail?.members = selectedMembers
        } else if (isLoginParent()) {
            groupDetail?.members = selectedMembers
        } else {
            groupDetail?.members = selectedMembers?.filter { it.isChecked }
        }

        when (action) {
            CommonEnum.ActionGroup.CREATE.value -> {
                loadingDialog?.show()
                // numberMember is the selected count plus one, so 4 selected gives 5. When members
                // is null, the check fails and numberMember stays as it was.
                if (groupDetail?.members?.size?.plus(1) != null) {
                    groupDetail?.numberMember = groupDetail?.members?.size?.plus(1) ?: 0
                }
                groupDetail?.modifiedDate = Date()
                groupDetail?.createdDate = Date()
                // The group is created through loadGroupDetail. On success, showGroupDetail opens
                // the new group.
                groupDetail?.type = -1
                presenter.loadGroupDetail(groupDetail)
            }
            CommonEnum.ActionGroup.EDIT.value -> {
                // CLEAR_TOP together with SINGLE_TOP gives the group back to an EditGroupActivity
                // already in the task, instead of stacking a new instance.
                val intent = Intent(this, EditGroupActivity::class.java).apply {
                    putExtra("KEY_DATA_GROUP", groupDetail)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(intent)
            }
            CommonEnum.ActionGroup.INVITE.value -> {
                loadingDialog?.show()
                if (groupDetail?.members?.size?.plus(1) != null) {
                    groupDetail?.numberMember = groupDetail?.members?.size?.plus(1) ?: 0
                }
                val memberGroupParam = InsertMemberGroupParam().apply {
                    groupID = groupDetail?.id
                    val type = object : TypeToken<List<MemberParam>>() {}.type
                    // The member list is sent as a JSON string in listMember.
                    listMember = GsonHelper.getGson().toJson(groupDetail?.members, type)
                }
                presenter.addMembers(memberGroupParam)
            }
        }
    }

    /**
     * In CREATE the toggle works both ways, chosen by its current label. In EDIT and INVITE it
     * only adds all: it then hides itself and sends selectedMembers to the server. The final
     * notify redraws the check states.
     */
    fun onSelectAllClick(view: View) {
        when (action) {
            CommonEnum.ActionGroup.CREATE.value -> {
                val currentText = findViewById<TextView>(R.id.tvChangeSelectAll).text
                when (currentText) {
                    getString(R.string.add_all) -> selectAll(true)
                    getString(R.string.delete_all) -> selectAll(false)
                }
            }
            CommonEnum.ActionGroup.EDIT.value -> {
                val tvSelectAll = findViewById<TextView>(R.id.tvChangeSelectAll)
                val currentText = tvSelectAll.text
                if (currentText == getString(R.string.add_all)) {
                    tvSelectAll.visibility = View.GONE
                    selectAll(true)
                    // selectedMembers is created as an ArrayList in setupEvents, and this cast
                    // depends on that.
                    insertMembers(selectedMembers as ArrayList<MemberParam>)
                }
            }
            CommonEnum.ActionGroup.INVITE.value -> {
                val tvSelectAll = findViewById<TextView>(R.id.tvChangeSelectAll)
                val currentText = tvSelectAll.text
                if (currentText == getString(R.string.add_all)) {
                    tvSelectAll.visibility = View.GONE
                    selectAll(true)
                    insertMembers(selectedMembers as ArrayList<MemberParam>)
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * The label and the Finish button are set first. Admin and parent apply the choice to the
     * visible items, which the search may have narrowed, and then re-derive the Finish state from
     * selectedMembers. Other roles apply it to the classMemberMap group named by the group
     * spinner's text.
     */
    private fun selectAll(isSelectAll: Boolean) {
        if (isSelectAll) {
            findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.delete_all)
            enableFinishButton()
        } else {
            findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.add_all)
            disableFinishButton()
        }

        if (isAdminOrPrincipal() || isLoginParent()) {
            for (item in items) {
                if (item is MemberParam) {
                    item.isChecked = isSelectAll
                    updateSelectedMember(isSelectAll, item)
                }
            }
            if (selectedMembers?.isNotEmpty() == true) {
                enableFinishButton()
            } else {
                disableFinishButton()
            }
        } else {
            val currentSpinnerText = groupSpinner?.text
            when (currentSpinnerText) {
                getString(R.string.title_all) -> {
                    classMemberMap?.values?.forEach { group ->
                        group.forEach { item ->
                            item.isChecked = isSelectAll
                            updateSelectedMember(isSelectAll, item)
                        }
                    }
                }
                getString(R.string.label_teacher) -> {
                    classMemberMap?.get(getString(R.string.label_teacher))?.forEach { item ->
                        item.isChecked = isSelectAll
                        updateSelectedMember(isSelectAll, item)
                    }
                }
                else -> {
                    // For a single class, allMembers holds that class's list, so its first
                    // element's className is the map key to look up.
                    classMemberMap?.get(if (allMembers.orEmpty().isNotEmpty()) allMembers?.get(0)?.className else "")
                        ?.forEach { item ->
                            item.isChecked = isSelectAll
                            updateSelectedMember(isSelectAll, item)
                        }
                }
            }
        }
    }

    /**
     * This is the parent path. It has the same shape as handleMemberList, except the member rows
     * come from the contact response.
     */
    override fun showContacts(contactResponseList: List<ContactResponse>) {
        loadingDialog?.dismiss()
        val parentAdds = convertListContactResponseToMemberParam(contactResponseList, this, conversationParam.classID ?: 0)
        if (parentAdds.size > 0) {
            // For each selected member, the first row with a matching userID (case-insensitive) is
            // ticked.
            if (!selectedMembers.isNullOrEmpty()) {
                selectedMembers?.forEach { itemSelected ->
                    for (item in parentAdds) {
                        if (item.userID.equals(itemSelected.userID, true)) {
                            item.isChecked = true
                            break
                        }
                    }
                }
            } else {
                parentAdds.forEach { it.isChecked = false }
            }

            // The label starts as delete_all and switches to add_all if any row is unchecked. It
            // is set again below, after the lists are built.
            findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.delete_all)
            for (item in parentAdds) {
                if (!item.isChecked) {
                    findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.add_all)
                }
            }

            val teachers = ArrayList<MemberParam>().apply {
                parentAdds.forEach {
                    if (it.memberType == CommonEnum.TypeMemberMXH.TEACHER.value) add(it)
                }
            }

            val parents = ArrayList<MemberParam>().apply {
                parentAdds.forEach {
                    // The logged-in user's own entry, matched on KEY_SISAPID, is left out of the
                    // parents.
                    if (it.memberType == CommonEnum.TypeMemberMXH.PARENT.value
                        && it.userID != getInstance().getStringValue("KEY_SISAPID", "")
                        ) {
                        add(it)
                    }
                }
            }

            // Sorting before groupBy makes the map keys follow class order, because groupBy keeps
            // first-appearance order. Classes B, A, B sort to A, B, B and give the keys A then B.
            val list = parents.sortedBy { it.className }
            classMemberMap = list.groupBy { m -> m.className }.toMutableMap()

            if (teachers.isNotEmpty()) {
                // The teacher key is added last, and loadGroupSpinner moves it to index 1.
                classMemberMap?.put(getString(R.string.label_teacher), teachers)
            }

            // The new members are appended to allMembers without clearing it first.
            classMemberMap?.values?.forEach { allMembers?.addAll(it) }
            loadGroupSpinner()
            if (allMembers.orEmpty().isNotEmpty()) {
                items.addAll(allMembers.orEmpty())
                adapter.notifyDataSetChanged()
            }

            val checkEmpty = allMembers?.find { !it.isChecked }
            if (checkEmpty == null) {
                findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.delete_all)
            } else {
                findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.add_all)
            }
        } else {
            // With no contacts, the select-all toggle is hidden.
            findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.GONE
        }
    }

    override fun showNoContacts() {
        loadingDialog?.dismiss()
        showToastError(this, getString(R.string.error_exception))
    }

    override fun showServerError() {
        loadingDialog?.dismiss()
        showToastError(this, getString(R.string.server_update))
    }

    override fun showConnectionError() {
        loadingDialog?.dismiss()
        showToastError(this, getString(R.string.error_exception))
    }

    override fun showMembers(contactList: MutableList<Member>) {
        loadingDialog?.dismiss()
        handleMemberList(contactList)
    }

    override fun showMessage(message: String) {
        loadingDialog?.dismiss()
        showToastError(this, message)
    }

    override fun showEmptyMembers() {
        loadingDialog?.dismiss()
        showToastError(this, getString(R.string.error_exception))
    }

    /**
     * Unlike the contact path, this replaces allMembers entirely and builds no class groups or
     * spinner entries.
     */
    override fun showMemberResult(data: MemberResult) {
        loadingDialog?.dismiss()
        val employeeList = data.data
        val parentAdds = convertListEmployeeToMemberParam(employeeList, this, conversationParam.classID ?: 0)

        if (parentAdds.size > 0) {
            if (!selectedMembers.isNullOrEmpty()) {
                selectedMembers?.forEach { itemSelected ->
                    for (item in parentAdds) {
                        if (item.userID.equals(itemSelected.userID, true)) {
                            item.isChecked = true
                            break
                        }
                    }
                }
            } else {
                parentAdds.forEach { it.isChecked = false }
            }

            findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.delete_all)
            for (item in parentAdds) {
                if (!item.isChecked) {
                    findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.add_all)
                }
            }

            allMembers?.clear()
            allMembers?.addAll(parentAdds)
            filterMembers()
        } else {
            findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.GONE
        }
    }

    override fun showMemberError() {
        loadingDialog?.dismiss()
        findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.GONE
    }

    /**
     * Marks that a server change happened, so closing the screen notifies the caller.
     */
    override fun showAddSuccess() {
        loadingDialog?.dismiss()
        isDataChanged = true
    }

    override fun showAddFailed() {
        loadingDialog?.dismiss()
    }

    override fun showDeleteSuccess() {
        loadingDialog?.dismiss()
        isDataChanged = true
    }

    override fun showDeleteFailed() {
        loadingDialog?.dismiss()
    }

    /**
     * Stores a fresh timestamp under CACHE_AVATAR and marks KEY_DETAIL_GROUP. It then opens the
     * new group by id and posts CreateGroupSuccess, which closes CreateGroupActivity, before
     * finishing itself.
     */
    override fun showGroupDetail(groupDataDetail: GroupDataDetail) {
        loadingDialog?.dismiss()
        val timestamp = Date().time.toString()
        getInstance().putStringValue("CACHE_AVATAR", timestamp)
        getInstance().putStringValue("KEY_DETAIL_GROUP", CommonEnum.TypeSeeMoreAndComment.DetailGroup.value)
        val intent = Intent(this, GroupDetailActivity::class.java).apply {
            putExtra("KEY_GROUP_ID", groupDataDetail.id)
        }
        startActivity(intent)
        EventBus.getDefault().post(CreateGroupSuccess())
        finish()
    }

    override fun showNoGroupDetail() {
        loadingDialog?.dismiss()
        showToastError(this, getString(R.string.error_exception))
    }

    override fun createPresenter(): GroupMemberContract = GroupMemberPresenter(this, this)

    /**
     * Row clicks are routed by role: admin or principal use the admin add and remove handlers,
     * every other role uses the non-admin ones.
     */
    override fun setupAdapter(multiTypeAdapter: MultiTypeAdapter?) {
        multiTypeAdapter?.register(MemberParam::class.java, MemberAdapter(this, object : MemberAdapter.MemberActionListener {
            override fun onAdd(memberParam: MemberParam) {
                if (isAdminOrPrincipal()) {
                    addMemberAdmin(memberParam)
                } else {
                    addMemberToList(memberParam)
                }
            }

            override fun onDelete(memberParam: MemberParam, tvAdd: TextView, cvAdd: CardView) {
                if (isAdminOrPrincipal()) {
                    removeMemberInvite(memberParam, tvAdd, cvAdd)
                } else {
                    removeMemberNonAdmin(memberParam, tvAdd, cvAdd)
                }
            }
        }))
    }

    override fun createAdapter(): MultiTypeAdapter = MultiTypeAdapter()

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    private fun loadClassList() {
        loadClassSpinner()
    }

    /**
     * At a preschool, every member is kept. Elsewhere, a member is kept only if it is a teacher or
     * its className matches a class in the teacher's assignment list.
     */
    private fun handleMemberList(contactList: List<Member>) {
        val teacherStagingObj = getTeacherLinkAccountObject()
        val listClass = teacherStagingObj?.listClassTeachingAssignment
        var parentAdds: List<MemberParam>

        if (teacherStagingObj != null && teacherStagingObj.schoolLevel == CommonEnum.SchoolLevel.PreSchool.value) {
            parentAdds = convertMembers(contactList)
        } else {
            val list = convertMembers(contactList)
            val listAdd = ArrayList<MemberParam>()
            for (item in list) {
                val findObj = listClass?.find { it.className == item.className }
                if (findObj != null || item.memberType == CommonEnum.TypeMemberMXH.TEACHER.value) {
                    listAdd.add(item)
                }
            }
            parentAdds = listAdd
        }

        // Rows are ticked from groupDetail.members, not selectedMembers, so members flagged
        // IsAddMin are ticked as well. Any match enables Finish.
        groupDetail?.members?.forEach { itemSelected ->
            parentAdds.forEach {
                if (it.userID.equals(itemSelected.userID, true)) {
                    it.isChecked = true
                    enableFinishButton()
                }
            }
        }

        val teachers = ArrayList<MemberParam>().apply {
            parentAdds.forEach {
                if (it.memberType == CommonEnum.TypeMemberMXH.TEACHER.value) add(it)
            }
        }

        val parents = ArrayList<MemberParam>().apply {
            parentAdds.forEach {
                if (it.memberType == CommonEnum.TypeMemberMXH.PARENT.value
                    && it.userID != getInstance().getStringValue("KEY_SISAPID", "")
                    ) {
                    add(it)
                }
            }
        }

        val list = parents.sortedBy { it.className }
        classMemberMap = list.groupBy { m -> m.className }.toMutableMap()

        if (teachers.isNotEmpty()) {
            classMemberMap?.put(getString(R.string.label_teacher), teachers)
        }

        classMemberMap?.values?.forEach { allMembers?.addAll(it) }
        loadGroupSpinner()
        if (allMembers.orEmpty().isNotEmpty()) {
            items.addAll(allMembers.orEmpty())
            adapter.notifyDataSetChanged()
        }

        val checkEmpty = allMembers?.find { !it.isChecked }
        if (checkEmpty == null) {
            findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.delete_all)
        } else {
            findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.add_all)
        }
    }

    /**
     * A plain field copy. Member.type becomes memberType and isHomeroomTeacher becomes
     * IsHomeRoomTeacher. A null list gives an empty result.
     */
    private fun convertMembers(list: List<Member>?): ArrayList<MemberParam> {
        val memberParams = ArrayList<MemberParam>()
        list?.forEach { member ->
            val memberParam = MemberParam().apply {
                employeeID = member.employeeID
                chatIDMD5 = member.chatIDMD5
                chatID = member.chatID
                userID = member.userID
                name = member.name
                gender = member.gender
                lastestLogin = member.lastestLogin
                birthday = member.birthday
                memberType = member.type
                className = member.className
                phone = member.phone
                email = member.email
                address = member.address
                notifyType = member.notifyType
                parentFullName = member.parentFullName
                organizationUnitName = member.organizationUnitName
                nameRemoveUnicode = member.nameRemoveUnicode
                classID = member.classID
                IsHomeRoomTeacher = member.isHomeroomTeacher
                subject = member.subject
            }
            memberParams.add(memberParam)
        }
        return memberParams
    }

    /**
     * Removes a single user from the group. The outcome arrives through showDeleteSuccess or
     * showDeleteFailed.
     */
    private fun deleteMember(memberParam: MemberParam) {
        loadingDialog?.show()
        val memberGroupParam = DeleteMemberGroupParam().apply {
            groupID = groupDetail?.id
            userID = memberParam.userID
        }
        presenter.removeMembers(memberGroupParam)
    }

    /**
     * Sends the given members as a JSON string. The outcome arrives through showAddSuccess or
     * showAddFailed.
     */
    private fun insertMembers(members: ArrayList<MemberParam>) {
        loadingDialog?.show()
        val memberGroupParam = InsertMemberGroupParam().apply {
            groupID = groupDetail?.id
            val type = object : TypeToken<ArrayList<MemberParam>>() {}.type
            listMember = GsonHelper.getGson().toJson(members, type)
        }
        presenter.addMembers(memberGroupParam)
    }

    /**
     * This is the non-admin add. The row is ticked and added to selectedMembers unless its userID
     * is already there. The matching allMembers entry is ticked as well. In EDIT or INVITE, just
     * this one member is sent to the server, and the toggle is hidden once every row is ticked.
     */
    private fun addMemberToList(memberParam: MemberParam) {
        val returnList = ArrayList<MemberParam>().apply {
            add(memberParam)
        }
        memberParam.isChecked = true

        var isUserIDFound = false
        // When selectedMembers is null, the empty range makes the loop run zero times.
        for (i in selectedMembers?.indices ?: IntRange.EMPTY) {
            if (selectedMembers?.get(i)?.userID?.lowercase(Locale.getDefault())
                    .equals(memberParam.userID?.lowercase(Locale.getDefault()))
            ) {
                isUserIDFound = true
                break
            }
        }
        if (!isUserIDFound) {
            selectedMembers?.add(memberParam)
        }

        val checkItem = allMembers?.find { it.userID.equals(memberParam.userID, true) }
        checkItem?.isChecked = true

        val checkEmpty = allMembers?.find { !it.isChecked }
        if (checkEmpty == null) {
            findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.delete_all)
        }

        enableFinishButton()

        when (action) {
            CommonEnum.ActionGroup.EDIT.value -> {
                insertMembers(returnList)
                if (checkEmpty == null) {
                    findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.GONE
                }
            }
            CommonEnum.ActionGroup.INVITE.value -> {
                insertMembers(returnList)
                if (checkEmpty == null) {
                    findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Same steps as addMemberToList, except that Finish is enabled before the allMembers entry is
     * ticked.
     */
    private fun addMemberAdmin(memberParam: MemberParam) {
        memberParam.isChecked = true
        val returnList = ArrayList<MemberParam>().apply {
            add(memberParam)
        }

        var isUserIDFound = false
        for (i in selectedMembers?.indices ?: IntRange.EMPTY) {
            if (selectedMembers?.get(i)?.userID?.lowercase(Locale.getDefault())
                    .equals(memberParam.userID?.lowercase(Locale.getDefault()))
            ) {
                isUserIDFound = true
                break
            }
        }
        if (!isUserIDFound) {
            selectedMembers?.add(memberParam)
        }

        enableFinishButton()

        val checkItem = allMembers?.find { it.userID.equals(memberParam.userID, true) }
        checkItem?.isChecked = true
        val checkEmpty = allMembers?.find { !it.isChecked }
        if (checkEmpty == null) {
            findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.delete_all)
        }

        when (action) {
            CommonEnum.ActionGroup.EDIT.value -> {
                insertMembers(returnList)
                if (checkEmpty == null) {
                    findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.GONE
                }
            }
            CommonEnum.ActionGroup.INVITE.value -> {
                insertMembers(returnList)
                if (checkEmpty == null) {
                    findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.GONE
                }
            }
        }
    }

    /**
     * When selecting, the item is added only if its userID is absent. When deselecting, the first
     * entry with that userID is removed. Comparison lowercases both IDs with the default locale,
     * and two null userIDs count as a match.
     */
    private fun updateSelectedMember(isSelect: Boolean, item: MemberParam) {
        if (isSelect) {
            val range = selectedMembers?.indices ?: IntRange.EMPTY
            var isExisted = false
            for (i in range) {
                if (selectedMembers?.get(i)?.userID?.lowercase(Locale.getDefault())
                        .equals(item.userID?.lowercase(Locale.getDefault()))
                ) {
                    isExisted = true
                    break
                }
            }
            if (!isExisted) {
                selectedMembers?.add(item)
            }
        } else {
            val range = selectedMembers?.indices ?: IntRange.EMPTY
            for (i in range) {
                if (selectedMembers?.get(i)?.userID?.lowercase(Locale.getDefault())
                        .equals(item.userID?.lowercase(Locale.getDefault()))
                ) {
                    selectedMembers?.removeAt(i)
                    break
                }
            }
        }
    }

    /**
     * Colors come from the application context, so this works from any caller inside the activity.
     */
    private fun enableFinishButton() {
        findViewById<TextView>(R.id.tvFinish).isEnabled = true
        findViewById<TextView>(R.id.tvFinish).setBackgroundColor(
            ContextCompat.getColor(MyApplication.getInstance().applicationContext, R.color.colorPrimary)
        )
        findViewById<TextView>(R.id.tvFinish).setTextColor(
            ContextCompat.getColor(MyApplication.getInstance().applicationContext, R.color.colorWhite)
        )
    }

    private fun disableFinishButton() {
        findViewById<TextView>(R.id.tvFinish).isEnabled = false
        findViewById<TextView>(R.id.tvFinish).setBackgroundColor(
            ContextCompat.getColor(MyApplication.getInstance().applicationContext, R.color.colorBackGround)
        )
        findViewById<TextView>(R.id.tvFinish).setTextColor(
            ContextCompat.getColor(MyApplication.getInstance().applicationContext, R.color.text_dark)
        )
    }

    /**
     * A member matches when its name or parentFullName contains the search text, after
     * removeVietnameseSign is applied to both and ignoring case. items is always rebuilt from
     * allMembers, so clearing the search text brings rows back.
     */
    private fun filterMembers() {
        val filteredList = allMembers?.filter {
            removeVietnameseSign(it.name).contains(removeVietnameseSign(findViewById<EditText>(R.id.etSearch).text.toString()), true)
                    ||
            removeVietnameseSign(it.parentFullName).contains(removeVietnameseSign(findViewById<EditText>(R.id.etSearch).text.toString()), true)
        }

        if (filteredList != null) {
            items.clear()
            items.addAll(filteredList)
            adapter.notifyDataSetChanged()
            if (filteredList.isNotEmpty()) {
                updateSelectAllVisibility()
            } else {
                findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.GONE
        }
    }

    /**
     * In CREATE the toggle is always visible. In EDIT and INVITE it shows only while it reads
     * add_all, because bulk removal is not offered there.
     */
    private fun updateSelectAllVisibility() {
        when (action) {
            CommonEnum.ActionGroup.CREATE.value -> findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.VISIBLE
            CommonEnum.ActionGroup.EDIT.value -> {
                val tvSelectAll = findViewById<TextView>(R.id.tvChangeSelectAll)
                when (tvSelectAll.text) {
                    getString(R.string.add_all) -> tvSelectAll.visibility = View.VISIBLE
                    getString(R.string.delete_all) -> tvSelectAll.visibility = View.GONE
                }
            }
            CommonEnum.ActionGroup.INVITE.value -> {
                val tvSelectAll = findViewById<TextView>(R.id.tvChangeSelectAll)
                when (tvSelectAll.text) {
                    getString(R.string.add_all) -> tvSelectAll.visibility = View.VISIBLE
                    getString(R.string.delete_all) -> tvSelectAll.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Local state is updated first. EDIT and INVITE then ask for confirmation before calling
     * deleteMember, while CREATE only resets the row's button to "add".
     */
    private fun removeMemberNonAdmin(memberParam: MemberParam, tvAdd: TextView, cvAdd: CardView) {
        memberParam.isChecked = false
        val range = selectedMembers?.indices ?: IntRange.EMPTY
        for (i in range) {
            if (selectedMembers?.get(i)?.userID.equals(memberParam.userID)) {
                selectedMembers?.removeAt(i)
                break
            }
        }

        val checkItem = allMembers?.find { it.userID == memberParam.userID }
        checkItem?.isChecked = false
        // Finish is disabled once no row in allMembers is still ticked.
        val checkEmpty = allMembers?.find { it.isChecked }
        if (checkEmpty == null) {
            disableFinishButton()
        }

        selectedMembers?.remove(memberParam)
        findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.add_all)
        findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.VISIBLE

        val message: String
        val title: String

        if (isAddManagerPage == true) {
            message = getString(R.string.you_cancel_delete_manager)
            title = getString(R.string.delete_manager)
        } else {
            message = getString(R.string.you_cancel_delete_member)
            title = getString(R.string.remove_member)
        }

        when (action) {
            CommonEnum.ActionGroup.EDIT.value -> {
                AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                        dialog.dismiss()
                        cvAdd.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                        tvAdd.setTextColor(resources.getColor(R.color.colorWhite))
                        tvAdd.text = getString(R.string.add)
                        deleteMember(memberParam)
                    }
                    .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
            CommonEnum.ActionGroup.INVITE.value -> {
                AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                        dialog.dismiss()
                        cvAdd.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                        tvAdd.setTextColor(resources.getColor(R.color.colorWhite))
                        tvAdd.text = getString(R.string.add)
                        deleteMember(memberParam)
                    }
                    .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
            CommonEnum.ActionGroup.CREATE.value -> {
                cvAdd.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                tvAdd.setTextColor(resources.getColor(R.color.colorWhite))
                tvAdd.text = getString(R.string.add)
            }
        }
    }

    /**
     * Finish is disabled when selectedMembers becomes empty. EDIT asks for confirmation before
     * deleting, INVITE deletes at once, and CREATE only resets the row's button.
     */
    private fun removeMemberInvite(memberParam: MemberParam, tvAdd: TextView, cvAdd: CardView) {
        val range = selectedMembers?.indices ?: IntRange.EMPTY
        for (i in range) {
            if (selectedMembers?.get(i)?.userID.equals(memberParam.userID)) {
                selectedMembers?.removeAt(i)
                break
            }
        }

        val checkItem = allMembers?.find { it.userID == memberParam.userID }
        checkItem?.isChecked = false
        if (selectedMembers?.size == 0) {
            disableFinishButton()
        }

        findViewById<TextView>(R.id.tvChangeSelectAll).text = getString(R.string.add_all)
        findViewById<TextView>(R.id.tvChangeSelectAll).visibility = View.VISIBLE

        val message: String
        val title: String

        if (isAddManagerPage == true) {
            message = getString(R.string.you_cancel_delete_manager)
            title = getString(R.string.delete_manager)
        } else {
            message = getString(R.string.you_cancel_delete_member)
            title = getString(R.string.remove_member)
        }

        when (action) {
            CommonEnum.ActionGroup.EDIT.value -> {
                AlertDialog.Builder(this)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(getString(R.string.Yes)) { dialog, _ ->
                        dialog.dismiss()
                        cvAdd.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                        tvAdd.setTextColor(resources.getColor(R.color.colorWhite))
                        tvAdd.text = getString(R.string.add)
                        deleteMember(memberParam)
                    }
                    .setNegativeButton(getString(R.string.cancels)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }
            CommonEnum.ActionGroup.INVITE.value -> {
                cvAdd.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                tvAdd.setTextColor(resources.getColor(R.color.colorWhite))
                tvAdd.text = getString(R.string.add)
                deleteMember(memberParam)
            }
            CommonEnum.ActionGroup.CREATE.value -> {
                cvAdd.setCardBackgroundColor(resources.getColor(R.color.colorPrimary))
                tvAdd.setTextColor(resources.getColor(R.color.colorWhite))
                tvAdd.text = getString(R.string.add)
            }
        }
    }

    /**
     * Posts the same EditGroupSuccess as the toolbar back button when a server change succeeded.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isDataChanged == true) {
            EventBus.getDefault().post(EditGroupSuccess(groupDetail))
        }
        finish()
    }


    /**
     * Orders MemberParam items by className. compareValues places a null className before any
     * non-null one.
     */
    class ClassNameComparator<T> : Comparator<Any> {
        override fun compare(p0: Any, p1: Any): Int {
            return compareValues((p0 as MemberParam).className, (p1 as MemberParam).className)
        }
    }

    class ClassNameComparatorAlt<T> : Comparator<Any> {
        override fun compare(p0: Any, p1: Any): Int {
            return compareValues((p0 as MemberParam).className, (p1 as MemberParam).className)
        }
    }

    /**
     * These TypeToken subclasses capture the generic list type so Gson can work with the element
     * type.
     */
    class MemberParamListType : TypeToken<List<MemberParam>>()

    class ClassInSchoolListType : TypeToken<List<ClassInSchool>>()
}
