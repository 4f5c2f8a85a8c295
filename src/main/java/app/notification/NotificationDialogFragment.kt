/*
 * Dialog that shows an HTML-formatted message under an optional title, with a close button.
 * newInstance sets the message and title fields, and onCreateView prepares an untitled dialog with
 * a transparent window before inflating the binding. onViewCreated restores both fields from saved
 * state when present and fills the views. onStart widens the window to nearly the screen width.
 */
package app.notification

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.ui.dialog.DialogMessageBinding

class NotificationDialogFragment : DialogFragment() {

    /**
     * The binding is set in onCreateView and read in onViewCreated, which returns early if it is
     * null.
     */
    private var binding: DialogMessageBinding? = null
    /**
     * Set by newInstance and kept in the saved instance state, so both survive when the system
     * recreates the fragment.
     */
    var htmlMessage: String? = null
    var title: String? = null

    companion object Factory {
        fun newInstance(htmlMessage: String?, title: String?): NotificationDialogFragment {
            val fragment = NotificationDialogFragment()
            fragment.htmlMessage = htmlMessage
            fragment.title = title
            return fragment
        }
    }

    private fun onCloseClick(v: View) {
        // dismissAllowingStateLoss does not throw when the activity's state has already been
        // saved, so a tap after onSaveInstanceState still closes the dialog.
        this.dismissAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("htmlMessage", htmlMessage)
        outState.putString("title", title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature must be requested before the window gets its content, which is why
        // this happens here before inflating.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(true)
        // A transparent window background lets the inflated layout's own background and shape
        // show.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding = DialogMessageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        try {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            if (dialog != null && dialog?.window != null) {
                // Width is the screen width minus 55 pixels, for example 1080 becomes 1025, and
                // the height wraps the content.
                dialog?.window?.setLayout(screenWidth - 55, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        } catch (ex: Exception) {
        }
        this.isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val binding = this.binding ?: return
            binding.tvClose.setOnClickListener { v -> onCloseClick(v) }
            // After the system recreates the fragment, it is built with the no-argument
            // constructor, so the fields start null until the saved values are read back here.
            if (savedInstanceState != null) {
                htmlMessage = savedInstanceState.getString("htmlMessage")
                title = savedInstanceState.getString("title")
            }
            // API 24 and above use the flags overload with legacy mode, while older versions use
            // the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvMessage.text = Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.tvMessage.text = Html.fromHtml(htmlMessage)
            }
            binding.tvTitle.text = title
            // A null or empty title hides the title view entirely instead of leaving a blank line.
            binding.tvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        } catch (ex: Exception) {
        }
    }
}
