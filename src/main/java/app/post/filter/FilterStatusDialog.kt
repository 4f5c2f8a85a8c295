/*
 * Full-screen dialog with two post-sort options whose selection is kept in MISACache under the
 * boolean keys "isCheckActionNew" and "isCheckPostAgo". initViews reads both flags, shows the
 * matching check mark and clears the other key. Cancelling or tapping outside writes the flags
 * read at open back to the cache and dismisses. Choosing an option writes the new pair of flags
 * and notifies the callback. setCallback (or the public field) must be set before a choice for the
 * selection to reach the caller; otherwise only the cache changes.
 */
package app.post.filter

import android.view.View
import android.view.ViewGroup
import app.base.BaseDialogFragment
import kotlinx.android.synthetic.main.filter_status_dialog.*
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class FilterStatusDialog() : BaseDialogFragment() {
    @JvmField
    var callback: FilterCallback? = null
    /**
     * Hold the flags read in initViews; these defaults only matter until initViews runs.
     */
    var checkActionNew = true
    var checkPostAgo = false

    override fun getLayoutResId(): Int =
        R.layout.filter_status_dialog
    override fun getDialogTag(): String =
        ""
    override fun getDialogWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupData() {
        lnOutside.setOnClickListener {
            dismissOnOutsideClick(it)
        }
        cvCancel.setOnClickListener {
            dismissOnCancelClick(it)
        }
        lnPostAgo.setOnClickListener {
            onPostAgoClick(it)
        }
        lnActionNews.setOnClickListener {
            onActionNewsClick(it)
        }
    }

    override fun initViews(view: View) {
        checkActionNew = MISACache.getInstance().getBooleanValue("isCheckActionNew")
        checkPostAgo = MISACache.getInstance().getBooleanValue("isCheckPostAgo")
        // When both stored flags are true, this branch clears "isCheckPostAgo", then the next
        // branch shows the post-ago mark, hides this one and clears "isCheckActionNew". Both
        // fields stay true, so a later cancel writes both back as true.
        if(checkActionNew) {
            ivCheckActionNew.visibility = View.VISIBLE
            ivCheckPostAgo.visibility = View.INVISIBLE
            MISACache.getInstance().clearValue("isCheckPostAgo")
        }else {
            ivCheckActionNew.visibility = View.INVISIBLE
        }
        if(checkPostAgo) {
            ivCheckPostAgo.visibility = View.VISIBLE
            ivCheckActionNew.visibility = View.INVISIBLE
            MISACache.getInstance().clearValue("isCheckActionNew")
        }else {
            ivCheckPostAgo.visibility = View.INVISIBLE
        }
    }

    private fun dismissOnOutsideClick(view: View) {
        MISACommon.disableView(view)
        // Restores the values read at open, which also puts back any key that initViews cleared.
        MISACache.getInstance().putBooleanValue("isCheckPostAgo", checkPostAgo)
        MISACache.getInstance().putBooleanValue("isCheckActionNew", checkActionNew)
        this.dismiss()
    }

    private fun dismissOnCancelClick(view: View) {
        MISACommon.disableView(view)
        MISACache.getInstance().putBooleanValue("isCheckPostAgo", checkPostAgo)
        MISACache.getInstance().putBooleanValue("isCheckActionNew", checkActionNew)
        this.dismiss()
    }

    /**
     * Stores post-ago as the active choice and notifies the callback, but does not call dismiss
     * itself.
     */
    private fun onPostAgoClick(view: View) {
        MISACommon.disableView(view)
        MISACache.getInstance().putBooleanValue("isCheckPostAgo", true)
        MISACache.getInstance().putBooleanValue("isCheckActionNew", false)
        callback?.onActionNewsSelected(value = CommonEnum.PostSort.ActionNews.value)
    }

    /**
     * Stores action-news as the active choice, the mirror of onPostAgoClick, and also leaves the
     * dialog open.
     */
    private fun onActionNewsClick(view: View) {
        MISACache.getInstance().putBooleanValue("isCheckActionNew", true)
        MISACache.getInstance().putBooleanValue("isCheckPostAgo", false)
        MISACommon.disableView(view)
        callback?.onPostAgoSelected(value = CommonEnum.PostSort.PostAgo.value)
    }

    fun setCallback(iCallBack: FilterCallback) {
        this.callback = iCallBack
    }

    /**
     * Each method receives the matching CommonEnum.PostSort value as an Int.
     */
    interface FilterCallback {
        fun onActionNewsSelected(value: Int)
        fun onPostAgoSelected(value: Int)
    }
}
