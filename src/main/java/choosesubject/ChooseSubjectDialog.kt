/*
 * Bottom sheet that lists a teacher's subjects and hands the one the user taps to a listener set
 * through setOnSubjectSelected. The public fields allSubjects, homeroomSubjects, selectedSubject
 * and subjectType are read in loadData, so they need values before it runs. loadData decides
 * whether the two tabs appear, which list the shared ChooseSubjectAdapter shows and which rows
 * start chosen. Tab clicks switch subjectType and reload the adapter from the other list,
 * re-marking the chosen row. Tapping a row flips its isChoose; if the row ends up chosen, the
 * dialog stamps it with the current subjectType and class-name visibility, invokes the listener
 * and dismisses itself.
 */
package choosesubject

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBottomSheetFragment
import app.ids.ViewIds
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog

class ChooseSubjectDialog : BaseBottomSheetFragment() {

    private var adapter: ChooseSubjectAdapter? = null
    /**
     * Set through setOnSubjectSelected; if it is still null when a row is chosen, the dialog only
     * dismisses.
     */
    private var onSubjectSelected: ((SubjectClassTeacher?) -> Unit)? = null
    var keyword: String? = null
    var selectedSubject: SubjectClassTeacher? = null
    private var loadingDialog:LoadingDialog? = null
    var selectedId: Int? = null
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Decides which list and tab are active: the teacher-assignment value means allSubjects, and
     * when tabs are shown loadData treats any other value, null included, as the homeroom list.
     */
    var subjectType: Int? = CommonEnum.TypeSubjectTeacher.SubjectTeacherAssignment.value
    /**
     * Only ever set to true, in loadData, from the linked teacher's assignments; it controls
     * whether the tab row and the homeroom list are offered.
     */
    var isHomeroomTeacher: Boolean? = false
    /**
     * The dialog writes isChoose directly on the elements of both lists; sizes are read with a
     * null-safe fallback of 0, so null behaves like empty.
     */
    var allSubjects: ArrayList<SubjectClassTeacher>? = ArrayList()
    var homeroomSubjects: ArrayList<SubjectClassTeacher>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val theme = R.style.DialogStyle
        // setStyle has to run here, before the dialog is created, for the DialogStyle theme to
        // apply.
        setStyle(STYLE_NORMAL, theme)
    }

    override fun loadData() {
        loadingDialog = LoadingDialog(context)
        (loadingDialog as LoadingDialog).setCancelable(false)
        (loadingDialog as LoadingDialog).dismiss()
        val listTeacher = MISACommon.getTeacherLinkAccountObject()
        val list = listTeacher.listClassTeachingAssignment
        // Stops at the first homeroom assignment; a null or empty assignment list leaves the flag
        // at false.
        if (list != null && list.size > 0) {
            for (i in list.indices) {
                if (list[i].isHomeRoomTeacher()) {
                    isHomeroomTeacher = true
                    break
                }
            }
        }
        // Highlights the tab matching the incoming subjectType; the class-name label is only shown
        // for the homeroom tab.
        if (subjectType != null && subjectType == CommonEnum.TypeSubjectTeacher.SubjectTeacherAssignment.value) {
            findViewCached(ViewIds.tvClassName)!!.visibility = LinearLayout.GONE
            bindingSelected(findViewCached(ViewIds.tvTeachingAnalysis) as TextView)
        }
        else if (subjectType != null && subjectType == CommonEnum.TypeSubjectTeacher.SubjectHomeroomClass.value)
        {
            findViewCached(ViewIds.tvClassName)!!.visibility = LinearLayout.VISIBLE
            bindingSelected(findViewCached(ViewIds.tvClassAssignment) as TextView)
            (findViewCached(ViewIds.tvClassName) as TextView).text =
                String.format(getString(R.string.class_student), MISACommon.getClassNameForTeacher())
        }
        // A tap has already toggled isChoose when this runs, so a tap that unchooses a row neither
        // reports nor dismisses.
        adapter = ChooseSubjectAdapter(context) {
            if (it?.isChoose() == true) {
                it.typeOption = subjectType ?: 0
                // Copies onto the subject whether the class-name label is showing at tap time.
                it.isShowClassName =
                    findViewCached(ViewIds.tvClassName)!!.visibility == LinearLayout.VISIBLE
                onSubjectSelected?.invoke(it)
                dismiss()
            }
        }
            findViewCached(ViewIds.rvClass).let {
                (it as RecyclerView).layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                it.setHasFixedSize(false)
                it.adapter = this@ChooseSubjectDialog.adapter
            }
        // Three layouts follow: a homeroom teacher with any subjects in allSubjects gets both
        // tabs; a homeroom teacher with none gets only the homeroom list; everyone else gets only
        // allSubjects, without tabs.
        if (isHomeroomTeacher == true) {

            if ((allSubjects?.size ?: 0) > 0) {
                findViewCached(ViewIds.lnItem)!!.visibility = LinearLayout.VISIBLE
                if (subjectType == null || subjectType != CommonEnum.TypeSubjectTeacher.SubjectTeacherAssignment.value) {
                    if ((homeroomSubjects?.size ?: 0) > 0) {
                        findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.GONE
                        loop@ for (subject in homeroomSubjects.orEmpty()) {
                            // Homeroom rows are matched by subjectName, and only when MISACommon
                            // reports the selected subject's displayName as empty; otherwise the
                            // existing isChoose flags stay as they were. For example, a selected
                            // subjectName Math with no displayName over the list [Math, Art] marks
                            // Math chosen and Art not.
                            if (selectedSubject != null && MISACommon.isNullOrEmpty(selectedSubject?.displayName)) {
                                subject.isChoose =
                                    subject.subjectName == selectedSubject?.subjectName
                            }
                        }
                        adapter?.setItems(homeroomSubjects)
                        adapter?.notifyDataSetChanged()
                    } else {
                        findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.VISIBLE
                    }
                    }
                 else {
                    if ((allSubjects?.size ?: 0) > 0) {
                        findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.GONE
                        loop@ for (subject in allSubjects.orEmpty()) {
                            // The assignment list is matched by displayName instead; with no
                            // selectedSubject the flags are left untouched.
                            if (selectedSubject != null) {
                                subject.isChoose =
                                    subject.displayName == selectedSubject?.displayName
                            }
                        }
                    }
                    else {
                        findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.VISIBLE
                    }
                    adapter?.setItems(allSubjects)
                    adapter?.notifyDataSetChanged()
                }
            } else {

                    findViewCached(ViewIds.lnItem)!!.visibility = LinearLayout.GONE
                // With no assignment subjects the homeroom tab is forced, so any row picked later
                // is stamped with the homeroom type.
                subjectType = CommonEnum.TypeSubjectTeacher.SubjectHomeroomClass.value

                if ((homeroomSubjects?.size ?: 0) > 0) {
                    findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.GONE
                    // The class-name label appears only when there is a homeroom list to show.
                    findViewCached(ViewIds.tvClassName)!!.visibility = LinearLayout.VISIBLE
                    (findViewCached(ViewIds.tvClassName) as TextView).text =
                        String.format(getString(R.string.class_student), MISACommon.getClassNameForTeacher())
                    loop@ for (subject in homeroomSubjects.orEmpty()) {
                        if (selectedSubject != null && MISACommon.isNullOrEmpty(selectedSubject!!.displayName)) {
                            subject.isChoose =
                                subject.subjectName == selectedSubject!!.subjectName
                            continue@loop
                        }
                    }
                } else {
                    findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.VISIBLE
                }
                adapter?.setItems(homeroomSubjects)
                adapter?.notifyDataSetChanged()
            }
        } else {
            findViewCached(ViewIds.lnItem)!!.visibility = LinearLayout.GONE
            if ((allSubjects?.size ?: 0) > 0) {
                findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.GONE
                loop@ for (subject in allSubjects.orEmpty()) {
                    if (selectedSubject != null) {
                        subject.isChoose =
                            subject.displayName == selectedSubject?.displayName
                    }
                }
            }
            else {
                findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.VISIBLE
            }
            adapter?.setItems(allSubjects)
            adapter?.notifyDataSetChanged()
        }
        // Registered each time loadData runs, replacing any earlier listeners on the same views.
        setClickListeners()
    }

    override fun initViews(view: View?) {
    }

    /**
     * Returns the dialog itself so the listener can be chained onto construction.
     */
    fun setOnSubjectSelected(listener: ((SubjectClassTeacher?) -> Unit)?):ChooseSubjectDialog{
        onSubjectSelected = listener
        return this
    }
    private fun setClickListeners() {
        findViewCached(ViewIds.tvSelect)!!.setOnClickListener(this::onSelectClick)
        findViewCached(ViewIds.tvCancel)!!.setOnClickListener(this::onCancelClick)
        findViewCached(ViewIds.tvTeachingAnalysis)!!.setOnClickListener(this::onTeachingAnalysisClick)
        findViewCached(ViewIds.tvClassAssignment)!!.setOnClickListener(this::onClassAssignmentClick)
    }
    /**
     * Only closes the sheet: a selection is delivered by tapping a row, not by this button.
     */
    private fun onSelectClick(view: View) {
            dismiss()
    }
    private fun onCancelClick(view: View) {
        dismiss()
    }
    private fun onTeachingAnalysisClick(view: View) {
        // Back to the assignment tab: updateChooseState refills the adapter from allSubjects and
        // re-marks rows by displayName.
        subjectType  = CommonEnum.TypeSubjectTeacher.SubjectTeacherAssignment.value
        bindingSelected(findViewCached(ViewIds.tvTeachingAnalysis) as TextView)
        bindingUnSelected(findViewCached(ViewIds.tvClassAssignment) as TextView)
        updateChooseState()
        findViewCached(ViewIds.tvClassName)!!.visibility = LinearLayout.GONE
    }
    private fun onClassAssignmentClick(view: View) {
        subjectType  = CommonEnum.TypeSubjectTeacher.SubjectHomeroomClass.value
        bindingSelected(findViewCached(ViewIds.tvClassAssignment) as TextView)
        bindingUnSelected(findViewCached(ViewIds.tvTeachingAnalysis) as TextView)
        if ((homeroomSubjects?.size ?: 0) > 0) {
            findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.GONE
            loop@ for (subject in homeroomSubjects.orEmpty()) {
                if (selectedSubject != null) {
                    // Unlike loadData, when the selected subject has a displayName every homeroom
                    // row is set unchosen; only a subject without one is matched by subjectName.
                    if (MISACommon.isNullOrEmpty(selectedSubject?.displayName)) {
                        subject.isChoose = subject.subjectName == selectedSubject?.subjectName
                        continue@loop
                    }
                    subject.isChoose = false
                }
            }
        }
        else {
            findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.VISIBLE
        }
        // The adapter is refreshed even when the list is empty, so the recycler shows nothing
        // under the no-data view.
        adapter?.setItems(homeroomSubjects)
        adapter?.notifyDataSetChanged()
        findViewCached(ViewIds.tvClassName)!!.visibility = LinearLayout.VISIBLE
        (findViewCached(ViewIds.tvClassName) as TextView).text =
            String.format(getString(R.string.class_student), MISACommon.getClassNameForTeacher())
    }
    /**
     * Styles a tab as active; bindingUnSelected below is its inverse, and each tab switch calls
     * one of each.
     */
    private fun bindingSelected(textView: TextView){
        textView.setBackgroundResource(R.drawable.background_border_color_primary_v2)
        textView.setTextColor(resources.getColor(R.color.colorWhite))
    }
    private fun bindingUnSelected(textView: TextView){
        textView.setBackgroundResource(R.drawable.background_border_color_gray_option)
        textView.setTextColor(resources.getColor(R.color.color_text_add_children))
    }
    private fun updateChooseState(){

        // An empty or null allSubjects shows the no-data view, and the adapter is still given that
        // list.
        if ((allSubjects?.size ?: 0) > 0) {
            findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.GONE
            loop@for (subject in allSubjects.orEmpty())
            {
                if (selectedSubject != null){
                    subject.isChoose = subject.displayName == selectedSubject?.displayName
                }
            }
        }
        else {
            findViewCached(ViewIds.lnNoData)!!.visibility = LinearLayout.VISIBLE
        }
        adapter?.setItems(allSubjects)
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views stops findViewCached from returning views of a destroyed layout
        // after the view is recreated.
        viewCache.clear()
    }

    override fun getLayoutResId(): Int = R.layout.dialog_choose_subject_input_point

    // Looks a view up in the fragment's root once and caches it; null while there is no view.
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

}
