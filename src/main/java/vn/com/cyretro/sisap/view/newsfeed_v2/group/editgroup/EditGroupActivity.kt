/*
 * Edits a group's name, description and privacy, and offers delete to an Admin or leave to a
 * Manager. initViews reads KEY_ID_GROUP and KEY_MANAGER and asks the presenter for the group, and
 * showGroupInfo fills the form and keeps the result in groupDetail. Listeners copy edits into
 * groupDetail and toggle Save. Save copies the form into photoFile, an EditGroupParam, and calls
 * updateGroup. Every presenter callback dismisses the loading dialog; on success it posts an
 * EventBus event (EditGroupSuccess, LeaveGroupEvent or EventDeleteGroup) and finishes.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.editgroup

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import app.base.PermissionActivity2
import app.ids.ViewIds
import java.util.Date
import org.greenrobot.eventbus.EventBus
import presenter.EditGroupPresenter
import presenter.EditGroupPresenterView
import presenter.EditGroupView
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.group.DeleteGroupParam
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam
import vn.com.cyretro.sisap.enties.group.EventDeleteGroup
import vn.com.cyretro.sisap.enties.group.GetInforGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.LeaveGroupEvent
import vn.com.cyretro.sisap.enties.group.editgroup.EditGroupSuccess
import vn.com.cyretro.sisap.enties.group.shareiamge.EditGroupParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog

class EditGroupActivity : PermissionActivity2<EditGroupPresenterView>(), EditGroupView {


    override fun getLayoutResId(): Int {
        return R.layout.activity_edit_group
    }

    /**
     * This is the request body for updateGroup, created fresh in initViews. Save fills its text
     * fields, and a picked image fills its link.
     */
    private var photoFile: EditGroupParam? = null
    private var groupDetail: GroupDataDetail? = null
    private var loadingDialog: LoadingDialog? = null
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * Stays -1 when KEY_MANAGER is absent; any value other than Admin or Manager hides the
     * delete/leave action.
     */
    private var managerType: Int? = -1
    /**
     * Distinguishes the two results handled in onActivityResult: 10 for an image pick and 11 for
     * replacement group data.
     */
    private val requestCodeImage = 10
    private val requestCodeGroup = 11

    override fun createPresenter(): EditGroupPresenterView = EditGroupPresenter(this)

    /**
     * setText and isChecked fire the watchers and check listeners from setupListeners. If those
     * are already attached, filling the form also writes into groupDetail and enables Save.
     */
    override fun showGroupInfo(groupDataDetail: GroupDataDetail) {
        loadingDialog?.dismiss()
        this.groupDetail = groupDataDetail
        getViewById<EditText>(ViewIds.etGroupName).setText(groupDataDetail.name)
        getViewById<EditText>(ViewIds.etDescription).setText(groupDataDetail.description)
        when (groupDataDetail.authPrivacy) {
            CommonEnum.TypeGroupMXH.PUBLIC.value -> {
                getViewById<AppCompatRadioButton>(ViewIds.rbPublic).isChecked = true
            }
            CommonEnum.TypeGroupMXH.PRIVATE.value -> {
                getViewById<AppCompatRadioButton>(ViewIds.rbPrivate).isChecked = true
            }
            CommonEnum.TypeGroupMXH.SECRET.value -> {
                getViewById<AppCompatRadioButton>(ViewIds.rbSecret).isChecked = true
            }
        }
        // The same view serves both roles: an Admin sees "delete group" and a Manager sees "leave
        // group", which matches the branches in its click handler.
        if (managerType == CommonEnum.TypeManager.Admin.value) {
            getViewById<TextView>(ViewIds.tvDeleteGroup).text = getString(R.string.delete_group)
            getViewById<TextView>(ViewIds.tvDeleteGroup).visibility = View.VISIBLE
        } else if (managerType == CommonEnum.TypeManager.Manager.value) {
            getViewById<TextView>(ViewIds.tvDeleteGroup).text = getString(R.string.leave_group_v2)
            getViewById<TextView>(ViewIds.tvDeleteGroup).visibility = View.VISIBLE
        } else {
            getViewById<TextView>(ViewIds.tvDeleteGroup).visibility = View.GONE
        }
    }

    override fun onGetDataError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun onUpdateSuccess() {
        loadingDialog?.dismiss()
        // Each successful update stores the current epoch milliseconds as a string under
        // CACHE_AVATAR, so the value changes after every save.
        MISACache.getInstance().putStringValue(
            "CACHE_AVATAR",
            Date().time.toString()
        )
        // Posts the edited groupDetail, which the listeners have kept in step with the form.
        EventBus.getDefault().post(EditGroupSuccess(groupDetail))
        finish()
    }

    override fun onUpdateError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.server_update))
    }

    override fun onLeaveGroupSuccess() {
        loadingDialog?.dismiss()
        // GroupDetailActivity subscribes to this event and finishes too, so both screens close
        // after leaving.
        EventBus.getDefault().post(LeaveGroupEvent())
        finish()
    }

    override fun onLeaveError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun onDeleteGroupSuccess() {
        loadingDialog?.dismiss()
        EventBus.getDefault().post(EventDeleteGroup())
        finish()
    }

    override fun onDeleteError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun onSaveError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun onDefaultError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun showErrorMessage(message: String?) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, message)
    }

    private fun setupListeners() {
        this.getViewById<EditText>(ViewIds.etGroupName)
            .addTextChangedListener(object : TextWatcher {
                // Clearing the name disables Save but leaves the old name in groupDetail. A
                // non-empty name is copied in, and Save is enabled.
                override fun afterTextChanged(edit: Editable?) {
                    if (edit.isNullOrEmpty()) {
                        disableSaveButton()
                    } else {
                        groupDetail?.name =
                            this@EditGroupActivity.getViewById<EditText>(ViewIds.etGroupName).text.toString()
                        enableSaveButton()
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        this.getViewById<EditText>(ViewIds.etDescription)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(edit: Editable?) {
                    // Unlike the name, an empty description is accepted and still enables Save.
                    groupDetail?.description =
                        this@EditGroupActivity.getViewById<EditText>(ViewIds.etDescription).text.toString()
                    enableSaveButton()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        this.getViewById<TextView>(ViewIds.tvSave).setOnClickListener {
            loadingDialog?.show()

            // An empty name is not copied into the request (Save is disabled then); the
            // description is copied as it stands, so clearing it on screen clears it.
            if (this.getViewById<EditText>(ViewIds.etGroupName).text.toString().isNotEmpty()) {
                photoFile?.name =
                    this.getViewById<EditText>(ViewIds.etGroupName).text.toString()
            }
            photoFile?.description =
                this.getViewById<EditText>(ViewIds.etDescription).text.toString()
            photoFile?.authPrivacy = groupDetail?.authPrivacy
            // The group id is copied only when it is non-null and non-empty. For example, an id of
            // "" leaves photoFile.groupID as it was.
            if (groupDetail?.id.isNullOrEmpty().not()) {
                photoFile?.groupID = groupDetail?.id
            }
            presenter.updateGroup(photoFile)
        }
        // Each radio button sets authPrivacy only when it becomes checked, but enables Save on
        // both check and uncheck.
        this.getViewById<AppCompatRadioButton>(ViewIds.rbPublic)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    groupDetail?.authPrivacy = CommonEnum.TypeGroupMXH.PUBLIC.value
                }
                enableSaveButton()
            }
        this.getViewById<AppCompatRadioButton>(ViewIds.rbPrivate)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    groupDetail?.authPrivacy = CommonEnum.TypeGroupMXH.PRIVATE.value
                }
                enableSaveButton()
            }
        this.getViewById<AppCompatRadioButton>(ViewIds.rbSecret)
            .setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    groupDetail?.authPrivacy = CommonEnum.TypeGroupMXH.SECRET.value
                }
                enableSaveButton()
            }
        this.getViewById<TextView>(ViewIds.tvDeleteGroup).setOnClickListener {
            // The tapped view goes to MISACommon.disableView before a confirmation dialog is
            // built; the presenter is called only from the dialog's Yes button.
            MISACommon.disableView(it)
            // An Admin deletes the whole group by id, and the result arrives in
            // onDeleteGroupSuccess or onDeleteError.
            if (managerType == CommonEnum.TypeManager.Admin.value) {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.delete_group))
                    .setMessage(
                        getString(R.string.you_cancel_delete_group)
                    )
                    .setPositiveButton(
                        getString(R.string.Yes)
                    ) { dialog, _ ->
                        dialog.dismiss()
                        loadingDialog?.show()
                        presenter.deleteGroup(
                            DeleteGroupParam().apply {
                                groupID = groupDetail?.id
                            })
                    }.setNegativeButton(
                        getString(R.string.cancels)
                    ) { dialog, _ ->
                        dialog.dismiss()

                    }.show()

            } else if (managerType == CommonEnum.TypeManager.Manager.value) {
                // A Manager leaves instead, and the result arrives in onLeaveGroupSuccess or
                // onLeaveError.
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.leave_group_v2))
                    .setMessage(
                        getString(R.string.you_cancel_leave_group)
                    )
                    .setPositiveButton(
                        getString(R.string.Yes)
                    ) { dialog, _ ->
                        dialog.dismiss()
                        loadingDialog?.show()
                        presenter.leaveGroup(
                            DeleteMemberGroupParam().apply {
                                groupID = groupDetail?.id
                                // The member removed is the current user, whose id is read from
                                // the cache under KEY_SISAPID.
                                userID = MISACache.getInstance()
                                    .getStringValue("KEY_SISAPID")
                            })

                    }.setNegativeButton(
                        getString(R.string.cancels)
                    ) { dialog, _ ->
                        dialog.dismiss()

                    }.show()
            }

        }

    }

    /**
     * Enabling and disabling always change three things together: the enabled flag, the background
     * drawable and the text colour.
     */
    private fun enableSaveButton() {
        this.getViewById<TextView>(ViewIds.tvSave).isEnabled = true
        this.getViewById<TextView>(ViewIds.tvSave)
            .setBackgroundResource(R.drawable.selector_button)
        this.getViewById<TextView>(ViewIds.tvSave).setTextColor(
            this.resources.getColor(
                R.color.colorWhite
            )
        )
    }

    private fun disableSaveButton() {
        this.getViewById<TextView>(ViewIds.tvSave).isEnabled = false
        this.getViewById<TextView>(ViewIds.tvSave)
            .setBackgroundResource(R.drawable.bg_border_disable)
        this.getViewById<TextView>(ViewIds.tvSave).setTextColor(
            this.resources.getColor(
                R.color.text_dark
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The picked image location arrives in the result Intent's action. It is shown on
            // ivCamera with ic_camera as fallback and stored in both groupDetail and photoFile.
            if (requestCode == requestCodeImage) {
                ViewUtils.setCircleImage(
                    this.getViewById<ImageView>(ViewIds.ivCamera),
                    data?.action,
                    R.drawable.ic_camera
                )
                groupDetail?.link = data?.action
                photoFile?.link = data?.action
                // Save is enabled only once group data has been loaded.
                groupDetail?.let { enableSaveButton() }
            } else if (requestCode == requestCodeGroup) {
                // Replaces groupDetail with the KEY_DATA_GROUP extra; when that extra is absent,
                // groupDetail becomes null.
                groupDetail =
                    data?.extras?.getSerializable("KEY_DATA_GROUP") as GroupDataDetail?
                groupDetail?.let { enableSaveButton() }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // As in onActivityResult, a new intent without KEY_DATA_GROUP leaves groupDetail null, and
        // later listener writes are skipped.
        groupDetail =
            intent?.extras?.getSerializable("KEY_DATA_GROUP") as GroupDataDetail?
        groupDetail?.let { enableSaveButton() }
    }

    override fun initViews() {
        // loadingDialog is created in initData; until then this call, like every loadingDialog?.
        // call, does nothing.
        loadingDialog?.show()
        photoFile = EditGroupParam()
        MISACommon.getTeacherLinkAccountObject()
        // A missing KEY_ID_GROUP gives "", and that value is still sent to getGroupInfo.
        var idGroup: String? = intent?.extras?.getString("KEY_ID_GROUP", "")
        managerType = intent?.extras?.getInt("KEY_MANAGER", -1)
        presenter.getGroupInfo(GetInforGroupParam(idGroup))
        // Save starts disabled and is enabled only by a later edit, a check change or a returned
        // result.
        disableSaveButton()
        setupListeners()
    }

    override fun initData() {
        this.getViewById<CustomToolbar>(ViewIds.ctbToolbar)
            .setIconBackResource(R.drawable.ic_close_black)
        loadingDialog = LoadingDialog(this)
        loadingDialog?.dismiss()
        // The dialog cannot be cancelled, so it closes only when a presenter callback dismisses
        // it.
        loadingDialog?.setCancelable(false)
    }

    // Cache view
    @Suppress("UNCHECKED_CAST")
    fun <T : View?> getViewById(resId: Int): T {
        // Non-null lookups are stored in viewCache so later calls skip findViewById. A null result
        // is not stored, so it is looked up again next time. The cast to T is unchecked, so a
        // wrong type fails only where the caller uses the view.
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            cachedView = findViewById(resId)
            if (cachedView != null) {
                viewCache[resId] = cachedView
            }
        }
        return cachedView as T
    }
}
