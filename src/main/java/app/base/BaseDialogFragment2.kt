/*
 * Base for plain dialogs whose content layout a subclass names through layoutResId. The width is
 * settled in onAttach and applied together with getHeight in onStart, once the window exists.
 * onViewCreated makes the window background transparent and hides the keyboard. A loading dialog
 * can be shown over the content. onDestroyView unregisters from EventBus, dismisses and drops the
 * loading dialog, then empties the view cache.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.sisap.utils.MISACommon
import widget.LoadingDialog
import vn.com.cyretro.sisapteacher.R

abstract class BaseDialogFragment2 : DialogFragment(), LoadingView {

    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    lateinit var listener: PermissionActivity

    /**
     * Zero or less means not set, and onAttach then fills it with the screen width minus
     * padding_large on each side; for example, a 1080 px screen with 32 px padding gives 1016 px.
     */
    open var width: Int = 0

    /**
     * Subclasses override this with a real layout id, because onCreateView inflates it with no
     * fallback.
     */
    open val layoutResId: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PermissionActivity) listener = context
        if (width <= 0) width = resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(
            R.dimen.padding_large
        ) * 2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        LayoutInflater.from(context)
            .inflate(layoutResId, container, false)

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Dismisses any loading dialog still showing before the reference is dropped, so it is not
        // left on screen after the view is gone.
        setLoading(false)
        loadingDialog = null
        super.onDestroyView()
        clearViews()
    }

    override fun onStart() {
        super.onStart()
        try {
            // Done here because the dialog window only exists once the dialog starts; any failure
            // goes to the shared exception handler instead of crashing.
            dialog?.window?.setLayout(width, getHeight())
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        activity?.let { MISACommon.hideKeyBoard(it) }
    }

    open fun clearViews() {
        cachedViews.clear()
    }

    open fun getHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    private var loadingDialog: LoadingDialog? = null

    /**
     * Cho phép (true) hoặc không cho đóng hộp thoại khi chạm ra ngoài hay bấm Back.
     */
    open fun setDismissible(isDismissible: Boolean) {
        isCancelable = isDismissible
    }

    /**
     * Hiện hộp thoại chờ trong lúc tải, đóng khi tải xong.
     */
    override fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                // With no context, for example once the fragment is detached, a request to show
                // does nothing.
                val ctx = context ?: return
                // Created once per view lifetime and reused on later calls; onDestroyView sets it
                // back to null.
                if (loadingDialog == null) loadingDialog = LoadingDialog(ctx)
                loadingDialog?.show()
            } else {
                loadingDialog?.dismiss()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}
