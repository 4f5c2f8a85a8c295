/*
 * Bottom sheet that lets the user pick one month from MISACommon.getMonthToYear(). The caller sets
 * a preselected month and a selection callback through the chaining setters before the dialog
 * loads its data. loadData builds a MonthData list, marks the item whose monthID matches the
 * preselection, and hands it to a MonthAdapter. A tap on any row passes that row's item to the
 * callback and closes the sheet.
 */
package monthpicker

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.devicev2.MonthData
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class MonthPickerDialog : BaseBottomSheetFragment() {

    /**
     * Created in loadData and bound to the rvDataTarget list there.
     */
    var adapter: MonthAdapter? = null
    private var onMonthSelected: ((MonthData?) -> Unit)? = null
    /**
     * Stays null unless setSelectedMonth got a month whose isChoose was true.
     */
    private var selectedMonth: MonthData? = null

    /**
     * Items are appended in loadData and never cleared in this class.
     */
    var months: ArrayList<MonthData> = ArrayList()

    override fun getLayoutResId() = R.layout.dialog_target_subject

    override fun initViews(view: View) {

    }

    override fun loadData() {
        val monthToYear = MISACommon.getMonthToYear()
        if (!monthToYear.isNullOrEmpty()) {
            // Each month string gets its position as the first MonthData argument, for example the
            // third entry gets 2.
            var i = 0
            for (month in monthToYear) {
                val itemToAdd = MonthData(i, month)
                months.add(itemToAdd)
                i++
            }
        }

        // Only months whose monthID equals the preselected one are marked chosen, and the others
        // keep their default isChoose.
        selectedMonth?.let {
            months.forEach { month ->
                if (month.monthID == selectedMonth?.monthID) {
                    month.isChoose = true
                }
            }
        }
        adapter = MonthAdapter(context) {
            // Tapping the month that was already selected clears its selection
            if (it?.monthID == selectedMonth?.monthID) {
                it?.isChoose = false
            }
            // The callback and dismiss run for every tap, including the tap that clears the
            // current selection.
            onMonthSelected?.invoke(it)
            dismiss()
        }
        view?.findViewById<RecyclerView>(ViewIds.rvDataTarget)?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is given the filled months list before being attached to the
            // RecyclerView.
            adapter = this@MonthPickerDialog.adapter?.also {
                it.setItems(months)
            }
        }
        view?.findViewById<TextView>(ViewIds.tvTitle)?.text = getString(R.string.select_month)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies DialogStyle before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
    }

    /**
     * Ignores null or unchosen months, so a previous preselection is kept. It returns this for
     * chaining.
     */
    fun setSelectedMonth(selectedMonth: MonthData?): MonthPickerDialog {
        if (selectedMonth != null && selectedMonth.isChoose) {
            this.selectedMonth = selectedMonth
        }
        return this
    }

    /**
     * Replaces any earlier callback and returns this for chaining.
     */
    fun setOnMonthSelected(onMonthSelected: ((MonthData?) -> Unit)?): MonthPickerDialog {
        this.onMonthSelected = onMonthSelected
        return this
    }
}
