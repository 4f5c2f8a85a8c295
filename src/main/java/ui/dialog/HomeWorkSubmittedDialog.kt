/*
 * Shows one submitted homework entry in a dialog: the student's avatar, a "name - class" line, the
 * HTML message and a close icon. newInstance hands the entry to a field that initViews reads.
 * Views are looked up once per id and cached until onDestroyView clears them. Dismissing the
 * dialog also finishes the host activity.
 */
package ui.dialog

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseDialogFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.customview.CircleImageView
import vn.com.cyretro.sisap.enties.HomeWorkSubmitted
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R

class HomeWorkSubmittedDialog: BaseDialogFragment() {
    companion object{
        /**
         * The entry goes through setSubmitted and may be null; a null entry makes both parts of
         * the name line read "null".
         */
        fun newInstance(submitted: HomeWorkSubmitted?): HomeWorkSubmittedDialog{
            val dialog = HomeWorkSubmittedDialog()
            dialog.setSubmitted(submitted)
            return dialog
        }
    }
    private var submitted: HomeWorkSubmitted? = null

    private val viewCache = mutableMapOf<Int, View>()
    override fun getDialogTag(): String? {
        return "".let { HomeWorkSubmittedDialog::class.java.simpleName }
    }

    override fun getDialogWidth(): Int {
        // Takes ninety percent of the screen width, multiplying before dividing so integer math
        // keeps precision: a width of 1080 gives 972.
        return MISACommon.getScreenWidth(activity) * 9 / 10
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_homework_submitted
    }

    override fun initViews(v: View) {
        ViewUtils.setCircleImage(findCachedView<CircleImageView>(ViewIds.ivAvatar), MISACommon.getURLImageStudent(submitted?.studentID), R.drawable.ic_avatar_default)

        findCachedView<TextView>(ViewIds.tvName)!!.text = String.format("%s - %s", submitted?.fullName, submitted?.className)
        ViewUtils.setHtmlText(findCachedView<TextView>(ViewIds.tvContent), submitted?.message)
        findCachedView<ImageView>(ViewIds.ivClose)!!.setOnClickListener {
            dismiss()
        }
    }


    override fun setupData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun setSubmitted(submitted: HomeWorkSubmitted?) {
        this.submitted = submitted
    }

    /**
     * Closes the whole host screen, not just the dialog; the zero arguments suppress the enter and
     * exit transition animations.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (activity != null){
            activity?.finish()
            activity?.overridePendingTransition(0, 0)
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }
    /**
     * Returns null without caching when there is no root view or the id is not found, through the
     * non-local return. The cast to T is unchecked, so a wrong type fails where the result is
     * used.
     */
    private fun <T : View?> findCachedView(id: Int): T? {
        @Suppress("UNCHECKED_CAST")
        return viewCache.getOrPut(id) {
            view?.findViewById(id) ?: return null
        } as T
    }
}
