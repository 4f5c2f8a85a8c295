/*
 * Base for bottom-sheet dialogs that wraps each subclass layout inside a shared bottom-sheet frame
 * and applies a no-title style. onCreate sets the style before the dialog exists. onCreateView
 * inflates the frame, then inflates the layout from getLayoutResId into it. onDestroyView
 * unregisters the fragment from EventBus if it is registered, then empties the view cache.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.sisapteacher.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), LoadingView {

    /**
     * Views cached by id; emptied through clearViews after each view teardown, so no entry
     * outlives the destroyed view hierarchy.
     */
    val cachedViews: MutableMap<Int, View> = mutableMapOf()

    /**
     * Assigned only when the host is a PermissionActivity; with any other host it stays
     * uninitialized and reading it throws.
     */
    lateinit var listener: PermissionActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PermissionActivity) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is created, or the style has no effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.base_dialog_bottom_sheet, container, false)
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        LayoutInflater.from(context)
            .inflate(getLayoutResId(), view.findViewById<ViewGroup>(R.id.flBaseDialogBottomSheet), true)
        return view
    }

    abstract fun getLayoutResId(): Int

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
        clearViews()
    }

    open fun clearViews() {
        cachedViews.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
