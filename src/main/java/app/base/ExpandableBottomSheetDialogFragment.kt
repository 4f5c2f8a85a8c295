/*
 * Bottom sheet that opens fully expanded and stays draggable. It builds on the base bottom sheet,
 * so subclass layouts are still wrapped in the shared frame.
 */
package app.base

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import vn.com.cyretro.sisapteacher.R

abstract class ExpandableBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    val cachedViews2: MutableMap<Int, View> = mutableMapOf()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The behavior is set in the show listener because the design_bottom_sheet frame is only
        // found once the dialog is shown; if it is not found, the sheet keeps its default state.
        bottomSheetDialog.setOnShowListener { dialog ->
            (bottomSheetDialog.findViewById<View?>(R.id.design_bottom_sheet) as FrameLayout?)?.apply {
                ((BottomSheetBehavior.from(this)).apply {
                    this.isDraggable = true
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                })
            }
        }
        return bottomSheetDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        cachedViews2.clear()
    }
}
