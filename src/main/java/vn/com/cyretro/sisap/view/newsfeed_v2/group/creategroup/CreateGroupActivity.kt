/*
 * Collects a new group's name, description, privacy and avatar. From these it builds a
 * GroupDataDetail whose admin is the logged-in teacher, and passes it to AddMemberActivity with
 * the CREATE action. initViews creates the empty group, initData registers for EventBus and wires
 * the listeners, and the avatar picker's result fills in the group's link. When AddMemberActivity
 * posts CreateGroupSuccess after creating the group, this screen finishes. It unregisters from
 * EventBus in onDestroy.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.creategroup

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import app.ui.disableTemporarily

import chat.MemberMapper

import app.ui.view.ViewBase
import app.ui.view.ViewContract
import app.ui.view.ViewHostContract

import common.SchoolLevelUtils

import app.base.PermissionActivity2

import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.GroupInfo
import vn.com.cyretro.sisap.enties.group.creategroup.CreateGroupSuccess
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.view.newsfeed_v2.group.addmember.AddMemberActivity
import vn.com.cyretro.sisap.view.newsfeed_v2.group.detailgroup.changeavatargroup.SelectAvatarGroupActivity
import vn.com.cyretro.sisapteacher.R

class CreateGroupActivity : PermissionActivity2<ViewContract>(), ViewHostContract {

    /**
     * Lookups keyed by view id. Only non-null views are stored, so an id that was not found is
     * looked up again on the next call.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    override fun createPresenter(): ViewContract {
        return ViewBase(this)
    }

    /**
     * Builds the admin member from the cached teacher account. chatID is set to the employeeID,
     * its hash goes into chatIDMD5, and IsAddMin is true. The admin and the group share one
     * GroupInfo object, which holds the company code. The home-room flag is set when any teaching
     * assignment is marked home-room. Privacy comes from whichever radio button is checked; with
     * none checked, authPrivacy stays unchanged.
     */
    fun goToAddMember() {
        val teacher: TeacherLinkAccount? = MISACommon.getTeacherLinkAccountObject()
        val memberParam = MemberParam()
        memberParam.employeeID = teacher?.employeeID
        memberParam.chatID = teacher?.employeeID
        memberParam.chatIDMD5 = MemberMapper.hashWithCompanyCode(teacher?.employeeID)
        memberParam.userID = MISACache.getInstance().getStringValue("KEY_SISAPID")
        memberParam.name = teacher?.fullName
        memberParam.gender = teacher?.gender
        memberParam.memberType = CommonEnum.TypeMemberMXH.TEACHER.value
        memberParam.listRoleDictionaryKey = MISACommon.getListRoleDictionaryKey(teacher?.roleDictionaryKey)
        memberParam.phone = MISACache.getInstance().getStringValue("USER_NAME", "")
        memberParam.subject = teacher?.subjectName
        memberParam.organizationUnitName = teacher?.organizationName
        memberParam.IsAddMin = true
        memberParam.notifyType = CommonEnum.ChatNotifyType.USE.value
        var groupInfo = GroupInfo()
        groupInfo.companyCode = teacher?.companyCode
        memberParam.groupInfo = groupInfo
        groupDataDetail?.groupInfo = groupInfo
        val itemHomeRoomTeacher = teacher?.listClassTeachingAssignment?.firstOrNull { it.isHomeRoomTeacher }
        memberParam.IsHomeRoomTeacher = itemHomeRoomTeacher != null
        groupDataDetail?.name = (findViewCached(R.id.etGroupName) as EditText).text.toString()
        groupDataDetail?.description = (findViewCached(R.id.etDescription) as EditText).text.toString()
        groupDataDetail?.schoolLevel = SchoolLevelUtils.toSchoolLevel(teacher?.schoolLevel)
        groupDataDetail?.admin = memberParam
        if ((findViewCached(R.id.rbPublic) as AppCompatRadioButton).isChecked) {
            groupDataDetail?.authPrivacy = CommonEnum.TypeGroupMXH.PUBLIC.value
        } else if ((findViewCached(R.id.rbPrivate) as AppCompatRadioButton).isChecked) {
            groupDataDetail?.authPrivacy = CommonEnum.TypeGroupMXH.PRIVATE.value
        } else if ((findViewCached(R.id.rbSecret) as AppCompatRadioButton).isChecked) {
            groupDataDetail?.authPrivacy = CommonEnum.TypeGroupMXH.SECRET.value
        }
        val intent = Intent(this, AddMemberActivity::class.java)
        intent.putExtra("KEY_DATA_GROUP", groupDataDetail)
        intent.action = CommonEnum.ActionGroup.CREATE.value
        startActivity(intent)
    }

    fun setListeners() {
        (findViewCached(R.id.etGroupName) as EditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // The create button is enabled only while the group name is non-empty, with colors
                // that match that state.
                if (p0 == null || p0.isEmpty()) {
                    (findViewCached(R.id.tvCreateGroup) as TextView).isEnabled = false
                    (findViewCached(R.id.tvCreateGroup) as TextView).setBackgroundColor(resources.getColor(R.color.colorBackGround))
                    (findViewCached(R.id.tvCreateGroup) as TextView).setTextColor(resources.getColor(R.color.text_dark))
                } else {
                    (findViewCached(R.id.tvCreateGroup) as TextView).isEnabled = true
                    (findViewCached(R.id.tvCreateGroup) as TextView).setBackgroundColor(resources.getColor(R.color.colorPrimary))
                    (findViewCached(R.id.tvCreateGroup) as TextView).setTextColor(resources.getColor(R.color.colorWhite))
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Any edit to the name or the description sets hasChanges, which the close button
                // checks before finishing.
                hasChanges = true
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        (findViewCached(R.id.etDescription) as EditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                hasChanges = true
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        })
        (findViewCached(R.id.tvCreateGroup) as TextView).setOnClickListener {
            goToAddMember()
        }
        (findViewCached(R.id.ivCamera) as ImageView).setOnClickListener {
            val intent = Intent(this, SelectAvatarGroupActivity::class.java)
            intent.putExtra("KEY_CREATE_GROUP", true)
            // Opens the avatar picker with request code 10. The result is handled in
            // onActivityResult.
            startActivityForResult(intent, avatarRequestCode)
        }
        (findViewCached(R.id.ctbToolbar) as CustomToolbar).setOnclickLeftButton(View.OnClickListener {
            it.disableTemporarily()
            // If the user has edited text, discarding needs confirmation. Otherwise the screen
            // closes at once.
            if (hasChanges) {
                val alert = AlertDialog.Builder(this)
                alert
                    .setTitle(getString(R.string.notification))
                    .setMessage("Bạn có chắc chắn muốn hủy tác vụ tạo nhóm?")
                    .setPositiveButton(getString(R.string.agree)) { dialog, _ ->
                        dialog.dismiss()
                        finish()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            } else {
                finish()
            }

        })


    }

    private val avatarRequestCode = 10
    private var groupDataDetail: GroupDataDetail? = null
    private var hasChanges = false


    override fun getLayoutResId(): Int {
        return R.layout.activity_create_group
    }

    override fun initViews() {
        groupDataDetail = GroupDataDetail()
    }

    override fun initData() {
        EventBus.getDefault().register(this)
        (findViewCached(R.id.ctbToolbar) as CustomToolbar).setIconBackResource(R.drawable.ic_close_black)
        setListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The picked image's path arrives in the result intent's action. It is shown as a circular
        // image and stored as the group's link.
        if (requestCode == avatarRequestCode && resultCode == Activity.RESULT_OK) {
            ViewUtils.setCircleImageFile(findViewCached(R.id.ivCamera) as ImageView?, data?.action)
            groupDataDetail?.link = data?.action
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Posted by AddMemberActivity once the group has been created, so this form closes and is not
     * left under the new group's screen.
     */
    @Subscribe
    fun onEvent(createGroupSuccess: CreateGroupSuccess) {
        finish()
    }

    fun findViewCached(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

}
