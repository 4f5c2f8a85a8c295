/*
 * Shows a student's learning outcomes for one class and subject as a sortable list, driven by a
 * chain of presenter requests and view callbacks. initViews asks the presenter for classes,
 * showClassSubjects picks a class and asks for its subjects, and showSubjects picks the first
 * subject and asks for the outcome rows, which showSubjectItems copies into the shared items list.
 * Picking a new class in the spinner restarts the chain from the subject request, while picking a
 * subject or tapping a sort header only repeats the outcome request. Each outcome request sends
 * the current sortJson, selected class, selected subject and student.
 */
package vn.com.cyretro.sisap.view.parent.common.reviewonline.studyonline.learningoutcomes

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.PermissionActivity2
import studyonline.OutcomeDetailBinder
import studyonline.OutcomeItemBinder
import com.google.gson.Gson
import app.ids.ViewIds
import me.drakeet.multitype.MultiTypeAdapter
import widget.LoadingDialog
import app.data.NamedOption
import app.data.StudentRankRecord
import subject2.SubjectPresenter
import subject2.SubjectView
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.customview.MISASpinner
import vn.com.cyretro.sisap.enties.ObjClassSubject
import vn.com.cyretro.sisap.enties.ObjSort
import vn.com.cyretro.sisap.enties.ObjSubject
import vn.com.cyretro.sisap.enties.inforstudent.Student
import vn.com.cyretro.sisap.enties.statistical.ItemFilter
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class LearningOutcomesActivity : PermissionActivity2<SubjectPresenter>(), SubjectView {
    /**
     * Read once in initViews from MISACommon; every presenter request takes the student ID and
     * company code from it, passing null when it is absent.
     */
    private var student: Student? = null
    private var listAdapter: MultiTypeAdapter? = null
    private var detailAdapter: MultiTypeAdapter? = null
    private var selectedClass: ObjClassSubject? = null
    private var selectedSubject: ObjSubject? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Class name passed in by the launching intent; used to preselect the matching class instead
     * of the first one.
     */
    private var className: String? = null
    /**
     * The same list instance is handed to listAdapter in setupRecyclerView, so it is only cleared
     * and refilled, never reassigned, or the adapter would keep showing the old list.
     */
    private val items = ArrayList<Any>()
    /**
     * Serialized sort order sent with every outcome request; rebuilt by initViews and by each
     * sort-header tap.
     */
    private var sortJson: String = ""
    /**
     * Both directions start at DESC, so the first tap on a header switches it to ASC.
     */
    private var topicNameSort: Int = CommonEnum.SortType.DESC.value
    private var correctRateSort: Int = CommonEnum.SortType.DESC.value
    private var sortType: Int = CommonEnum.SortType.DESC.value

    override fun showMessage(message: String) {
        try {
            // A null or empty message from the presenter is replaced by the generic error string,
            // so a toast is always shown.
            if (!MISACommon.isNullOrEmpty(message)) {
                MISACommon.showToastError(this@LearningOutcomesActivity, message)
            } else {
                MISACommon.showToastError(this@LearningOutcomesActivity, getString(R.string.error_exception))
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Safe-call because the dialog only exists after createLoadingDialog has run.
     */
    override fun showLoading() {
        loadingDialog?.show()
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun showClassSubjects(objClassSubject: ArrayList<ObjClassSubject>?) {
        try {
            // A null list counts as size 0 and takes the empty branch.
            if ((objClassSubject?.size ?: 0) > 0) {
                findViewById<MISASpinner<*>>(ViewIds.spinnerClass).visibility = View.VISIBLE
                findViewById<MISASpinner<*>>(ViewIds.spinnerSubject).visibility = View.VISIBLE
                bindClassSpinner(objClassSubject)
                // Requests the subjects of the class just chosen by bindClassSpinner; the outcome
                // rows follow through showSubjects.
                loadOutcomesByClass()
            } else {
                findViewById<MISASpinner<*>>(ViewIds.spinnerClass).visibility = View.GONE
                findViewById<MISASpinner<*>>(ViewIds.spinnerSubject).visibility = View.GONE
                clearList()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showSubjects(objSubjects: ArrayList<ObjSubject>?) {
        if ((objSubjects?.size ?: 0) > 0) {
            findViewById<MISASpinner<*>>(ViewIds.spinnerSubject).visibility = View.VISIBLE
            bindSubjectSpinner(objSubjects)
            // The first subject was just selected by bindSubjectSpinner, so this request uses that
            // subject's code. If the subject list comes back empty, no outcome request is made and
            // the previous rows are cleared instead.
            requestOutcomes()
        } else {
            findViewById<MISASpinner<*>>(ViewIds.spinnerSubject).visibility = View.GONE
            clearList()
        }
    }

    /**
     * Only the subject spinner is hidden here; the class spinner and the current rows keep their
     * state.
     */
    override fun showSubjectsError() {
        try {
            findViewById<MISASpinner<*>>(ViewIds.spinnerSubject).visibility = View.GONE
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun showLoadError() {
        findViewById<MISASpinner<*>>(ViewIds.spinnerClass).visibility = View.GONE
        findViewById<MISASpinner<*>>(ViewIds.spinnerSubject).visibility = View.GONE
        clearList()
    }

    override fun showSubjectItems(objSubjects: ArrayList<StudentRankRecord>?) {
        try {
            if (objSubjects != null && objSubjects.size > 0) {
                // Replaces the rows in place so the adapter, which holds this same list, sees the
                // new data after notifyDataSetChanged.
                items.clear()
                items.addAll(objSubjects)
                listAdapter?.notifyDataSetChanged()
                findViewById<LinearLayout>(ViewIds.lnContent).visibility = View.VISIBLE
                findViewById<View>(ViewIds.lnNoData).visibility = View.GONE
            } else {
                clearList()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Only visibility changes here; the rows in items stay until the next non-empty result
     * replaces them.
     */
    override fun clearList() {
        findViewById<LinearLayout>(ViewIds.lnContent).visibility = View.GONE
        findViewById<View>(ViewIds.lnNoData).visibility = View.VISIBLE
    }

    /**
     * Asks for the subjects of the selected class rather than for outcome rows; the presenter
     * answers through showSubjects or showSubjectsError.
     */
    private fun loadOutcomesByClass() {
        presenter.loadSubjectsByType(
            student?.homeworkStudentID,
            selectedClass?.classCode,
            CommonEnum.TypeHomeWork.All.value,
            student?.companyCode
        )
    }

    /**
     * Shared by the subject spinner, both sort headers and showSubjects; it always sends the
     * current class, subject and sortJson together.
     */
    private fun requestOutcomes() {
        try {
            presenter.loadSubjects(
                student?.homeworkStudentID,
                selectedClass?.classCode,
                selectedSubject?.subjectCode,
                sortJson,
                student?.companyCode
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun createLoadingDialog() {
        try {
            loadingDialog = LoadingDialog(this).apply {
                // Not cancelable, so the user cannot close it with back while a request is
                // running; the dismiss call that follows makes it start hidden.
                setCancelable(false)
                dismiss()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setupAdapters() {
        try {
            // Each StudentRankRecord row is drawn by OutcomeItemBinder; its empty callback means
            // tapping a row does nothing.
            listAdapter = MultiTypeAdapter().apply {
                register(
                    StudentRankRecord::class.java,
                    OutcomeItemBinder(this@LearningOutcomesActivity) {}
                )
            }
            // Maps NamedOption items to OutcomeDetailBinder with a callback that ignores both
            // arguments.
            detailAdapter = MultiTypeAdapter().apply {
                register(
                    NamedOption::class.java,
                    OutcomeDetailBinder(this@LearningOutcomesActivity) { _, _ -> }
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setupSortListeners() {
        try {
            findViewById<LinearLayout>(ViewIds.lnSortBySubject).onClick {
                // Toggles the topic-name direction and turns its arrow: 180 degrees for ASC, 0 for
                // DESC. From the start state, one tap gives ASC and a rotated arrow, and a second
                // tap returns to DESC.
                if (topicNameSort == CommonEnum.SortType.ASC.value) {
                    topicNameSort = CommonEnum.SortType.DESC.value
                    findViewById<ImageView>(ViewIds.ivArrowSubject).setRotation(0f)
                } else {
                    topicNameSort = CommonEnum.SortType.ASC.value
                    findViewById<ImageView>(ViewIds.ivArrowSubject).setRotation(180f)
                }
                // The tapped field becomes the primary key, while the other field keeps its last
                // direction as the secondary key.
                sortJson = buildSortJson(CommonEnum.FilterLearningOutcomesType.TopicName)
                requestOutcomes()
            }

            // Same toggle for the correct-rate header; here the arrow turns before the field
            // changes, which gives the same result.
            findViewById<LinearLayout>(ViewIds.lnSortByPercent).onClick {
                if (correctRateSort == CommonEnum.SortType.ASC.value) {
                    findViewById<ImageView>(ViewIds.ivArrowPercent).setRotation(0f)
                    correctRateSort = CommonEnum.SortType.DESC.value
                } else {
                    correctRateSort = CommonEnum.SortType.ASC.value
                    findViewById<ImageView>(ViewIds.ivArrowPercent).setRotation(180f)
                }
                sortJson = buildSortJson(CommonEnum.FilterLearningOutcomesType.CorrectRate)
                requestOutcomes()
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /** The chosen sort field goes first, the other one second. */
    private fun buildSortJson(type: CommonEnum.FilterLearningOutcomesType): String {
        // Example: after a first tap on the percent header, the list is CorrectRate ASC followed
        // by TopicName DESC. An unmatched type leaves the list empty, which Gson writes as an
        // empty JSON array.
        val list = ArrayList<ObjSort>()
        try {
            when (type) {
                CommonEnum.FilterLearningOutcomesType.TopicName -> {
                    list.add(ObjSort(CommonEnum.FilterLearningOutcomesType.TopicName.value, topicNameSort))
                    list.add(ObjSort(CommonEnum.FilterLearningOutcomesType.CorrectRate.value, correctRateSort))
                }
                CommonEnum.FilterLearningOutcomesType.CorrectRate -> {
                    list.add(ObjSort(CommonEnum.FilterLearningOutcomesType.CorrectRate.value, correctRateSort))
                    list.add(ObjSort(CommonEnum.FilterLearningOutcomesType.TopicName.value, topicNameSort))
                }
                else -> {}
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return Gson().toJson(list)
    }

    private fun bindClassSpinner(objClassSubjects: ArrayList<ObjClassSubject>?) {
        try {
            if (objClassSubjects != null && objClassSubjects.size > 0) {
                // The intent's class name wins if it matches a class; otherwise the first class is
                // used.
                selectedClass = findClassByName(objClassSubjects)
                if (selectedClass == null) {
                    selectedClass = objClassSubjects[0]
                }
                findViewById<MISASpinner<*>>(ViewIds.spinnerClass).setText(selectedClass?.className)
                val filters = objClassSubjects.toClassFilters()
                // findClassIndex and findClassByName use the same className match, so the spinner
                // position and selectedClass point at the same class.
                val selectedIndex = findClassIndex(filters)
                findViewById<MISASpinner<*>>(ViewIds.spinnerClass).setPositionSelected(selectedIndex)
                findViewById<MISASpinner<ItemFilter>>(ViewIds.spinnerClass).bindItems(
                    filters,
                    object : MISASpinner.SpinnerListener<ItemFilter> {
                        override fun toDisplayText(item: ItemFilter?): String = item?.getName() ?: ""
                        override fun onItemSelected(item: ItemFilter?, position: Int) {
                            try {
                                findViewById<MISASpinner<*>>(ViewIds.spinnerClass).setText(item?.getName())
                                // The position can index objClassSubjects directly because
                                // toClassFilters builds one filter per class in the same order.
                                // Changing the class reloads subjects, which resets the subject to
                                // the first one.
                                selectedClass = objClassSubjects[position]
                                loadOutcomesByClass()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun bindSubjectSpinner(objSubjects: ArrayList<ObjSubject>?) {
        if (objSubjects != null && objSubjects.size > 0) {
            // Each new subject list starts at its first entry; a subject chosen earlier is not
            // kept across class changes.
            selectedSubject = objSubjects[0]
            findViewById<MISASpinner<*>>(ViewIds.spinnerSubject).setText(selectedSubject?.subjectName)
            val selectedIndex = 0
            findViewById<MISASpinner<*>>(ViewIds.spinnerSubject).setPositionSelected(selectedIndex)
            findViewById<MISASpinner<ItemFilter>>(ViewIds.spinnerSubject).bindItems(
                objSubjects.toSubjectFilters(),
                object : MISASpinner.SpinnerListener<ItemFilter> {
                    override fun toDisplayText(item: ItemFilter?): String = item?.getName() ?: ""
                    override fun onItemSelected(item: ItemFilter?, position: Int) {
                        try {
                            findViewById<MISASpinner<*>>(ViewIds.spinnerSubject).setText(item?.getName())
                            // Filters come from toSubjectFilters in list order, so the position
                            // matches objSubjects.
                            selectedSubject = objSubjects[position]
                            requestOutcomes()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            )
        }
    }

    private fun setupRecyclerView() {
        try {
            findViewById<RecyclerView>(ViewIds.rvBarChart).setHasFixedSize(true)
            findViewById<RecyclerView>(ViewIds.rvBarChart).layoutManager = LinearLayoutManager(this)
            // Requires setupAdapters to have run first; otherwise listAdapter is null and the
            // RecyclerView gets no adapter.
            listAdapter?.setItems(items)
            findViewById<RecyclerView>(ViewIds.rvBarChart).adapter = listAdapter
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun readClassNameExtra() {
        try {
            // Stays null if the intent lacks the extra; then no class name matches and the first
            // class is used.
            className = this.intent?.getStringExtra("KEY_CLASS_NAME")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Returns the position of the first filter whose name equals className. For example, className
     * "10A" with filters "9B", "10A" returns 1 through a non-local return out of forEach.
     */
    private fun findClassIndex(classFilters: ArrayList<ItemFilter>?): Int {
        var index = 0
        try {
            classFilters?.forEach { filter ->
                if (filter.name == className) {
                    return index
                }
                index++
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        // No match gives 0, which lines up with bindClassSpinner falling back to the first class.
        return 0
    }

    private fun findClassByName(objClassSubjects: ArrayList<ObjClassSubject>): ObjClassSubject? {
        try {
            objClassSubjects.forEach { subject ->
                if (subject.className.equals(className)) {
                    return subject
                }
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
        return null
    }

    /**
     * Produces one ItemFilter per class, holding only its className, in list order.
     */
    private fun ArrayList<ObjClassSubject>.toClassFilters(): ArrayList<ItemFilter> {
        val classFilters = ArrayList<ItemFilter>()
        try {
            forEach { subject ->
                classFilters.add(ItemFilter(subject.className))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return classFilters
    }

    /**
     * A null receiver yields an empty list instead of failing.
     */
    private fun ArrayList<ObjSubject>?.toSubjectFilters(): ArrayList<ItemFilter> {
        val subjectFilters = ArrayList<ItemFilter>()
        try {
            this?.forEach { subject ->
                subjectFilters.add(ItemFilter(subject.subjectName))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return subjectFilters
    }

    override fun initViews() {
        readClassNameExtra()
        student = MISACommon.getStudentInfor()
        // Default order sends topic name first, with both fields DESC, before any header has been
        // tapped.
        sortJson = buildSortJson(CommonEnum.FilterLearningOutcomesType.TopicName)
        // Starts the chain of requests; every later request follows from the callbacks this one
        // triggers.
        presenter.loadClassSubjects(
            student?.homeworkStudentID,
            CommonEnum.ClassType.OK.value,
            student?.companyCode
        )
    }

    override fun createPresenter(): SubjectPresenter = SubjectPresenter(this)

    override fun getLayoutResId(): Int = R.layout.activity_learning_outcomes

    override fun initData() {
        createLoadingDialog()
        setupAdapters()
        // Must follow setupAdapters, because setupRecyclerView attaches the listAdapter that
        // setupAdapters creates.
        setupRecyclerView()
        findViewById<CustomToolbar>(ViewIds.toolBar).setVisibleIconArrowDown(false)
        findViewById<CustomToolbar>(ViewIds.toolBar).setTitle(getString(R.string.learning_outcomes_by_category))
        setupSortListeners()
    }
}
