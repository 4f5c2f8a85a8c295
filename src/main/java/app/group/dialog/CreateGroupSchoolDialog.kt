/*
 * Full-screen dialog with one button, whose click handler is wired in setupData. A click disables
 * the button, dismisses the dialog and then notifies the listener given to setListener. Views are
 * looked up through a per-dialog cache that is emptied in onDestroyView.
 */
package app.group.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.base.BaseDialogFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * Dialog tạo nhóm trường; bấm nút sẽ đóng dialog và báo cho listener.
 */
class CreateGroupSchoolDialog : BaseDialogFragment() {

    interface Listener {
        fun onGroupCreated()
    }

    private var listener: Listener? = null

    private fun onEnterGroupClick(view: View) {
        MISACommon.disableView(view)
        dismiss()
        // The listener is optional; with none set, a click only disables the button and dismisses
        // the dialog.
        listener?.onGroupCreated()
    }

    override fun getLayoutResId(): Int = R.layout.create_new_group_school_dialog

    override fun getDialogTag(): String = ""

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun initViews(view: View) {
    }

    override fun setupData() {
        (findViewCached(ViewIds.btnEnterGroup) as Button).setOnClickListener { view -> onEnterGroupClick(view) }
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
     * If the root view is absent or the id is not found, the function returns null without
     * caching, so a later call retries the lookup; found views stay cached until clearViewCache.
     */
    fun findViewCached(id: Int): View? =
        viewCache.getOrPut(id) { view?.findViewById(id) ?: return null }

    fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing after the view is destroyed keeps lookups on a recreated view from returning
        // views of the old layout.
        clearViewCache()
    }
}
