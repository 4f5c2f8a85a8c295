/*
 * Full-screen confirmation dialog. While its views are set up, it hands its title TextView to the
 * listener so the caller can fill it, and it wires the button to disable itself, dismiss the
 * dialog and call onConfirmed. Views are fetched through a per-dialog cache that is cleared in
 * onDestroyView.
 */
package app.group.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.base.BaseDialogFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Dialog tạo nhóm thông báo; bấm nút sẽ đóng dialog và báo cho listener.
 */
class CreateNotificationGroupDialog : BaseDialogFragment() {

    interface Listener {
        fun onTitleReady(tvTitle: TextView)
        fun onConfirmed()
    }

    private var listener: Listener? = null

    private fun onConfirmClick(view: View) {
        MISACommon.disableView(view)
        dismiss()
        listener?.onConfirmed()
    }

    override fun getLayoutResId(): Int = R.layout.create_new_notification_group_dialog

    override fun getDialogTag(): String = ""

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupData() {
    }

    override fun initViews(view: View) {
        // setListener must be called before initViews runs; otherwise onTitleReady is skipped and
        // the title is left as the layout defines it.
        listener?.onTitleReady(findViewCached(ViewIds.tvTitle) as TextView)
        (findViewCached(ViewIds.btnEnterGroup) as Button).setOnClickListener { v -> onConfirmClick(v) }
    }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    fun setListener(listener: Listener?) {
        this.listener = listener
    }
    /**
     * Cache view dùng findViewById.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Null lookups are not stored, so a call made before the view exists can succeed on a later
     * call.
     */
    fun findViewCached(id: Int): View? =
        viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }

    fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
