/*
 * Shows a bottom sheet with a single date picker set to a given date. Accepting passes the picked
 * date to onDateSelected and closes the sheet; the close button only closes it. newInstance sets
 * selectedDate and the callback on the new fragment, so onViewCreated can read them. Views are
 * reached through a per-instance cache, which onDestroyView empties so a recreated view is never
 * served stale references.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.BaseBottomSheetDialogFragment
import app.ids.ViewIds
import java.util.Date
import vn.com.cyretro.sisap.customview.singledateandtimepicker.SingleDateAndTimePicker
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class BirthdayPickerDialog : BaseBottomSheetDialogFragment() {

    var selectedDate: Date? = null
    var onDateSelected: ((Date) -> Unit)? = null
    private val viewCache = mutableMapOf<Int, View>()

    // Looks a view up by id, remembering the views that were found.
    fun findViewCached(id: Int): View? {
        // A cache hit skips findViewById. When view is null or the id is not found, the result is
        // null and nothing is cached.
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    companion object {
        fun newInstance(date: Date?, onDateSelected: ((Date) -> Unit)?): BirthdayPickerDialog {

            return BirthdayPickerDialog().apply {
                selectedDate = date
                this.onDateSelected = onDateSelected
            }
        }
    }

    override fun setLoading(isLoading: Boolean) {
    }

    override fun getLayoutResId(): Int = R.layout.dialog_choose_birthday

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view that is missing or of another type makes its cast throw here, and the catch
        // passes the exception to MISACommon.handleException instead of letting it escape.
        try {
            (findViewCached(ViewIds.pickerBirthDay) as SingleDateAndTimePicker).setDefaultDate(
                selectedDate
            )
            (findViewCached(ViewIds.tvAccept) as TextView).onClick {
                //on click ok
                onDateSelected?.invoke(
                    (findViewCached(ViewIds.pickerBirthDay) as SingleDateAndTimePicker).date
                )
                // dismissAllowingStateLoss lets the dismiss go through even after the fragment's
                // state has been saved.
                dismissAllowingStateLoss()

            }
            (findViewCached(ViewIds.tvClose) as TextView).onClick {
                dismissAllowingStateLoss()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        viewCache.clear()
    }

}
