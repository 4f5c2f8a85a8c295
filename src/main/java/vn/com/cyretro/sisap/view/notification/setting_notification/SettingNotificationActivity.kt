/*
 * Shows a screen with one switch that turns notifications on or off, with a SwitchPresenter doing
 * the loading and saving. initViews asks the presenter for the stored option, and the presenter
 * answers through onLoadSuccess or onLoadFailed. Clicking the switch shows the loading dialog and
 * asks the presenter to save, and onSaveSuccess or onSaveFailed closes the dialog. The track is
 * green when the switch is on and gray when it is off. Views are found once and kept in a map
 * keyed by id.
 */
package vn.com.cyretro.sisap.view.notification.setting_notification

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.base.PermissionActivity2
import app.ids.ViewIds
import pushnotification.SwitchPresenter
import pushnotification.SwitchPresenterImpl
import pushnotification.SwitchView
import widget.LoadingDialog
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class SettingNotificationActivity : PermissionActivity2<SwitchPresenter>(), SwitchView {
    /**
     * Dialog calls use safe calls, so they do nothing until initData has created the dialog.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * The cast requires the view to exist, because a null from findViewCached fails here.
     */
    private val switchCompat: SwitchCompat
        get() = findViewCached(ViewIds.switchCompat) as SwitchCompat

    private val tvContent: TextView
        get() = findViewCached(ViewIds.tvContent) as TextView

    /**
     * khoi tao presenter
     */
    override fun createPresenter(): SwitchPresenter = SwitchPresenterImpl(this)


    /**
     * an dialog loading
     */
    override fun onSaveSuccess() {
        loadingDialog?.dismiss()
    }

    /**
     * tat trang thai bat/tat thong bao khi loadpresenter false
     */
    override fun onLoadFailed() {
        // On a load failure the switch is forced off and gray, whatever was stored.
        switchCompat.isChecked = false
        switchCompat.trackDrawable = resources.getDrawable(
            R.drawable.selector_switch_compat_gray
        )
        loadingDialog?.dismiss()
    }

    /**
     * an dialog loading
     */
    override fun onSaveFailed() {
        loadingDialog?.dismiss()
    }

    /**
     * ghi trang thai bat/tat thong bao vao switch
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onLoadSuccess(value: String) {
        loadingDialog?.dismiss()
        // A null or empty value leaves the switch unchanged, and only the dialog is closed.
        if (!MISACommon.isNullOrEmpty(value)) {
            // Only the exact text "true" counts as on, so "1" or "True" shows the switch off and
            // gray.
            switchCompat.isChecked = value == "true"
            if (value == "true") {
                switchCompat.trackDrawable = resources.getDrawable(
                    R.drawable.selector_switch_compat_green
                )
            } else {
                switchCompat.trackDrawable = resources.getDrawable(
                    R.drawable.selector_switch_compat_gray
                )
            }
        }

    }

    /**
     * Khoi tao view
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initViews() {
        // load giá trị lên switch
        presenter.loadSwitchOption()

        //kiem tra giao vien/quan tri thiet bi hien thi thong bao
        val checkRoleTeacher =
            MISACache.getInstance().getBooleanValue("KEY_CHECK_ROLE_DEVICE_TEACHER")
        val isOrderAndReturn =
            MISACache.getInstance().getBooleanValue("KEY_IsOrderAndReturn")
        // Either flag being true selects the device-manager text.
        if (checkRoleTeacher || isOrderAndReturn) {
            tvContent.text = getString(R.string.content_manager_device_notification)
        } else {
            tvContent.text = getString(R.string.content_teacher_notification)
        }

        //bat/tat thong bao
        switchCompat.setOnClickListener {
            loadingDialog?.show()
            // The switch has already toggled when the listener runs, so isChecked is the new
            // state. It is saved as "1" or "0".
            presenter.saveSwitchOption(if (switchCompat.isChecked) "1" else "0")

            if (switchCompat.isChecked) {
                switchCompat.trackDrawable = resources.getDrawable(
                    R.drawable.selector_switch_compat_green
                )
            } else {
                switchCompat.trackDrawable = resources.getDrawable(
                    R.drawable.selector_switch_compat_gray
                )

            }
        }
    }

    override fun initData() {
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        // Dismissing right after creation keeps the dialog hidden until the first click shows it.
        loadingDialog?.dismiss()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_setting_notification
    }

    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    // tim view theo id, luu lai vao cache
    fun findViewCached(id: Int): View? {
        // If the view is not found, the early return skips the cache, so that id is looked up
        // again on the next call.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }

}
