/*
 * Shows a bottom sheet of fixed reminder periods, returns the tapped one to the caller's callback,
 * then closes. Callers chain setSelectedTarget and setOnSelected before loadData. loadData appends
 * the five period targets, marks the one whose targetID matches the stored selection, and builds
 * the adapter. The adapter has already flipped isChoose on tap, so the returned target carries
 * true when a new period is picked and false when the current one is tapped again.
 */
package app.reminder.filter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisapteacher.R

class ReminderFilterDialog : BaseBottomSheetFragment() {

    private var onSelected: ((TargetData?) -> Unit)? = null
    private var adapter: ReminderFilterAdapter? = null
    private var targets: ArrayList<TargetData>? = arrayListOf()
    private var selectedTarget: TargetData? = null

    override fun getLayoutResId(): Int {
        return R.layout.dialog_filter_reminder
    }


    /**
     * Each target pairs a TypeFilterReminder value, used as its targetID, with a label from string
     * resources. The order of these calls is the order shown in the list.
     */
    override fun loadData() {
        targets?.add(
            TargetData(
                CommonEnum.TypeFilterReminder.today.value, getString(R.string.day_diligence)
            )
        )
        targets?.add(
            TargetData(
                CommonEnum.TypeFilterReminder.tomorrow.value, getString(R.string.tomorrow)
            )
        )
        targets?.add(
            TargetData(
                CommonEnum.TypeFilterReminder.thisWeek.value, getString(R.string.this_week)
            )
        )
        targets?.add(
            TargetData(
                CommonEnum.TypeFilterReminder.thisMonth.value, getString(R.string.this_month)
            )
        )
        targets?.add(
            TargetData(
                CommonEnum.TypeFilterReminder.reminderOld.value, getString(R.string.reminder_old)
            )
        )
        if (selectedTarget != null) {
            targets?.forEach {
                if (it.targetID == selectedTarget?.targetID) {
                    it.isChoose = true
                }
            }
        }

        // Example: with thisWeek selected, tapping it again flips its flag from true to false and
        // this check keeps it false, so the caller gets it back unmarked.
        adapter = ReminderFilterAdapter(context) {
            if (it?.targetID == selectedTarget?.targetID) {
                it?.isChoose = false
            }

            onSelected?.let { callback -> callback(it) }
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.rvDataReminder).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter?.items = targets
        requireView().findViewById<RecyclerView>(R.id.rvDataReminder).adapter = adapter
    }

    override fun initViews(view: View) {

    }

    fun setOnSelected(callback: ((TargetData?) -> Unit)?) = apply {
        onSelected = callback
    }

    /**
     * Only a target already marked as chosen is stored, so null or an unmarked target leaves the
     * earlier selection unchanged.
     */
    fun setSelectedTarget(data: TargetData?) = apply {
        if (data?.isChoose == true) {
            selectedTarget = data
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
