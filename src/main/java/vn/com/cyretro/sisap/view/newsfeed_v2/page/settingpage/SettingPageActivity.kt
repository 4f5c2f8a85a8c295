/*
 * Lists the admin members of a page and lets the user remove one or open AddMemberActivity to add
 * managers. setupEvents reads the page from the intent and loads it through the presenter. The
 * presenter answers through GroupDetailView callbacks, and showGroupDetail replaces the list with
 * the page's members. Each request shows the non-cancelable loading dialog, and each callback
 * dismisses it. A successful removal, or an EditGroupSuccess event on the EventBus, reloads the
 * page info so the list follows edits made elsewhere.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.page.settingpage

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import app.group.GroupDetailPresenter
import app.group.GroupDetailView
import app.groupmember.ui.MemberAdapter
import app.ids.ViewIds
import app.ui.disableTemporarily
import widget.LoadingDialog
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.group.DeleteMemberGroupParam
import vn.com.cyretro.sisap.enties.group.GetPageInfoParam
import vn.com.cyretro.sisap.enties.group.GroupDataDetail
import vn.com.cyretro.sisap.enties.group.creategroup.MemberParam
import vn.com.cyretro.sisap.enties.group.editgroup.EditGroupSuccess
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.group.addmember.AddMemberActivity
import vn.com.cyretro.sisapteacher.R

class SettingPageActivity : BaseListActivity<GroupDetailPresenter>(), GroupDetailView,
    MemberAdapter.MemberRemoveListener {
    /**
     * This stays null until initViews creates it. The ?. calls then skip it, so a load started
     * earlier shows no dialog.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Starts as the intent extra and is replaced by each page loaded in showGroupDetail. Its id is
     * the group ID for reloads and removals.
     */
    private var groupDetail: GroupDataDetail? = null


    override fun setupEvents() {
        // A missing extra leaves groupDetail null, and loadPageInfo then sends a null groupID.
        groupDetail = intent?.getSerializableExtra("KEY_INFO_PAGE") as GroupDataDetail?
        loadPageInfo(groupDetail?.id)
        setupSeeAllClick()
    }

    private fun onSeeAllClick(view: View) {
        view.disableTemporarily()

        val intent = Intent(this, AddMemberActivity::class.java)
        // After a load this is the server's copy of the page, sent with the manager flag and the
        // INVITE action.
        intent.putExtra("KEY_DATA_GROUP", groupDetail)
        intent.putExtra("KEY_ADD_MANAGER_PAGE", true)
        intent.action = CommonEnum.ActionGroup.INVITE.value
        startActivity(intent)
    }

    fun setupSeeAllClick() {
        findViewById<LinearLayout>(ViewIds.lnSeeAll).setOnClickListener { onSeeAllClick(it) }
    }


    override fun initViews() {
        // Registration is needed for onEvent to receive EditGroupSuccess and is undone in
        // onDestroy.
        EventBus.getDefault().register(this)
        loadingDialog = LoadingDialog(this)
        // Non-cancelable, so the user cannot back out of the dialog while a request is pending; it
        // closes only when code dismisses it.
        loadingDialog?.setCancelable(false)
        loadingDialog?.dismiss()
        val toolbar = findViewById<CustomToolbar>(ViewIds.toolbar)
        toolbar.setTitle("Cài đặt")
    }

    override fun getLayoutId(): Int = R.layout.activity_setting_page

    override fun initListeners() {}

    override fun loadData() {
    }

    override fun createAdapter(): MultiTypeAdapter? = MultiTypeAdapter()

    override fun setupAdapter(adapter2: MultiTypeAdapter?) {
        adapter2?.register(MemberParam::class.java, MemberAdapter(this))
    }

    override fun createPresenter(): GroupDetailPresenter {
        return GroupDetailPresenter(this)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    fun loadPageInfo(idGroup: String?) {
        loadingDialog?.show()
        val param = GetPageInfoParam()
        param.groupID = idGroup
        presenter.getPageInfo(param)
    }

    /**
     * The list is cleared first and refreshed even when members is null or empty, so stale rows
     * never remain. A page with 3 members shows exactly 3 rows.
     */
    override fun showGroupDetail(groupDataDetail: GroupDataDetail) {
        loadingDialog?.dismiss()
        // Keeping the fresh copy means later removals and the AddMemberActivity launch use the
        // server's data.
        groupDetail = groupDataDetail
        items.clear()
        if (!groupDataDetail.members.isNullOrEmpty()) {
            items.addAll(groupDataDetail.members ?: arrayListOf())
        }
        adapter.notifyDataSetChanged()
    }

    override fun onDeleteMemberFailed() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onDeleteMemberSuccess() {
        try {
            MISACommon.showToastSuccessful(this, "Gỡ quyền quản trị viên thành công!")
            loadingDialog?.dismiss()
            // Reloading from the server is how the removed admin disappears from the list; the row
            // is not removed locally.
            loadPageInfo(groupDetail?.id)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showErrorMessage(errorMessage: String) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, errorMessage)
    }

    override fun onServerException() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onNetworkError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun onRemoveMember(item: MemberParam) {
        try {
            // The loading dialog is shown only once the removal is confirmed, and stays up until a
            // presenter callback dismisses it; cancelling the question leaves the screen free.
            AlertDialog.Builder(this)
                .setTitle("Gỡ quản trị viên")
                .setMessage("Bạn có chắc chắn muốn gỡ quyền quản trị viên không?")
                .setPositiveButton(getString(R.string.Yes)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    loadingDialog?.show()
                    // The group comes from the loaded page and the user from the tapped row. A
                    // null groupDetail sends a null groupID.
                    val param = DeleteMemberGroupParam()
                    param.groupID = groupDetail?.id
                    param.userID = item.userID
                    presenter.deleteMember(param)
                }
                .setNegativeButton(getString(R.string.cancels)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.show()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onNoData() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, getString(R.string.error_exception))
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initViews.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(editGroupSuccess: EditGroupSuccess) {
        try {
            loadPageInfo(editGroupSuccess.groupDataDetail?.id)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
