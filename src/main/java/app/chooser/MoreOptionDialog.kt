/*
 * Shows a bottom sheet with a day action and a week action, and reports which one was tapped
 * through OptionClickListener before closing itself. The factory puts the dates, flags, weeks and
 * listener into plain fields. initViews then finds the three text views, wires their clicks and
 * fills them through updateViews, which takes the week label from findCurrentWeek. This state is
 * not kept in the arguments bundle, so a fragment that the system recreates starts with its
 * defaults and no listener.
 */
package app.chooser

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.base.BaseBottomSheetFragment
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R
import java.util.Date

class MoreOptionDialog : BaseBottomSheetFragment() {

    // --- UI Elements ---
    private var closeButton: TextView? = null
    private var dayView: TextView? = null
    private var weekView: TextView? = null

    // --- Data & State ---
    private var listener: OptionClickListener? = null
    private var weeks: ArrayList<GetAllWeekResponse>? = null
    private var selectedDate: Date? = null
    private var currentDate: Date? = null
    private var showWeekName: Boolean = true
    private var showDay: Boolean = true
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    companion object MoreOptionDialogFactory {
        fun newInstance(
            selectedDate: Date?,
            currentDate: Date?,
            showWeekName: Boolean,
            showDay: Boolean,
            weeks: ArrayList<GetAllWeekResponse>?,
            listener: OptionClickListener?
        ): MoreOptionDialog {
            // Every field is set before the instance is returned, so callers need no setters;
            // assigning weeks directly has the same effect as setWeeks.
            return MoreOptionDialog().apply {
                setListener(listener)
                setShowWeekName(showWeekName)
                setShowDay(showDay)
                this.weeks = weeks
                setSelectedDate(selectedDate)
                setCurrentDate(currentDate)
            }
        }
    }

    // --- BaseBottomSheetFragment overrides ---
    override fun getLayoutResId(): Int = R.layout.dialog_more_option_device_all

    override fun loadData() {
        // Data loading is done in initViews via updateViews
    }

    override fun initViews(view: View?) {
        // Any exception while the views are found or filled is only printed, so the sheet can show
        // with just part of its setup done.
        try {
            closeButton = view?.findViewById(R.id.tvClose)
            dayView = view?.findViewById(R.id.tvDay)
            weekView = view?.findViewById(R.id.tvWeek)

            setupClickListeners()
            updateViews(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setupClickListeners() {
        closeButton?.onClick { dismiss() }

        // The listener is told about the tap before dismiss runs; with no listener set, a tap only
        // closes the sheet.
        dayView?.onClick {
            listener?.onDayClick()
            dismiss()
        }
        weekView?.onClick {
            listener?.onWeekClick()
            dismiss()
        }
    }

    fun updateViews(view: View?) {
        // --- Day View Logic ---
        if (showDay) {
            dayView?.visibility = View.VISIBLE
            dayView?.text = String.format(
                getString(R.string.day_v2),
                MISACommon.convertDateToString(selectedDate, "dd/MM/yyyy")
            )
        } else {
            dayView?.visibility = View.GONE
        }

        // --- Week View Logic ---
        val currentWeek = findCurrentWeek()
        if (showWeekName) {
            weekView?.visibility = View.VISIBLE
            currentWeek?.let { weekView?.text = it.weekName }
        } else {
            weekView?.visibility = View.GONE
        }
    }

    /**
     * Returns the first week whose start is not after currentDate and whose end is strictly after
     * it, so a week ending exactly at currentDate does not match. A week with a null start or end
     * never matches. If currentDate is null or nothing matches, the first week is returned, and a
     * null or empty list gives null.
     */
    fun findCurrentWeek(): GetAllWeekResponse? {
        if (weeks != null && weeks!!.size > 0) {
            weeks?.forEach { week ->
                // Week whose range contains the current date
                if (currentDate != null && (week.startDate?.after(currentDate) == false) &&
                    (week.endDate?.after(currentDate) == true)
                ) {
                    return week
                }
            }
            return weeks!![0]
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    // --- Accessors ---
    fun getListener(): OptionClickListener? = listener
    fun setListener(listener: OptionClickListener?) { this.listener = listener }
    fun setShowWeekName(showWeekName: Boolean) { this.showWeekName = showWeekName }
    fun setShowDay(showDay: Boolean) { this.showDay = showDay }
    fun setWeeks(weeks: ArrayList<GetAllWeekResponse>?) { this.weeks = weeks }
    fun setSelectedDate(selectedDate: Date?) { this.selectedDate = selectedDate }
    fun setCurrentDate(currentDate: Date?) { this.currentDate = currentDate }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    // --- Interface Definition ---
    interface OptionClickListener {
        fun onDayClick()
        fun onWeekClick()
    }
}
