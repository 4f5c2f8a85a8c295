/*
 * Shows a bottom sheet listing two fixed semesters and reports the one the user taps. A caller is
 * expected to chain setSelectedSemester and setOnSemesterSelected before the sheet loads, since
 * loadData reads both. The stored semester marks the matching row as chosen, and the listener
 * receives the tapped item. Each tap first goes through SemesterAdapter, which flips the item's
 * isChoose before this dialog's handler runs, and then the sheet dismisses itself.
 */
package semester.choose

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.devicev2.ChooseSemester
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisapteacher.R

class SemesterDialog : BaseBottomSheetFragment() {
    private val semesters: ArrayList<ChooseSemester>? =
        ArrayList()
    private var adapter: SemesterAdapter? = null
    private var onSemesterSelected: ((semester: ChooseSemester?) -> Unit)? = null
    private var selectedSemester: ChooseSemester? = null

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is applied in onCreate so that it takes effect before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_target_subject
    }

    /**
     * init View
     */
    override fun initViews(view: View) {

    }

    /**
     * load Data
     */
    override fun loadData() {
        requireView().findViewById<TextView>(ViewIds.tvTitle).text = getString(R.string.choose_semester)
        semesters?.add(ChooseSemester(CommonEnum.SemesterHightSchool.SemesterI.value, getString(R.string.label_first_2)))
        semesters?.add(ChooseSemester(CommonEnum.SemesterHightSchool.SemesterII.value, getString(R.string.label_second_2)))
        // Rows are matched by targetID only, and with no stored semester neither row starts
        // chosen.
        if (selectedSemester != null) {
            if (semesters != null) {
                for (semester in semesters) {
                    if (semester.targetID == selectedSemester?.targetID) {
                        semester.isChoose = true
                    }
                }
            }
        }
        val context = this.context
        // By the time this runs, the adapter has already flipped isChoose, so the stored row
        // arrives with false and the other row with true. The line below keeps the stored row at
        // false either way.
        val onItemClick: (semester: ChooseSemester?) -> Unit =
            {
                if (it?.targetID == selectedSemester?.targetID && it != null) {
                    it.isChoose = false
                }
                onSemesterSelected?.invoke(it)
                dismiss()
            }
        adapter = SemesterAdapter(context, onItemClick)
        requireView().findViewById<RecyclerView>(ViewIds.rvDataTarget).layoutManager =
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        adapter?.setItems(semesters)
        requireView().findViewById<RecyclerView>(ViewIds.rvDataTarget)
            .adapter = adapter
    }

    /**
     *  @des: lưu học kỳ đang được chọn
     * */
    fun setSelectedSemester(
        semester: ChooseSemester?
    ): SemesterDialog {
        // Only a non-null semester whose isChoose is true is kept, and any other value leaves the
        // earlier selection in place. It returns this so that calls can be chained.
        if (semester != null) {
            if (semester.isChoose == true) {
                selectedSemester = semester
            }
        }
        return this
    }

    /**
     * onDestroyView
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     *  @des: sự kiện chọn học kỳ
     * */
    fun setOnSemesterSelected(listener: ((semester: ChooseSemester?) -> Unit)?): SemesterDialog {
        onSemesterSelected = listener
        return this
    }

}
