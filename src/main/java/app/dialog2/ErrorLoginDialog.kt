/*
 * Shows a full-screen dialog explaining a failed login, whose message contains a highlighted link
 * that opens a web page in a browser. The caller may store a message through setMessage, but the
 * text shown is built only from string resources in setupContent, which initViews calls after it
 * finds the views. Tapping the background, the close icon or the link all go through dismiss.
 * onDismiss then finishes the host activity with no transition animation.
 */
package app.dialog2

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.base.BaseDialogFragment
import vn.com.cyretro.sisap.customview.TextViewClickSpannable
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class ErrorLoginDialog : BaseDialogFragment() {


    private var contentView : TextViewClickSpannable? = null
    private var closeImage : ImageView?= null
    private var message: String? = null
    override fun getLayoutResId() = R.layout.dialog_show_error_login
    override fun getDialogTag() = "ShowErrorLoginDialog"
    override fun getDialogWidth()= ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    fun setMessage(message: String?) {
        this.message = message
    }
    override fun setupData() {

    }

    /**
     * The root view fills the whole screen, so a tap anywhere outside the close icon and the link
     * also dismisses the dialog.
     */
    override fun initViews(view: View?) {
        contentView = view?.findViewById(R.id.tvContent)
        closeImage = view?.findViewById(R.id.ivClose)
        setupContent()
        view?.setOnClickListener {
            dismiss()
            MISACommon.disableView(it)
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()

    }
    /**
     * Runs on every dismissal, so closing the dialog also ends the screen behind it whenever the
     * fragment is still attached to an activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
            if (activity!= null){
                activity?.finish()
                activity?.overridePendingTransition(0,0)
            }

    }
    fun setupContent() {
        try {
            // Message text with a highlighted, clickable part that opens the web app
            contentView?.appendStyledText(getString(R.string.you_login_fail))
                ?.appendStyledText(getString(R.string.come_in), resources.getColor(R.color.colorPrimary), listener = object : TextViewClickSpannable.ClickCallback { override fun onClick() {
                    dismiss()
                    val startLoginDemoIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example"))
                    startActivity(startLoginDemoIntent)
                } })
                ?.appendStyledText(getString(R.string.using_forget_pass_word))
                ?.applyText()

            closeImage?.setOnClickListener {
                dismiss()
                MISACommon.disableView(it)
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}
