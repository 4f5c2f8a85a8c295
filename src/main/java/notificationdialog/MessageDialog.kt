/*
 * Shows a dialog with an optional custom title that closes from its cancel view. setTitle only
 * stores the text, and onViewCreated copies it into the title view, so the title must be set
 * before the view is created. Lookup or click-setup errors go to MISACommon.handleException.
 */
package notificationdialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.BaseDialogFragment2
import app.ids.ViewIds
import vn.com.cyretro.sisap.base.MyApplication
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class MessageDialog : BaseDialogFragment2() {

    override val layoutResId: Int = R.layout.dialog_notification_upload_video

    /**
     * Multiplies before dividing in integer math, e.g. 1080 * 2 / 3 = 720 pixels.
     */
    override var width: Int =
        (MISACommon.getScreenWidth(MyApplication.getInstance()) * 2 / 3)

    private var title: String? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A null or empty title keeps the layout's own title text.
            if (!MISACommon.isNullOrEmpty(this.title)) {
                requireView().findViewById<TextView>(ViewIds.tvTitle).text = this.title

            }
            requireView().findViewById<TextView>(ViewIds.tvCancel).onClick {
                dismissAllowingStateLoss()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    companion object {

    }

    override fun setDismissible(isDismissible: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
