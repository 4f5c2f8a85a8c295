package vn.com.cyretro.sisap.view.newsfeed_v2.group.infogroup

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.base.PermissionActivity2
import org.greenrobot.eventbus.EventBus
import app.groupmember.DeleteMemberPresenter
import app.groupmember.DeleteMemberView
import app.ids.ViewIds
import app.ui.disableTemporarily
import widget.LoadingDialog
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.LeaveGroupEvent
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Screen where a member sees a group's name and description and can leave it; leaving is sent as a
 * member deletion of the current user.
 */
class MemberSeeInfoGroupActivity : PermissionActivity2<DeleteMemberPresenter>(), DeleteMemberView {

    private var groupData: GroupDataDetail? = null

    private var progressDialog16: LoadingDialog?=null

    fun showLeaveGroupDialog(view:View) {
        // Blocks repeated taps on the leave button so two confirmation dialogs cannot open at
        // once.
        view.disableTemporarily()

        AlertDialog.Builder(this)
            .setTitle(
                "Rời nhóm"
            )
            .setMessage(getString(R.string.you_cancel_leave_group))
            .setPositiveButton(getString(R.string.Yes), ::leaveGroup)
            .setNegativeButton(getString(R.string.cancels), ::dismissDialog)
            .show()
    }

    private fun leaveGroup(dialog: DialogInterface,which:Int) {
        dialog.dismiss()
        // The loading dialog is created in initData; if that has not run, nothing is shown and the
        // request still goes out.
        progressDialog16?.show()
        val leaveGroupDto = DeleteMemberGroupParam()
        // groupID is null when the intent carried no group; the request is still sent and the
        // result arrives through the callbacks below.
        leaveGroupDto.groupID=groupData?.id
        // The member removed is the signed-in user, read from the cache under "KEY_SISAPID".
        leaveGroupDto.userID= MISACache.getInstance().getStringValue("KEY_SISAPID")
        presenter.deleteMember(leaveGroupDto)
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun createPresenter(): DeleteMemberPresenter {
        return DeleteMemberPresenter(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_member_see_info_group
    }

    override fun initViews() {
        // The extra may be absent or of another type; groupData then stays null and every later
        // use goes through safe calls.
        groupData = intent?.getSerializableExtra("KEY_DATA_GROUP") as GroupDataDetail?
        if (!TextUtils.isEmpty(groupData?.name)){
            findViewById<CustomToolbar>(ViewIds.toolbar).setTitle(groupData?.name)
        }
        if (!TextUtils.isEmpty(groupData?.description)){
            findViewById<TextView>(ViewIds.tvDescription).text= groupData?.description
        }else{
            // Cleared explicitly so a missing description shows an empty field rather than layout
            // placeholder text.
            findViewById<TextView>(ViewIds.tvDescription).text=""
        }
        findViewById<TextView>(ViewIds.tvLeaveGroup).setOnClickListener {
            showLeaveGroupDialog(it)
        }
    }

    /**
     * Created non-cancelable so the user cannot dismiss it with back while the leave request is
     * pending.
     */
    override fun initData() {
        progressDialog16= LoadingDialog(this)
        progressDialog16?.setCancelable(false)
        progressDialog16?.dismiss()
    }

    override fun onDeleteSucceeded() {
        try{
            progressDialog16?.dismiss()
            // The activity finishes before the event is posted; the list screen receives
            // LeaveGroupEvent and reloads itself.
            finish()
            EventBus.getDefault().post(LeaveGroupEvent())
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    override fun onDeleteFailed() {
        try{
            progressDialog16?.dismiss()
            MISACommon.showToastError(this,"Rời nhóm thất bại. Vui lòng thử lại!")
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    override fun onServerException() {
        try{
            progressDialog16?.dismiss()
            MISACommon.showToastError(this,getString(R.string.server_update))
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    override fun showErrorMessage(error: String) {
        try{
            progressDialog16?.dismiss()
            MISACommon.showToastError(this,error)
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    override fun onNetworkError() {
        try{
            progressDialog16?.dismiss()
            MISACommon.showToastError(this,getString(R.string.error_exception))
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }




}
