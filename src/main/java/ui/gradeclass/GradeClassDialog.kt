/*
 * Bottom-sheet picker that shows grades in a horizontal list and, beneath it, the classes of the
 * selected grade with checkboxes. Callers must pass lists through setGrades and setClasses before
 * the view loads, because loadData reads those fields to build both adapters; setOnConfirm
 * registers the receiver. Selection is kept as isChoose flags on the shared Grade and
 * ClassInSchool objects, which the dialog edits in place. Select hands back the whole classes list
 * for the caller to read those flags.
 */
package ui.gradeclass

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.device.Grade
import vn.com.cyretro.sisap.enties.group.ClassInSchool
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class GradeClassDialog : BaseBottomSheetFragment() {

    private var grades: ArrayList<Grade>? = null
    private var classes: ArrayList<ClassInSchool>? = null

    private var onConfirm: ((ArrayList<ClassInSchool>?) -> Unit)? = null

    private var gradeAdapter: GradeAdapter? = null
    private var classAdapter: ClassAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_choose_grade_class
    }

    override fun initViews(view: View) = Unit

    override fun loadData() {
        grades?.forEach {
            it.isChoose = false
        }
        // Tapping a grade marks only that grade chosen by matching gradeID, redraws the chips and
        // replaces the class list with that grade's classes.
        gradeAdapter = GradeAdapter(context) { grade ->
            grades?.forEach {
                it.isChoose = it.gradeID == grade?.gradeID
                gradeAdapter?.notifyDataSetChanged()
                selectGrade(grade)
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvDataGrade).apply {
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            setHasFixedSize(true)
            gradeAdapter?.setItems(grades)
            adapter =
                gradeAdapter
        }

        classAdapter = ClassAdapter(context) {
            // Only a class that has just become chosen is checked here; unchecking a class never
            // clears the others.
            if (it?.isChoose == true) {
                val schoolLevel = MISACommon.getSchoolLevel(
                    MISACache.getInstance().getStringValue("SCHOOL_LEVEL")
                )
                if (schoolLevel != CommonEnum.SchoolLevel.PreSchool.value &&
                    schoolLevel != CommonEnum.SchoolLevel.PrimarySchool.value
                ) {
                    // Outside preschool and primary, chosen classes must stay within one grade: if
                    // a new pick makes them span two grades, every class except the one just
                    // tapped is cleared. Example: 6A is chosen, then 7B is tapped, which gives two
                    // gradeID groups, so only 7B stays chosen.
                    if ((classes?.filter { it.isChoose }?.groupBy { it.gradeID }?.size
                            ?: 0) == 2
                    ) {
                        classes?.forEach { school ->
                            school.isChoose = school.classID == it?.classID
                        }
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(ViewIds.rvClass).apply {
            layoutManager =
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            setHasFixedSize(true)
            adapter = classAdapter
        }
        // The opening grade is the grade of the first already-chosen class, or else the first
        // grade in the list; the call below needs some grade to be chosen, so a non-null grade
        // list must not be empty.
        val chooseClass = classes?.firstOrNull { it.isChoose }
        if (chooseClass != null) {
            grades?.forEach {
                it.isChoose = chooseClass?.gradeID == it.gradeID
            }
        } else {
            grades?.get(0)?.isChoose = true
        }
        selectGrade(grades?.first { it.isChoose })
        bindButtons()
    }

    /**
     * binding ui and event
     *
     */
    fun bindButtons() {
        requireView().findViewById<TextView>(ViewIds.tvSelect)
            .setOnClickListener { view ->
                onSelectClick(view)
            }
        requireView().findViewById<TextView>(ViewIds.tvCancel)
            .setOnClickListener { view ->
                onCancelClick(view)
            }
    }

    /**
     * xác nhận các lớp được chọn
     */
    private fun onSelectClick(view: View) {
        // Passes every class, including those of other grades, not just the chosen ones.
        onConfirm?.invoke(classes)
        dismiss()
    }

    /**
     * huỷ bỏ
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * set listener for popup
     */
    fun setOnConfirm(onItemClick: ((ArrayList<ClassInSchool>?) -> Unit)?): GradeClassDialog {
        this.onConfirm = onItemClick
        return this
    }

    /**
     * hiển thị các lớp thuộc khối được chọn
     */
    private fun selectGrade(grade: Grade?) {
        classAdapter?.apply {
            // Classes whose gradeID matches the grade are shown; a null grade matches classes with
            // a null gradeID.
            setItems(classes?.filter { it.gradeID == grade?.gradeID })
        }
        classAdapter?.notifyDataSetChanged()
    }

    /**
     * set danh sách lớp
     */
    fun setClasses(classes: ArrayList<ClassInSchool>?): GradeClassDialog {
        this.classes = classes
        return this
    }

    /**
     * set danh sách khối
     */
    fun setGrades(grades: ArrayList<Grade>?): GradeClassDialog {
        this.grades = grades
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
