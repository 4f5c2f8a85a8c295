/*
 * Lists groups the user can discover and lets them join one from a row. requestData builds a
 * GetGroupExplorerParam whose class list comes from the cached students for a parent or from the
 * teaching assignments for a teacher, and addItems appends each parsed page. A join click arrives
 * through DiscoveryGroupCallBack.onJoinClick, which builds one member record, serialises it to
 * JSON and passes it to InsertMemberGroupPresenter. The presenter answers through the
 * InsertMemberGroupView callbacks, which dismiss the shared loading dialog; on success the clicked
 * join button is hidden and the list reloads.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.mygroupv2.listgroupdiscovery

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.SocialApi
import app.base.BasePagingActivity
import app.group.adapter.DiscoveryGroupAdapter
import chat.MemberMapper
import com.google.gson.reflect.TypeToken
import java.util.Date
import app.group2.InsertMemberGroupPresenter
import app.group2.InsertMemberGroupView
import kotlinx.android.synthetic.main.activity_list_discovery_group.*
import me.drakeet.multitype.MultiTypeAdapter
import shimmer.ShimmerPlaceholder
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.group.ClassInfoGroup
import vn.com.cyretro.sisap.enties.group.DiscoveryGroupDetail
import vn.com.cyretro.sisap.enties.group.GetGroupExplorerParam
import vn.com.cyretro.sisap.enties.group.InsertMemberGroupParam
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.CommonEnum.ChatNotifyType
import vn.com.cyretro.sisap.utils.CommonEnum.TypeMemberMXH
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog
import io.reactivex.Observable
class ListDiscoveryGroupActivity : BasePagingActivity<InsertMemberGroupPresenter, ServiceResult>(), InsertMemberGroupView, DiscoveryGroupAdapter.DiscoveryGroupCallBack {

    /**
     * The join button from the most recently clicked row, kept so that onSuccess can hide it; each
     * click replaces it.
     */
    private var joinButton: TextView? = null
    /**
     * Created in setupToolbar, shown when a join starts and dismissed by each result callback.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_list_discovery_group
    }

    override fun setupViews() {}

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun createLoadingItem(): Any {
        return ShimmerPlaceholder()
    }

    override fun setupAdapterListeners() {
        tvMyGroup.text = getString(R.string.discovery_group)
        setupClickListeners()
    }

    override fun setupToolbar() {
        loadingDialog = LoadingDialog(this)
        // It cannot be cancelled, so the user cannot close it while a join request is pending; the
        // dismiss keeps it hidden until onJoinClick shows it.
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
    }

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        // This activity is passed both as the context and as the DiscoveryGroupCallBack that
        // receives join clicks.
        adapter?.register(DiscoveryGroupDetail::class.java, DiscoveryGroupAdapter(this,this))
    }

    private fun setupClickListeners() {
        ivBack.setOnClickListener {
            it.disableTemporarily()
            finish()
        }
    }

    /**
     * Left empty, so this screen shows no empty-state view when no groups come back.
     */
    override fun hideLoadingState() {
    }

    override fun createPresenter(): InsertMemberGroupPresenter {
        return InsertMemberGroupPresenter(this)
    }

    /**
     * The page size becomes take and the offset becomes skip; searchText is not sent.
     */
    override fun requestData(limit: Int, offset: Int, searchText: String?): Observable<ServiceResult> {
        val param = GetGroupExplorerParam()
        param.skip = offset
        param.take = limit
        if (MISACommon.isLoginParent()) {
            val listStudent = MISACommon.getCacheListStudent()
            val listClassInfoGroup = arrayListOf<ClassInfoGroup>()
            // A null or empty student list leaves classInfos empty. Each student adds one entry,
            // so two students in the same class produce two identical entries. classID is
            // converted with toInt, so a non-numeric value throws here.
            listStudent?.let { it ->
                if (it.isEmpty()) return@let
                for (student in it) {
                    val classInfoGroup = ClassInfoGroup()
                    classInfoGroup.classID = student.classID.toInt()
                    classInfoGroup.companyCode = student.companyCode
                    listClassInfoGroup.add(classInfoGroup)
                }
            }
            param.classInfos = listClassInfoGroup

        } else {
            val teacherLinkAcount = MISACommon.getTeacherLinkAccountObject()
            val listClassInfoGroup = arrayListOf<ClassInfoGroup>()
            // Each teaching-assignment class becomes one entry with the account's companyCode;
            // with no assignments, a single entry is sent that has only companyCode and no
            // classID.
            if (teacherLinkAcount?.listClassTeachingAssignment != null && teacherLinkAcount.listClassTeachingAssignment.isNotEmpty()) {
                for (it in teacherLinkAcount.listClassTeachingAssignment) {
                    val classInfoGroup = ClassInfoGroup()
                    classInfoGroup.classID = it.classID
                    classInfoGroup.companyCode = teacherLinkAcount.companyCode
                    listClassInfoGroup.add(classInfoGroup)
                }

            } else {
                val classInfoGroup = ClassInfoGroup()
                classInfoGroup.companyCode = teacherLinkAcount?.companyCode
                listClassInfoGroup.add(classInfoGroup)
            }
            // roleDictionaryKey is sent as it is here, whereas onJoinClick passes it through
            // getListRoleDictionaryKey.
            param.role = teacherLinkAcount.roleDictionaryKey
            param.classInfos = listClassInfoGroup
        }

        return SocialApi.getInstance().getGroupExplorer(param)
    }


    /**
     * Each page is appended to the groups already loaded; handleData clears the list only for a
     * fresh load. A null groupList sets the limit to 0 and adds no rows.
     */
    override fun addItems(result: ServiceResult?) {
        val type = object : TypeToken<List<DiscoveryGroupDetail>>() {}.type
        // fromJson is not wrapped in try here, so a malformed payload throws out of addItems.
        val groupList = GsonHelper.getInstance()
                .fromJson<List<DiscoveryGroupDetail>>(result?.data, type)
        setPageLimit(groupList?.size ?: 0)
        items.addAll(groupList ?: emptyList())
        adapter.notifyDataSetChanged()
    }

    /**
     * Closes the dialog and shows an error toast; an exception from these UI calls goes to
     * handleException.
     */
    override fun onServerException() {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showMessage(msg: String) {
        try {
            setLoading(false)
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, msg)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Only closes the dialog; a request error shows no toast.
     */
    override fun onRequestError() {
        loadingDialog?.dismiss()
    }

    /**
     * Only the remembered button is hidden, and the list is then reloaded from the server.
     */
    override fun onSuccess() {
        loadingDialog?.dismiss()
        joinButton?.visibility = View.GONE
        MISACommon.showToastSuccessful(this,"Tham gia nhóm thành công!")
        loadData(false)
    }

    override fun onFailure() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this,getString(R.string.error_exception))
    }

    /**
     * Left empty: loadingDialog is this screen's only progress indicator, so the setLoading(false)
     * calls above do nothing.
     */
    override fun setLoading(isLoading: Boolean) {}

    /**
     * Shows the dialog, stores the row's button and builds a single MemberParam from the student
     * record for a parent or from the teacher account otherwise. The list is serialised into a
     * JSON string because listMember is sent as text. Any exception while building the request
     * goes to handleException and then onFailure, which closes the dialog and shows an error
     * toast.
     */
    override fun onJoinClick(item: DiscoveryGroupDetail, tvJoinDiscoveryGroup: TextView) {
        try {
            loadingDialog?.show()
            joinButton = tvJoinDiscoveryGroup
            val insertMemberGroupParam = InsertMemberGroupParam()
            insertMemberGroupParam.groupID = item.id
            val listMemberParam = arrayListOf<MemberParam>()
            val memberParam: MemberParam = MemberParam()
            if (MISACommon.isLoginParent()) {
                val student = MISACommon.getStudentInfor()
                memberParam.address = ""
                // The student's dateOfBirth is parsed with the day/month/year pattern dd/MM/yyyy.
                memberParam.birthday = MISACommon.convertStringToDate(student.dateOfBirth, "dd/MM/yyyy")
                // For a parent, chatID and chatIDMD5 both hold the same current-user hash, and
                // userID comes from the cached KEY_SISAPID value.
                memberParam.chatID = MemberMapper.currentUserHash()
                memberParam.chatIDMD5 = MemberMapper.currentUserHash()
                memberParam.classID = student.classID.toInt()
                memberParam.className = student.className
                memberParam.email = student.parentEmail
                memberParam.employeeID = ""
                memberParam.gender = -1
                memberParam.lastestLogin = Date()
                memberParam.name = student.fullName
                memberParam.nameRemoveUnicode = ""
                memberParam.notifyType = 1
                memberParam.organizationUnitName = student.organizationName
                memberParam.parentFullName = student.parentFullName
                memberParam.phone = student.phoneNumber
                memberParam.subject = ""
                memberParam.memberType = CommonEnum.EnumContactType.PARENT.value
                memberParam.userID = MISACache.getInstance().getStringValue("KEY_SISAPID")
                listMemberParam.add(memberParam)
            } else {
                // Teacher fields are copied only when they are not empty, so empty account values
                // leave MemberParam's defaults in place. chatID holds the raw employeeID, while
                // chatIDMD5 holds its hash made with the company code.
                val teacher = MISACommon.getTeacherLinkAccountObject()
                if (!MISACommon.isNullOrEmpty(teacher.employeeID)) {
                    memberParam.employeeID = teacher.employeeID
                    memberParam.chatIDMD5 = MemberMapper.hashWithCompanyCode(teacher.employeeID)
                    memberParam.chatID = teacher.employeeID
                }
                memberParam.userID = MISACache.getInstance().getStringValue("KEY_SISAPID")
                if (!MISACommon.isNullOrEmpty(teacher.fullName)) {
                    memberParam.name = teacher.fullName
                }
                memberParam.gender = teacher.gender
                memberParam.memberType = TypeMemberMXH.TEACHER.value
                memberParam.listRoleDictionaryKey = MISACommon.getListRoleDictionaryKey(teacher.roleDictionaryKey)
                if (!MISACommon.isNullOrEmpty(teacher.mobile)) {
                    memberParam.phone = teacher.mobile
                }
                if (!MISACommon.isNullOrEmpty(teacher.subjectName)) {
                    memberParam.subject = teacher.subjectName
                }
                if (!MISACommon.isNullOrEmpty(teacher.organizationName)) {
                    memberParam.organizationUnitName = teacher.organizationName
                }
                if (!MISACommon.isNullOrEmpty(teacher.mobile)) {
                    memberParam.phone = teacher.mobile
                }
                memberParam.notifyType = ChatNotifyType.USE.value
                memberParam.IsAddMin = false
                memberParam.IsHomeRoomTeacher = true
                listMemberParam.add(memberParam)
            }
            // The explicit TypeToken makes Gson serialise the elements as MemberParam.
            val listMemberJson = GsonHelper.getInstance().toJson(listMemberParam, object : TypeToken<List<MemberParam>>() {}.type)
            insertMemberGroupParam.listMember = listMemberJson
            presenter.insertMember(insertMemberGroupParam)
        } catch (e: Exception) {
            MISACommon.handleException(e)
            onFailure()
        }
    }
}
