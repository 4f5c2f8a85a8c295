/*
 * Settings screen for instant messages: a switch that turns the feature on or off, and a list of
 * saved messages ending in an add row. initViews copies the saved flag from MISACache into
 * instantMessageEnabled and the switch. setupEvents fills the list from Realm, appends the add row
 * and then attaches the switch listener. Adding and editing both go through InstantMessageDialog,
 * write to Realm and post UpdateInstantMessage on EventBus, while each switch tap saves the new
 * flag and posts EventInstantMessage.
 */
package vn.com.cyretro.sisap.view.chat.message.settingmessage

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import db.RealmController
import instantmessage.AddInstantMessageAdapter
import instantmessage.InstantMessageAdapter
import kotlinx.android.synthetic.main.activity_setting_message.*
import app.base.BaseListActivity
import me.drakeet.multitype.MultiTypeAdapter
import messagedialog.InstantMessageDialog
import base.AppPresenter
import base.AppView
import org.greenrobot.eventbus.EventBus
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.newsfeedv2.AddContenInstantMessage
import vn.com.cyretro.sisap.enties.newsfeedv2.InstantMessage
import vn.com.cyretro.sisap.enties.param.EventInstantMessage
import vn.com.cyretro.sisap.enties.param.UpdateInstantMessage
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Activity quản lý hiển thị tin nhắn nhanh
 */
class SettingMessageActivity : BaseListActivity<AppPresenter>(), AppView,
    AddInstantMessageAdapter.OnAddMessageClickListener {
    // note trạng thái của nút enable hiển thị tin nhắn nhanh
    private var instantMessageEnabled = false
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_message
    }

    override fun initViews() {
        // note - đọc trạng thái hiển thị tin nhắn nhanh
        instantMessageEnabled =
            MISACache.getInstance().getBooleanValue("KEY_INSTANT_MESSAGE")
        // Setting isChecked in code does not trigger the click listener that setupEvents attaches,
        // so loading the saved state never runs onSwitchClick.
        switchCompat.isChecked = instantMessageEnabled
    }

    override fun initListeners() {

    }

    override fun loadData() {

    }

    override fun setupAdapter(multiAdapter: MultiTypeAdapter?) {
        // Rows are matched to binders by item class: InstantMessage rows open an edit dialog, and
        // the AddContenInstantMessage row reports taps back to onAddClicked. A null adapter
        // registers nothing.
        multiAdapter?.register(
            InstantMessage::class.java,
            InstantMessageAdapter(object :
                InstantMessageAdapter.OnMessageClickListener {
                override fun onMessageClick(item: InstantMessage) {
                    val dialog = InstantMessageDialog()
                    dialog.setOnSaveListener { instantMessage ->
                        item.content = instantMessage?.content
                        adapter.notifyDataSetChanged()
                        // note - upadte vào trong db đồng bộ
                        RealmController.getInstance().updateInstantMessage(instantMessage)
                        MISACommon.showToastSuccessful(
                            this@SettingMessageActivity,
                            "Chỉnh tin nhắn nhanh thành công!"
                        )
                        // notify tới mấy màn hình khác cập nhật tin nhắn
                        EventBus.getDefault().post(UpdateInstantMessage())
                    }
                    dialog.setEditMode(true)
                    dialog.setInstantMessage(item)
                    dialog.show(supportFragmentManager, "")
                }
            })
        )
        multiAdapter?.register(
            AddContenInstantMessage::class.java,
            AddInstantMessageAdapter(this)
        )
    }

    override fun setupEvents() {
        // note - lấy dữ liệu tin nhắn từ realm
        items.clear()
        val lstMessages = RealmController.getInstance().getInstantMessages()
        if (lstMessages != null && lstMessages.size > 0) {
            items.addAll(lstMessages)
        }
        // The add row must stay last, because onAddClicked inserts at items.size - 1. With three
        // messages the list has four entries, so a new one goes to index 3 and pushes the add row
        // to 4.
        items.add(AddContenInstantMessage())
        adapter.notifyDataSetChanged()
        setupSwitchListener()
    }


    override fun createPresenter(): AppPresenter {
        return AppPresenter(this)
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }


    /**
     * hàm gán sự kiện cho nút thêm tin nhắn nhạnh
     */
    override fun onAddClicked() {
        try {
            val dialog = InstantMessageDialog()
            dialog.setOnSaveListener { instantMessage ->
                items.add(items.size - 1, instantMessage)
                adapter.notifyDataSetChanged()
                // Realm receives a new InstantMessage built from the content, while the dialog's
                // own object is the one placed in the list.
                val newMessage = InstantMessage(instantMessage?.content)
                RealmController.getInstance().saveInstantMessage(newMessage)
                MISACommon.showToastSuccessful(
                    this@SettingMessageActivity,
                    "Thêm tin nhắn nhanh thành công!"
                )
                EventBus.getDefault().post(UpdateInstantMessage())
            }.show(supportFragmentManager, "")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * hàm xử lý sự kiện click nút công tắc
     */
    private fun onSwitchClick(view: View) {
        view.disableTemporarily()
        // The new state comes from the field, not from the switch, and cache, switch and field are
        // set together so they stay in step.
        if (instantMessageEnabled == true) {
            MISACache.getInstance().putBooleanValue("KEY_INSTANT_MESSAGE", false)
            switchCompat.isChecked = false
            instantMessageEnabled = false
        } else {
            // Enable tại đây
            MISACache.getInstance().putBooleanValue("KEY_INSTANT_MESSAGE", true)
            switchCompat.isChecked = true
            instantMessageEnabled = true
        }
        // updateUI
        EventBus.getDefault().post(EventInstantMessage(instantMessageEnabled))
    }

    /**
     * hàm gán sự kiện switchchange
     */
    private fun setupSwitchListener() {
        switchCompat.setOnClickListener {
            onSwitchClick(it)
        }
    }


}
