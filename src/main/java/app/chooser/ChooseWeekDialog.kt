package app.chooser

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisapteacher.R
import java.util.Calendar
import java.util.Date

class ChooseWeekDialog : BaseBottomSheetFragment() {
    private var weekAdapter: WeekAdapter? = null
    var selectedPosition = 0

    private var onWeekSelected: ((GetAllWeekResponse?) -> Unit?)? = null
    private var weeks: List<GetAllWeekResponse>? = null

    private var initialPosition: Int = 0
    private var selectedDate: Date = Calendar.getInstance().time

    override fun getLayoutResId(): Int = R.layout.dialog_choose_week

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)

    }

    fun bindClickListeners() {
        requireView().findViewById<TextView>(ViewIds.tvCancel).setOnClickListener { view -> onCancelClicked(view) }
        requireView().findViewById<TextView>(ViewIds.tvDone).setOnClickListener { view -> onDoneClicked(view) }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun initViews(view: View?) {

    }

    override fun loadData() {
        weekAdapter = WeekAdapter(context) { response, position ->
            // move the highlight from the previously selected week to the tapped one
            if (selectedPosition >= 0) {
                // Clears the old highlight and redraws that row before the new position is
                // recorded.
                weeks?.get(selectedPosition)?.isSelected = false
                weekAdapter?.notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            weeks?.get(position)?.isSelected = true
            weekAdapter?.notifyItemChanged(position)
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvDataMorning).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        weekAdapter?.items = weeks
        requireView().findViewById<RecyclerView>(ViewIds.rvDataMorning).adapter = weekAdapter

        // scroll a few rows past the initial week, or to the end when it is near the end of the list
        if (initialPosition > (weeks?.size ?: 0) - 5) {
            requireView().findViewById<RecyclerView>(ViewIds.rvDataMorning).smoothScrollToPosition(weeks?.size ?: 0)
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.rvDataMorning).smoothScrollToPosition(initialPosition + 4)
        }
        bindClickListeners()
    }

    private fun onDoneClicked(view: View) {
        // The sheet is dismissed before the callback runs, and the callback receives the week at
        // selectedPosition, which is 0 when no week was preselected.
        dismiss()
        onWeekSelected?.invoke(weeks?.get(selectedPosition))
    }

    fun setOnWeekSelected(listener: ((GetAllWeekResponse?) -> Unit)?): ChooseWeekDialog {
        this.onWeekSelected = listener
        return this
    }

    fun setInitialPosition(position: Int) {
        this.initialPosition = position
    }

    /**
     * Marks the week that contains selectedDate as selected and makes it the current selection. A
     * negative position is ignored, so selectedPosition keeps
     * its previous value.
     */
    fun setWeeks(weeks: List<GetAllWeekResponse>?, selectedDate: Date): ChooseWeekDialog {
        this.selectedDate = selectedDate
        if (weeks != null && weeks.isNotEmpty()) {
            val pos = MISACommonV2.getPositionCurrentWeek(weeks, selectedDate)
            // The range covers every index, so for 10 weeks positions 0 to 9 can be preselected.
            if (pos in 0 until weeks.size) {
                weeks[pos].isSelected = true
                selectedPosition = pos
            }
        }
        this.weeks = weeks
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
