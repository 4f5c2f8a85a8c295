/*
 * Shows the weighing and height results of students in one class for a chosen measuring session,
 * and lets the user filter, search, edit and send a notify-all request. loadData asks the
 * presenter for the session list. onMeasureListLoaded picks the first session, and when memberType
 * is 0 also its first class, then requests student details; these arrive in onStudentsLoaded or
 * showEmptyStudents. The unfiltered result lives in studentDetailsList, the chip-filtered subset
 * in listStudentDetail (which the search box narrows further), and the adapter shows items.
 * Spinner changes, the edit sheet callback and EventMeasure events all re-request details; chip
 * flags survive those reloads, but spinner changes reset them first.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.health

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseListActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.disableTemporarily
import widget.LoadingDialog
import app.weight.AddWeightBottomSheet
import mvp.HealthPresenter
import mvp.HealthPresenterImpl
import mvp.HealthView
import binder.MeasureItemBinder
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.customview.CustomEditText
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.customview.MISASpinner
import vn.com.cyretro.sisap.enties.EventMeasure
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.param.GetListMNMeasureDetailParam
import vn.com.cyretro.sisap.enties.param.GetListMNMeasureParam
import vn.com.cyretro.sisap.enties.param.PushNotifyAllParam
import vn.com.cyretro.sisap.enties.teacher.ClassInfoMNMeasure
import vn.com.cyretro.sisap.enties.teacher.DataMNMeasureResponse
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureDetailResponse
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureResponse
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.teacher.teacherpreschool.health.chartgrowth.ChartGrowthActivity
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements HealthView so the presenter from createPresenter can call back into it. Implements
 * MeasureItemBinder.Listener because setupAdapter passes this to every row binder.
 */
class HealthActivity : BaseListActivity<HealthPresenter>(), HealthView,MeasureItemBinder.Listener {

    /**
     * Filled and wired in onMeasureListLoaded; its entries come from the selected session's
     * classInfos and are refreshed with updateItems whenever the session changes.
     */
    private var spinnerClass: MISASpinner<ClassInfoMNMeasure>? = null
    /**
     * Bound to measureList in onMeasureListLoaded; picking an entry resets the chips and reloads
     * details for that session.
     */
    private var spinnerMeasurement: MISASpinner<GetListMNMeasureResponse>? = null
    /**
     * Search source and chip-filtered subset: applyStudentFilter and the reset paths refill it,
     * and the search watcher reads it but never writes it.
     */
    private var listStudentDetail = arrayListOf<GetListMNMeasureDetailResponse>()

    /**
     * Whole session list from the last load, passed on unchanged to the edit bottom sheet and the
     * growth chart.
     */
    private var measureList: List<GetListMNMeasureResponse>? = null
    /**
     * Session whose id every detail request and pushNotifyAll use; set to the first session on
     * load and to the picked one in the spinner.
     */
    private var selectedMeasure: GetListMNMeasureResponse? = null
    fun setCurrentClassInfo(classInfoMNMeasure: ClassInfoMNMeasure?) {
        selectedClassInfo = classInfoMNMeasure
    }

    fun setCurrentMeasure(measure: GetListMNMeasureResponse?) {
        this.selectedMeasure = measure
    }
    /**
     * Unfiltered detail list from the last load; the chip filters read it, and only
     * onStudentsLoaded and showEmptyStudents replace it.
     */
    private var studentDetailsList: List<GetListMNMeasureDetailResponse>? = null

    /**
     * Returns the live list, not a copy, so callers that clear or add to it change the search
     * source directly. showEmptyStudents swaps in a new instance, so a reference kept earlier goes
     * stale.
     */
    fun getStudentDetailList(): ArrayList<GetListMNMeasureDetailResponse> {
        return listStudentDetail
    }


    override fun initListeners() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_health
    }

    /**
     * The try block makes any failure while finding views go to the shared handler instead of
     * ending the activity.
     */
    override fun initViews() {
        try {
            // Registered here and unregistered in onDestroy, so onEvent only receives EventMeasure
            // posts while this activity exists.
            EventBus.getDefault().register(this)
            // Created once and not cancelable, so the user cannot dismiss it while a request is
            // running; later code only shows and dismisses this one instance.
            loadingDialog = LoadingDialog(this).apply {
                setCancelable(false)
            }
            loadingDialog?.dismiss()
            spinnerClass = findViewById(R.id.spinnerClass)
            spinnerMeasurement = findViewById(R.id.spinnerMeasurementSession)
            // Bundle.getInt returns 0 when the key is missing. When there are no extras the value
            // is null, and null != 0 sends it down the same branch as any non-zero type.
            memberType = intent?.extras?.getInt("MemberType")
            // Non-zero types get their class from the teacher account, so the class card is
            // hidden; type 0 picks a class from the class spinner.
            if (memberType != 0) {
                // When the helper returns -1, the filter, counters and search rows are hidden and
                // only the empty message shows; loadData still runs afterwards.
                if (MISACommon.getClassIDForTeacher() == -1) {
                    findViewById<LinearLayout>(R.id.lnFilter).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lnView1).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lnView2).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.lnSearch).visibility = View.GONE
                    setEmptyVisible(true)
                    noDataText.text = getString(R.string.label_title_empty_schedule_principal)
                } else {
                    findViewById<CardView>(R.id.cvClass).visibility = View.GONE

                }
            } else {
                findViewById<CardView>(R.id.cvClass).visibility = View.VISIBLE
            }
            setupToolbar()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * The toolbar is looked up again for each setter; all four calls style the same view.
     */
    fun setupToolbar() {
        findViewById<CustomToolbar>(R.id.toolbar).setBackDrawable(this, R.drawable.ic_back_v3_white)
        findViewById<CustomToolbar>(R.id.toolbar).setTitleColor(this, R.color.white)
        findViewById<CustomToolbar>(R.id.toolbar).setIconColor(this, R.color.white)
        findViewById<CustomToolbar>(R.id.toolbar).setBackground(resources.getColor(R.color.colorPrimary))
        MISACommon.setFullStatusBar(this)
    }

    /**
     * teacherAccount is read here, and loadData, onMeasureListLoaded and reloadStudentList take
     * the class id from it, so it must be set before those run.
     */
    override fun setupEvents() {

        try {
            teacherAccount = MISACommon.getTeacherLinkAccountObject()
            bindClickListeners()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


    /**
     * Cached account whose homeroom class or first teaching assignment decides the class id for
     * non-zero member types.
     */
    private var teacherAccount: TeacherLinkAccount? = null
    /**
     * One flag per filter chip; the chip click handlers toggle them, resetSelection clears all
     * three, and applyStudentFilter maps each combination to a subset.
     */
    private var isWeighedSelected: Boolean = false
    private var isHavenHeightSelected: Boolean = false
    private var isNotYetWeighedSelected: Boolean = false
    /**
     * Set true by resetSelection and false by any chip click.
     */
    private var isShowAll: Boolean = true
    /**
     * Every handler is a function reference, so each view gets exactly one listener no matter how
     * many chips are toggled.
     */
    fun bindClickListeners() {
        try {
            findViewById<LinearLayout>(R.id.lnWeighed).setOnClickListener(::onWeighedClick)
            findViewById<LinearLayout>(R.id.lnHavenMeasuredHeight).setOnClickListener(::onHavenHeightClick)
            findViewById<LinearLayout>(R.id.lnNotYetWeighed).setOnClickListener(::onNotYetWeighedClick)
            findViewById<LinearLayout>(R.id.lnAllStudent).setOnClickListener(::onAllStudentClick)
            findViewById<LinearLayout>(R.id.lnNotifyAll).setOnClickListener(::onNotifyClick)

            findViewById<CustomEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The search runs over getStudentDetailList, the current chip subset, not over the
                // full server list, so it only narrows what the chips already show.
                override fun afterTextChanged(s: Editable?) {
                    val source = getStudentDetailList()
                    // With nothing to search, this shows the empty state and returns without
                    // touching items or notifying the adapter.
                    if (source.isNullOrEmpty()) {
                        setEmptyVisible(true)
                        return
                    }

                    // A non-empty query shows the clear icon and builds a new list; an empty one
                    // puts the whole chip subset back.
                    if (!MISACommon.isNullOrEmpty(s.toString())) {
                        findViewById<ImageView>(R.id.ivClearText).visibility = View.VISIBLE
                        val filtered = ArrayList<GetListMNMeasureDetailResponse>()
                        source.forEach { item ->
                            val fullName = MISACommon.removeVietnameseSign(item.fullName)
                            val searchText = MISACommon.removeVietnameseSign(s.toString())
                            // Both the name and the query go through the same removeVietnameseSign
                            // call before a case-insensitive contains check, so the query can
                            // match anywhere in the name.
                            if (fullName.contains(searchText, ignoreCase = true)) {
                                filtered.add(item)
                            }
                        }

                        // When no name matches, items is left empty and the no-data layout shows,
                        // which also hides the notify button.
                        if (filtered.isNotEmpty()) {
                            items.clear()
                            items.addAll(filtered)
                            setEmptyVisible(false)
                        } else {
                            items.clear()
                            setEmptyVisible(true)
                        }
                    } else {
                        findViewById<ImageView>(R.id.ivClearText).visibility = View.GONE
                        items.clear()
                        items.addAll(source)
                        setEmptyVisible(false)
                    }

                    // A single full refresh covers all three outcomes above.
                    adapter.notifyDataSetChanged()
                }
            })

            findViewById<ImageView>(R.id.ivClearText).setOnClickListener(::onClearSearchClick)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Toggles this chip and its border. If all three chips end up selected, the selection
     * collapses back to All: resetSelection clears the flags and the full list is restored.
     * Otherwise All is greyed out and applyStudentFilter works out the subset for the new
     * combination.
     */
    private fun onWeighedClick(view: View) {
        isWeighedSelected = !isWeighedSelected

        if (isWeighedSelected) {
            findViewById<LinearLayout>(R.id.lnWeighed).setBackgroundResource(R.drawable.bg_boder_blue_v8)
        } else {
            findViewById<LinearLayout>(R.id.lnWeighed).setBackgroundResource(R.drawable.bg_boder_gray_v3)
        }
        isShowAll = false
        // Example: with Not-yet-weighed and Height already on, clicking Weighed makes all three
        // true, so this path shows every student instead of a three-way filter.
        if (isNotYetWeighedSelected && isHavenHeightSelected && isWeighedSelected) {
            resetSelection()
            val studentList = studentDetailsList
            // When the full list is null or empty, nothing changes here: items and the search
            // source keep their old contents.
            if (!studentList.isNullOrEmpty()) {
                items.clear()
                getStudentDetailList().clear()
                if (studentList.isNotEmpty()) {
                    getStudentDetailList().addAll(studentList)
                    items.addAll(studentList)
                    setEmptyVisible(false)
                } else {
                    setEmptyVisible(true)
                }
                adapter.notifyDataSetChanged()
            }
        } else {
            // Greyed out unconditionally; applyStudentFilter turns All blue again if this click
            // just cleared the last chip.
            findViewById<LinearLayout>(R.id.lnAllStudent).setBackgroundResource(R.drawable.bg_boder_gray_v3)
            applyStudentFilter()
        }
    }

    /**
     * Same toggle-then-collapse rule as onWeighedClick, applied to the height chip.
     */
    private fun onHavenHeightClick(view: View) {
        isHavenHeightSelected = !isHavenHeightSelected

        if (isHavenHeightSelected) {
            findViewById<LinearLayout>(R.id.lnHavenMeasuredHeight).setBackgroundResource(R.drawable.bg_boder_blue_v8)
        } else {
            findViewById<LinearLayout>(R.id.lnHavenMeasuredHeight).setBackgroundResource(R.drawable.bg_boder_gray_v3)
        }
        isShowAll = false
        // This path puts the full list back in the adapter and refills the search source from
        // it.
        if (isNotYetWeighedSelected && isHavenHeightSelected && isWeighedSelected) {
            resetSelection()
            val studentList = studentDetailsList
            // Unlike the weighed handler, an empty or missing full list shows the empty state
            // here.
            if (!studentList.isNullOrEmpty()) {
                setEmptyVisible(false)
                items.clear()
                items.addAll(studentList)
                getStudentDetailList().clear()
                getStudentDetailList().addAll(studentList)
                adapter.notifyDataSetChanged()
            } else {
                setEmptyVisible(true)
            }
        } else {
            findViewById<LinearLayout>(R.id.lnAllStudent).setBackgroundResource(R.drawable.bg_boder_gray_v3)
            applyStudentFilter()
        }
    }

    /**
     * Same toggle-then-collapse rule as onWeighedClick, applied to the not-yet-weighed chip.
     */
    private fun onNotYetWeighedClick(view: View) {
        isNotYetWeighedSelected = !isNotYetWeighedSelected

        if (isNotYetWeighedSelected) {
            findViewById<LinearLayout>(R.id.lnNotYetWeighed).setBackgroundResource(R.drawable.bg_boder_blue_v8)
        } else {
            findViewById<LinearLayout>(R.id.lnNotYetWeighed).setBackgroundResource(R.drawable.bg_boder_gray_v3)
        }
        isShowAll = false
        if (isNotYetWeighedSelected && isHavenHeightSelected && isWeighedSelected) {
            resetSelection()
            val studentList = studentDetailsList
            if (!studentList.isNullOrEmpty()) {
                setEmptyVisible(false)
                items.clear()
                items.addAll(studentList)
                getStudentDetailList().clear()
                getStudentDetailList().addAll(studentList)
                adapter.notifyDataSetChanged()
            } else {
                setEmptyVisible(true)
            }
        } else {
            findViewById<LinearLayout>(R.id.lnAllStudent).setBackgroundResource(R.drawable.bg_boder_gray_v3)
            applyStudentFilter()
        }
    }

    /**
     * Rebuilds items and the search source from studentDetailsList for the current chip
     * combination. Each single chip is a set: Not-yet-weighed means weight == 0.0, Height means
     * height == 0.0, Weighed means both values non-zero. Two chips give the union of their sets.
     * With no chip selected, the else branch shows everyone. Every branch does nothing when the
     * full list is null or empty.
     */
    fun applyStudentFilter() {

        val studentList = studentDetailsList
        // Only Not-yet-weighed: students whose weight is exactly 0.0.
        if (isNotYetWeighedSelected && !isHavenHeightSelected && !isWeighedSelected) {
            if (!studentList.isNullOrEmpty()) {
                items.clear()
                // Comparisons are exact, so a weight of 0.01 counts as weighed.
                val notWeighed = studentList.filter { it.weight == 0.0 }
                if (notWeighed.isNotEmpty()) {
                    items.addAll(notWeighed)
                    getStudentDetailList().clear()
                    getStudentDetailList().addAll(notWeighed)
                    setEmptyVisible(false)
                } else {
                    getStudentDetailList().clear()
                    setEmptyVisible(true)
                }
                adapter.notifyDataSetChanged()
            }
        } else if (isNotYetWeighedSelected && isHavenHeightSelected && !isWeighedSelected) {
            // Not-yet-weighed plus Height: the filter keeps anyone missing either value, i.e.
            // weight == 0.0 or height == 0.0.
            if (!studentList.isNullOrEmpty()) {
                items.clear()
                // Example: weight 12.5 with height 0.0 is kept; weight 12.5 with height 98.0 is
                // dropped.
                val notMeasured = studentList.filter { !(it.height != 0.0 && it.weight != 0.0) }
                if (notMeasured.isNotEmpty()) {
                    setEmptyVisible(false)
                    items.addAll(notMeasured)
                    getStudentDetailList().clear()
                    getStudentDetailList().addAll(notMeasured)
                } else {
                    getStudentDetailList().clear()
                    setEmptyVisible(true)
                }
                adapter.notifyDataSetChanged()
            }
        } else if (!isNotYetWeighedSelected && isHavenHeightSelected && isWeighedSelected) {
            if (!studentList.isNullOrEmpty()) {
                items.clear()
                // Height plus Weighed: keeps height == 0.0 or weight != 0.0; the only students
                // dropped have a height but no weight.
                val weightFeet = studentList.filter { !(it.height != 0.0 && it.weight == 0.0) }

                if (weightFeet.isNotEmpty()) {
                    setEmptyVisible(false)
                    items.addAll(weightFeet)
                    getStudentDetailList().clear()
                    getStudentDetailList().addAll(weightFeet)
                } else {
                    getStudentDetailList().clear()
                    setEmptyVisible(true)
                }
                adapter.notifyDataSetChanged()
            }
        } else if (!isNotYetWeighedSelected && isHavenHeightSelected && !isWeighedSelected) {
            // Only Height: students whose height is exactly 0.0.
            if (!studentList.isNullOrEmpty()) {
                items.clear()
                val notMeasuredHeight = studentList.filter { it.height == 0.0 }
                if (notMeasuredHeight.isNotEmpty()) {
                    setEmptyVisible(false)
                    items.addAll(notMeasuredHeight)
                    getStudentDetailList().clear()
                    getStudentDetailList().addAll(notMeasuredHeight)
                } else {
                    getStudentDetailList().clear()
                    setEmptyVisible(true)
                }
                adapter.notifyDataSetChanged()
            }
        } else if (!isNotYetWeighedSelected && isHavenHeightSelected && !isWeighedSelected) {
            // Same condition as the branch above, so this branch is never reached
            if (!studentList.isNullOrEmpty()) {
                items.clear()
                val notMeasuredHeight = studentList.filter { it.height == 0.0 }
                if (notMeasuredHeight.isNotEmpty()) {
                    setEmptyVisible(false)
                    items.addAll(notMeasuredHeight)
                    getStudentDetailList().clear()
                    getStudentDetailList().addAll(notMeasuredHeight)
                } else {
                    setEmptyVisible(true)
                }
                adapter.notifyDataSetChanged()
            }
        } else if (!isNotYetWeighedSelected && !isHavenHeightSelected && isWeighedSelected) {
            // Only Weighed: students with both a non-zero weight and a non-zero height, the same
            // rule onStudentsLoaded uses for the weighed counter.
            if (!studentList.isNullOrEmpty()) {
                items.clear()
                val weightAndHeight = studentList.filter { it.weight != 0.0 && it.height != 0.0 }
                if (weightAndHeight.isNotEmpty()) {
                    setEmptyVisible(false)
                    items.addAll(weightAndHeight)
                    getStudentDetailList().clear()
                    getStudentDetailList().addAll(weightAndHeight)
                } else {
                    getStudentDetailList().clear()
                    setEmptyVisible(true)
                }
                adapter.notifyDataSetChanged()
            }
        } else if (isNotYetWeighedSelected && !isHavenHeightSelected && isWeighedSelected) {
            // Not-yet-weighed plus Weighed: keeps weight == 0.0 or height != 0.0.
            if (!studentList.isNullOrEmpty()) {
                items.clear()

                // Example: weight 12.5 with height 0.0 is the only shape dropped; weight 0.0 with
                // height 0.0 is kept through the not-weighed side.
                val filteredList = studentList.filter { !(it.weight != 0.0 && it.height == 0.0) }

                if (filteredList.isNotEmpty()) {
                    setEmptyVisible(false)
                    items.addAll(filteredList)
                    getStudentDetailList().clear()
                    getStudentDetailList().addAll(filteredList)
                } else {
                    getStudentDetailList().clear()
                    setEmptyVisible(true)
                }
                adapter.notifyDataSetChanged()
            }
        } else {
            // Reached when no chip is selected, so the All chip is highlighted and the whole list
            // shown.
            findViewById<LinearLayout>(R.id.lnAllStudent).setBackgroundResource(R.drawable.bg_boder_blue_v8)

            if (!studentList.isNullOrEmpty()) {
                setEmptyVisible(false)
                items.clear()
                items.addAll(studentList)
                getStudentDetailList().clear()
                getStudentDetailList().addAll(studentList)
                adapter.notifyDataSetChanged()
            } else {
                setEmptyVisible(true)
            }
        }
    }

    /**
     * Clears only flags and chip colours; callers must refill items themselves.
     */
    private fun resetSelection() {
        isShowAll = true
        isWeighedSelected = false
        isHavenHeightSelected = false
        isNotYetWeighedSelected = false
        findViewById<LinearLayout>(R.id.lnAllStudent).setBackgroundResource(R.drawable.bg_boder_blue_v8)

        findViewById<LinearLayout>(R.id.lnNotYetWeighed).setBackgroundResource(R.drawable.bg_boder_gray_v3)
        findViewById<LinearLayout>(R.id.lnWeighed).setBackgroundResource(R.drawable.bg_boder_gray_v3)
        findViewById<LinearLayout>(R.id.lnHavenMeasuredHeight).setBackgroundResource(R.drawable.bg_boder_gray_v3)
    }

    /**
     * Shows the whole list whatever chips were on before.
     */
    private fun onAllStudentClick(view: View) {

        resetSelection()

        val studentList = studentDetailsList
        if (!studentList.isNullOrEmpty()) {
            setEmptyVisible(false)
            items.clear()
            items.addAll(studentList)
            getStudentDetailList().clear()
            getStudentDetailList().addAll(studentList)
            adapter.notifyDataSetChanged()
        } else {
            setEmptyVisible(true)
        }
    }

    /**
     * Nothing is sent until the user confirms; cancelling only closes the dialog.
     */
    private fun onNotifyClick(view: View) {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.notification))
            .setMessage(getString(R.string.you_need_seen_notification_to_parent))
            .setPositiveButton(getString(R.string.Yes), ::onNotifyConfirm)
            .setNegativeButton(getString(R.string.cancels), ::onNotifyCancel)
            .show()
    }

    private fun onNotifyConfirm(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        pushNotifyAll()
    }
    private fun onNotifyCancel(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
    }
    /**
     * Clearing the text fires afterTextChanged with an empty query, which puts the whole chip
     * subset back into the list.
     */
    private fun onClearSearchClick(view: View) {
        view.disableTemporarily()
        findViewById<CustomEditText>(R.id.etSearch).setText("")
    }
    /**
     * Builds the notify-all request from the selected session and the class. onNotifySuccess or
     * onNotifyError reports the outcome.
     */
    fun pushNotifyAll() {
        try {
            val pushNotifyAllParam = PushNotifyAllParam()
            // With no session selected, "0" is parsed and id 0 is sent. A non-numeric id makes
            // parseInt throw, and the catch below handles it, so no request is made.
            pushNotifyAllParam.mnMeasureListID = Integer.parseInt(selectedMeasure?.mnMeasureListID ?: "0")
            pushNotifyAllParam.measureArea = -1
            pushNotifyAllParam.measureDate = Calendar.getInstance().time
            pushNotifyAllParam.gradeID = -1
            pushNotifyAllParam.schoolYear = MISACommon.getSchoolYear()
            // Non-zero member types send the helper's class id as text; type 0 sends the class
            // chosen in the class spinner, which may be null.
            if (memberType != 0) {
                pushNotifyAllParam.arrClassID = MISACommon.getClassIDForTeacher().toString()
            } else {
                pushNotifyAllParam.arrClassID = selectedClassInfo?.classID
            }
            presenter.pushNotifyAll(pushNotifyAllParam)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private var loadingDialog: LoadingDialog? = null
    /**
     * Registers one binder for the detail rows, handing it this activity as the listener for row
     * actions.
     */
    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(GetListMNMeasureDetailResponse::class.java, MeasureItemBinder(this))

    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun createPresenter(): HealthPresenter {
        return HealthPresenterImpl(this)
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    /**
     * Overwritten from the intent extras in initViews, so the initial 1 never reaches the branches
     * below.
     */
    private var memberType: Int? = 1
    /**
     * Requests the session list. It first re-enables the notify button, so a button greyed out
     * after an earlier send or an all-empty class is usable again until onStudentsLoaded decides.
     */
    override fun loadData() {
        try {
            isNotificationSent = false
            findViewById<LinearLayout>(R.id.lnNotifyAll).setBackgroundResource(R.drawable.selector_button)
            findViewById<LinearLayout>(R.id.lnNotifyAll).isEnabled = true
            val getListMNMeasureParam = GetListMNMeasureParam()
            getListMNMeasureParam.schoolYear = teacherAccount?.schoolYear
            // Class choice for non-zero types: the homeroom class when any assignment is marked
            // homeroom, otherwise the first assignment's class. With no assignments, the request
            // goes out without a class id and without the loading dialog.
            if (memberType != 0) {

                if (teacherAccount?.listClassTeachingAssignment != null) {
                    if (teacherAccount?.listClassTeachingAssignment!!.isNotEmpty()) {
                        loadingDialog?.show()
                        teacherAccount?.listClassTeachingAssignment?.apply {
                            if (this.any { it.isHomeRoomTeacher }) {
                                getListMNMeasureParam.classID =
                                    teacherAccount?.homeRoomClassID
                            } else {
                                getListMNMeasureParam.classID =
                                    teacherAccount?.listClassTeachingAssignment!![0].classID
                            }
                        }
                    }

                }
            } else {
                // Type 0 asks with class id -1 and picks a class later from the selected session's
                // classInfos.
                getListMNMeasureParam.classID = -1
                loadingDialog?.show()
            }
            presenter.getListMNMeasure(getListMNMeasureParam)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Selects the first session, requests its details, then binds both spinners. A null or empty
     * response makes response!![0] throw, so the handler runs and the spinners stay unbound.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onMeasureListLoaded(response: List<GetListMNMeasureResponse>?) {
        try {
            loadingDialog?.dismiss()
            measureList = response
            setCurrentMeasure(response!![0])
            spinnerMeasurement?.setText(response[0].title)
            spinnerMeasurement?.setPositionSelected(0)
            // Non-zero types derive the class the same way loadData does and use the selected
            // session's id, converted from its string form.
            if (memberType != 0) {
                loadingDialog?.show()
                val getListMNMeasureDetailParam =
                    GetListMNMeasureDetailParam()
                if (teacherAccount?.listClassTeachingAssignment != null) {
                    if (teacherAccount?.listClassTeachingAssignment!!.isNotEmpty()) {
                        teacherAccount?.listClassTeachingAssignment?.apply {
                            if (this.any { it.isHomeRoomTeacher }) {
                                getListMNMeasureDetailParam.classID =
                                    teacherAccount?.homeRoomClassID
                            } else {
                                getListMNMeasureDetailParam.classID =
                                    teacherAccount?.listClassTeachingAssignment!![0].classID
                            }
                        }
                    }
                }
                getListMNMeasureDetailParam.mNMeasureListID =
                    selectedMeasure?.mnMeasureListID?.let { Integer.parseInt(it) }
                presenter.getListMNMeasureDetail(getListMNMeasureDetailParam)
            } else {
                // Type 0 takes the session's first class, puts it in the class spinner and
                // requests its details; a session without classes sends no detail request.
                val classInfoList = selectedMeasure?.classInfos
                if (!classInfoList.isNullOrEmpty()) {
                    spinnerClass?.setText(classInfoList[0].className)
                    spinnerClass?.setPositionSelected(0)
                    setCurrentClassInfo(classInfoList[0])
                    loadingDialog?.show()
                    val getListMNMeasureDetailParam =
                        GetListMNMeasureDetailParam()

                    getListMNMeasureDetailParam.classID =
                        classInfoList[0]?.classID?.let { Integer.parseInt(it) }
                    getListMNMeasureDetailParam.mNMeasureListID =
                        selectedMeasure?.mnMeasureListID?.let { Integer.parseInt(it) }
                    presenter.getListMNMeasureDetail(getListMNMeasureDetailParam)
                }

            }

            // Binding after the first request means the default selection is already shown before
            // any user pick can fire.
            spinnerMeasurement?.bindItems(measureList, object :
                MISASpinner.SpinnerListener<GetListMNMeasureResponse> {
                override fun toDisplayText(item: GetListMNMeasureResponse?): String {
                    return item?.title ?: ""
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onItemSelected(item: GetListMNMeasureResponse?, position: Int) {
                    // A new session discards the chip selection; the new details then show the
                    // whole list through applyStudentFilter's no-chip branch.
                    resetSelection()
                    spinnerMeasurement?.setText(item?.title)
                    spinnerMeasurement?.setPositionSelected(position)
                    setCurrentMeasure(item)
                    if (memberType != 0) {
                        loadingDialog?.show()
                        val getListMNMeasureDetailParam =
                            GetListMNMeasureDetailParam()
                        if (getCurrentAccount()?.listClassTeachingAssignment != null) {
                            if (getCurrentAccount()?.listClassTeachingAssignment!!.isNotEmpty()) {
                                getCurrentAccount()?.listClassTeachingAssignment?.apply {
                                    if (this.any { it.isHomeRoomTeacher }) {
                                        getListMNMeasureDetailParam.classID =
                                            getCurrentAccount()?.homeRoomClassID
                                    } else {
                                        getListMNMeasureDetailParam.classID =
                                            getCurrentAccount()?.listClassTeachingAssignment!![0].classID
                                    }
                                }
                            }
                        }
                        getListMNMeasureDetailParam.mNMeasureListID =
                            item?.mnMeasureListID?.let { Integer.parseInt(it) }
                        presenter.getListMNMeasureDetail(getListMNMeasureDetailParam)
                    } else {
                        val classInfoList = item?.classInfos
                        if (!classInfoList.isNullOrEmpty()) {
                            spinnerClass?.setText(classInfoList[0].className)
                            spinnerClass?.setPositionSelected(0)
                            setCurrentClassInfo(classInfoList[0])
                            // The class spinner is bound once, so its entries are replaced here
                            // with the new session's classes.
                            spinnerClass?.updateItems(getCurrentMeasure()?.classInfos)
                            loadingDialog?.show()
                            val getListMNMeasureDetailParam =
                                GetListMNMeasureDetailParam()
                            getListMNMeasureDetailParam.classID =
                                classInfoList[0]?.classID?.let { Integer.parseInt(it) }
                            // Here the id is converted with toInt and item must be non-null;
                            // either failing throws into the outer handler of the spinner.
                            getListMNMeasureDetailParam.mNMeasureListID =
                                item!!.mnMeasureListID.toInt()
                            presenter.getListMNMeasureDetail(getListMNMeasureDetailParam)
                        }
                    }

                }

            })

            // Bound to the classes of whichever session is selected at load time; later session
            // changes refresh the entries through updateItems.
            spinnerClass?.bindItems(
                selectedMeasure?.classInfos,
                object : MISASpinner.SpinnerListener<ClassInfoMNMeasure> {
                    override fun toDisplayText(item: ClassInfoMNMeasure?): String {
                        return item?.className ?: ""
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onItemSelected(item: ClassInfoMNMeasure?, position: Int) {
                        // Switching class also discards the chip selection and requests details
                        // for the same session and the new class.
                        resetSelection()
                        spinnerClass?.setText(item?.className)
                        spinnerClass?.setPositionSelected(position)
                        setCurrentClassInfo(item)
                        loadingDialog?.show()
                        val getListMNMeasureDetailParam =
                            GetListMNMeasureDetailParam()
                        getListMNMeasureDetailParam.classID =
                            item?.classID?.let { Integer.parseInt(it) }
                        getListMNMeasureDetailParam.mNMeasureListID =
                            getCurrentMeasure()?.mnMeasureListID?.let { Integer.parseInt(it) }
                        presenter.getListMNMeasureDetail(getListMNMeasureDetailParam)
                    }

                })

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    fun getCurrentMeasure(): GetListMNMeasureResponse? {
        return selectedMeasure
    }

    private var selectedClassInfo: ClassInfoMNMeasure? = null

    fun getCurrentAccount() = teacherAccount
    /**
     * Stores the new detail list, refreshes the four counters and the notify button, then
     * reapplies the current chips through applyStudentFilter. Items is cleared first, and for a
     * non-empty response applyStudentFilter refills it.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onStudentsLoaded(response: List<GetListMNMeasureDetailResponse>?) {
        try {
            setEmptyVisible(false)
            findViewById<LinearLayout>(R.id.lnSearch).visibility = View.VISIBLE
            studentDetailsList = response
            getStudentDetailList().clear()
            // The cast needs a non-null ArrayList; anything else throws to the handler below
            // before the loading dialog is dismissed.
            getStudentDetailList().addAll(response as ArrayList<GetListMNMeasureDetailResponse>)
            loadingDialog?.dismiss()
            items.clear()
            if (!response.isNullOrEmpty()) {
                // Counter sets: weighed means both values non-zero, the height counter counts
                // height == 0.0, and not-weighed counts weight == 0.0; a student can appear in the
                // last two at once.
                val listStudentWeighed = studentDetailsList!!.filter { (it.weight != 0.0 && it.height != 0.0) }
                val listHaveenHeight =
                    studentDetailsList!!.filter { it.height == 0.0}
                val listNotWeighed =
                    studentDetailsList!!.filter { it.weight == 0.0}
                findViewById<TextView>(R.id.tvAll).text = studentDetailsList!!.size.toString()
                findViewById<TextView>(R.id.tvWeighed).text = listStudentWeighed.size.toString()
                findViewById<TextView>(R.id.tvHavenMeasuredHeight).text =
                    listHaveenHeight.size.toString()
                findViewById<TextView>(R.id.tvNotYetWeighed).text = listNotWeighed.size.toString()
                // Both subsets equal the total only when every student has weight and height of
                // 0.0. Example: 25 students, none measured, gives 25/25/25 and disables the
                // button.
                if (listNotWeighed.size == listHaveenHeight.size && listHaveenHeight.size == studentDetailsList!!.size) {
                    findViewById<LinearLayout>(R.id.lnNotifyAll).setBackgroundResource(R.drawable.selector_button_gray)
                    findViewById<LinearLayout>(R.id.lnNotifyAll).isEnabled=false
                } else {
                    findViewById<LinearLayout>(R.id.lnNotifyAll).setBackgroundResource(R.drawable.selector_button)
                    findViewById<LinearLayout>(R.id.lnNotifyAll).isEnabled=true
                }
                applyStudentFilter()
            }

        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Clears every counter and both lists so later chip clicks and searches find nothing to show.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showEmptyStudents() {
        try {
            loadingDialog?.dismiss()
            findViewById<TextView>(R.id.tvAll).text = "0"
            findViewById<TextView>(R.id.tvWeighed).text = "0"
            findViewById<TextView>(R.id.tvHavenMeasuredHeight).text = "0"
            findViewById<TextView>(R.id.tvNotYetWeighed).text = "0"
            setEmptyVisible(true)
            findViewById<LinearLayout>(R.id.lnSearch).visibility = View.GONE
            studentDetailsList = ArrayList()
            // A fresh instance replaces the search source, so getStudentDetailList returns this
            // new list from now on.
            listStudentDetail = ArrayList()
            items.clear()
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * Hands the bottom sheet the session list, the current filtered list, the session, the tapped
     * row, the class and its position. The callback reloads details so the counters and current
     * filter reflect the edit.
     */
    override fun showEditDialog(item: GetListMNMeasureDetailResponse,position:Int) {
        try {
            val data = DataMNMeasureResponse(measureList,getStudentDetailList(),getCurrentMeasure(),item,selectedClassInfo,position)
            val bottomSheetDialog = AddWeightBottomSheet.newInstance(data){
                reloadStudentList()
            }
            bottomSheetDialog.show(supportFragmentManager, "")
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    /**
     * Greys out and disables the notify button until the next loadData or an onStudentsLoaded with
     * measured students re-enables it.
     */
    override fun onNotifySuccess() {
        MISACommon.showToastSuccessful(
            this@HealthActivity,
            getString(R.string.sent_notification_parent_success)
        )
        // Set true only here and false in loadData.
        isNotificationSent = true
        findViewById<LinearLayout>(R.id.lnNotifyAll).setBackgroundResource(R.drawable.selector_button_gray)
        findViewById<LinearLayout>(R.id.lnNotifyAll).isEnabled=false
    }

    override fun onNotifyError(message: String) {
        MISACommon.showToastError(this@HealthActivity, getString(R.string.sent_notification_parent_fail))
    }

    /**
     * Hides the filter, counters and search rows and shows the no-measuring message; unlike
     * initViews, this follows a server answer.
     */
    override fun showNoSchedule() {
        try {
            loadingDialog?.dismiss()
            findViewById<LinearLayout>(R.id.lnFilter).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnView1).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnView2).visibility = View.GONE
            findViewById<LinearLayout>(R.id.lnSearch).visibility = View.GONE
            setEmptyVisible(true)
            noDataText.text = getString(R.string.there_has_been_no_weighing_and_measuring)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private var isNotificationSent = false


    /**
     * Unregisters before calling super so no EventMeasure is delivered to a destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any posted EventMeasure reloads details for the current session and class. EventBus's
     * default mode runs this on the posting thread, and the method shows a dialog, so posts need
     * to come from the main thread.
     */
    @Subscribe
    fun onEvent(event: EventMeasure) {
        try {
            reloadStudentList()
        } catch (e: Exception) {
            MISACommon.handleException(
                e, " ListInfoStudentActivity onEvent"
            )
        }

    }

    /**
     * Re-requests details with the same class rule as onMeasureListLoaded, and the result goes
     * through onStudentsLoaded. The chip flags are not reset, so the reloaded list keeps the
     * current filter.
     */
    private fun reloadStudentList() {
        loadingDialog?.show()
        val getListMNMeasureDetailParam = GetListMNMeasureDetailParam()
        if (memberType != 0) {

            if (teacherAccount?.listClassTeachingAssignment != null) {
                if (teacherAccount?.listClassTeachingAssignment!!.isNotEmpty()) {

                    teacherAccount?.listClassTeachingAssignment?.apply {
                        if (this.any { it.isHomeRoomTeacher }) {
                            getListMNMeasureDetailParam.classID =
                                teacherAccount?.homeRoomClassID
                        } else {
                            getListMNMeasureDetailParam.classID =
                                teacherAccount?.listClassTeachingAssignment!![0].classID
                        }
                    }
                }
            }
        } else {
            // Type 0 uses the class last chosen in the class spinner; with none chosen, the class
            // id is null.
            getListMNMeasureDetailParam.classID =
                selectedClassInfo?.classID?.let { Integer.parseInt(it) }
        }
        // With no session selected the id is null; a non-numeric id makes toInt throw to the
        // caller's handler.
        getListMNMeasureDetailParam.mNMeasureListID = getCurrentMeasure()?.mnMeasureListID?.toInt()
        presenter.getListMNMeasureDetail(getListMNMeasureDetailParam)
    }

    /**
     * The notify button is shown only when the list is non-empty, so every empty-state path also
     * hides it.
     */
    private fun setEmptyVisible(isEmpty: Boolean) {
        noDataLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.lnNotifyAll).visibility = if (isEmpty) View.GONE else View.VISIBLE
    }



    /**
     * Starts the chart screen with the session list, the current session and the tapped student,
     * serialized as JSON under KEY_DATA_STUDENT, so the receiving screen must parse it back.
     */
    override fun openChartGrowth(item: GetListMNMeasureDetailResponse) {
        val intent = Intent(applicationContext, ChartGrowthActivity::class.java)
        val data = DataMNMeasureResponse(measureList,getCurrentMeasure(),item)
        intent.putExtra(
            "KEY_DATA_STUDENT",
            GsonHelper.getInstance().toJson(data)
        )
        startActivity(intent)
    }
}
