/*
 * Lists weeks in a bottom sheet with one week highlighted, and on Done hands the highlighted week
 * to a listener. setData clears every flag, marks a week chosen from the date and records its
 * index. loadData builds the adapter, scrolls and wires Cancel and Done, and onWeekPicked keeps
 * selectedIndex in step with the flags.
 */
package app.chooser

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisapteacher.R
import java.util.Calendar
import java.util.Date

class WeekPickerDialog : BaseBottomSheetFragment() {

    // --- Stored Properties ---
    private var weeks: List<GetAllWeekResponse>? = null
    private var selectedDate: Date = Calendar.getInstance().time
    var selectedIndex: Int = 0
    private var adapter: WeekAdapter? = null
    private var scrollIndex: Int = 0
    private var onWeekSelectedListener: ((GetAllWeekResponse?) -> Unit)? = null
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    // --- BaseBottomSheetFragment overrides ---
    override fun getLayoutResId(): Int = R.layout.dialog_choose_week

    override fun initViews(view: View?) {
    }

    override fun loadData() {
        adapter = WeekAdapter(context, ::onWeekPicked)

        val rvMonth = findCachedViewById(ViewIds.rvDataMorning) as RecyclerView
        rvMonth.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter?.setItems(weeks)
        rvMonth.adapter = adapter

        // Bring the weeks after the scroll index into view
        val scrollThreshold = (weeks?.size ?: 0) - 5
        if (scrollIndex > scrollThreshold) {
            rvMonth.smoothScrollToPosition(weeks?.size ?: 0)
        } else {
            rvMonth.smoothScrollToPosition(scrollIndex + 4)
        }

        setupClickListeners()
    }

    // --- Logic Methods ---
    fun setupClickListeners() {
        (findCachedViewById(ViewIds.tvCancel) as TextView).setOnClickListener { onCancelClick(it) }
        (findCachedViewById(ViewIds.tvDone) as TextView).setOnClickListener { onDoneClick(it) }
    }

    /**
     * Callback when a week is selected in the RecyclerView.
     */
    private fun onWeekPicked(item: GetAllWeekResponse, index: Int) {
        // A selectedIndex of -1, which setData leaves when no week matched, skips the clearing
        // step; otherwise the old week is unflagged and redrawn.
        if (selectedIndex >= 0) {
            weeks?.get(selectedIndex)?.isSelected = false
            adapter?.notifyItemChanged(selectedIndex)
        }
        this.selectedIndex = index
        adapter?.notifyItemChanged(index)
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    fun onDoneClick(view: View) {
        dismiss()
        // An index of -1 gives the listener null.
        onWeekSelectedListener?.invoke(weeks?.getOrNull(selectedIndex))
    }

    // --- Data Configuration Methods ---
    fun setOnWeekSelectedListener(listener: ((GetAllWeekResponse?) -> Unit)?): WeekPickerDialog {
        this.onWeekSelectedListener = listener
        return this
    }

    fun setScrollIndex(index: Int) {
        this.scrollIndex = index
    }

    fun setData(weeks: List<GetAllWeekResponse>?, selectedDate: Date): WeekPickerDialog {
        this.selectedDate = selectedDate
        if (!weeks.isNullOrEmpty()) {
            weeks.forEach { it.isSelected = false }

            val currentIndex = MISACommonV2.getPositionCurrentWeek(weeks, selectedDate)
            // When currentIndex is negative no week is marked and selectedIndex becomes -1.
            if (currentIndex >= 0 && currentIndex + 1 < weeks.size - 1) {
                weeks[currentIndex + 1].isSelected = true
                this.selectedIndex = currentIndex + 1
            } else if (currentIndex >= 0) {
                weeks[currentIndex].isSelected = true
                this.selectedIndex = currentIndex
            } else {
                this.selectedIndex = -1
            }
        }
        this.weeks = weeks
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Checks the cache, then the current view, and caches only views it finds; with no view yet it
     * returns null, so callers need the view to exist.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun onDestroyView() {
        // Emptying the cache stops views from a destroyed layout being handed back when the view
        // is created again.
        super.onDestroyView()
        clearViewCache()
    }
}
