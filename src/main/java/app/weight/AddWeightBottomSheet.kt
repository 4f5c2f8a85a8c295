/*
 * Shows one page per student of a height and weight measurement list in a full-height bottom
 * sheet, and saves the values the teacher changes. newInstance stores the response and a callback.
 * initViews turns each detail row into an AddHeightWeight page item, opens at the chosen position
 * and shows a one-time hint overlay. EventBus back and next events move the pager. Done sends only
 * the edited items as JSON and runs the callback when the server confirms. Swiping the sheet away
 * compares a fresh snapshot with the adapter's items to decide whether to confirm discarding
 * edits. Registration with EventBus in initViews is matched by unregistration in onDestroy.
 */
package app.weight

import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.adapter.AddWeightAdapter
import app.api.SisapApiService
import app.base.BaseBottomSheetFragment
import app.ui.disableTemporarily
import widget.LoadingDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import vn.com.cyretro.sisap.enties.param.EventBackAddWeight
import vn.com.cyretro.sisap.enties.param.EventNextAddWeight
import vn.com.cyretro.sisap.enties.param.MeasureStudent
import vn.com.cyretro.sisap.enties.param.SaveMNMeasureParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.AddHeightWeight
import vn.com.cyretro.sisap.enties.teacher.DataMNMeasureResponse
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

/**
 * Bottom sheet fragment whose click helpers and dialog callbacks live in the companion object and
 * receive the instance explicitly.
 */
class AddWeightBottomSheet : BaseBottomSheetFragment() {
    var viewPager: ViewPager? = null
    private var cancelView: TextView? = null
    private var doneView: TextView? = null
    /**
     * Hint overlay, made visible only the first time the cached flag reads false, and hidden again
     * by tapping it.
     */
    var targetLayout: LinearLayout? = null
    /**
     * Invoked only after the server confirms a save, just before the sheet closes.
     */
    private var listener: (() -> Unit)? = null
    /**
     * Set through newInstance before the sheet is shown; supplies the page data, the start
     * position, the list ID and the class used when saving.
     */
    var measureResponse: DataMNMeasureResponse? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Kept so onDestroy can dispose a pending save and its callbacks do not run against a
     * destroyed fragment.
     */
    private var saveDisposable: Disposable? = null
    /**
     * Filled once in initViews and handed to the adapter; Done later reads the adapter's items,
     * not this list directly.
     */
    private val weights = ArrayList<AddHeightWeight>()

    override fun getLayoutResId(): Int {
        return R.layout.bottomsheet_add_weight
    }

    /**
     * The design_bottom_sheet view only exists once the dialog is shown, so expansion and the
     * swipe callback are set up in the show listener.
     */
    override fun loadData() {
        dialog?.setOnShowListener { dialog ->
            setupBottomSheet(this, dialog)
        }
    }

    /**
     * Views must be bound before bindClickListeners runs at the end, because the listeners attach
     * to these fields.
     */
    override fun initViews(view: View?) {
        try {
            viewPager = view?.findViewById(R.id.viewpager)
            cancelView = view?.findViewById(R.id.tvCancel)
            doneView = view?.findViewById(R.id.tvDone)
            targetLayout = view?.findViewById(R.id.lnTarget)
            // Registered here and unregistered in onDestroy, so page events only reach a live
            // sheet.
            EventBus.getDefault().register(this)
            loadingDialog = LoadingDialog(context)
            // Created up front and kept hidden until Done starts a request.
            loadingDialog?.dismiss()

            if (measureResponse != null) {

                measureResponse?.listMNMeasureDetailResponse?.let {
                    it.forEach {
                        // Each detail row becomes one page item. sizeList holds the total count on
                        // every item, so with 25 students each item carries 25. setupBottomSheet
                        // rebuilds items the same way for its comparison.
                        val addHeightWeight = AddHeightWeight()
                        addHeightWeight.studentName = it.fullName
                        addHeightWeight.studentNickName = it.nickName
                        addHeightWeight.mnMeasureDetailID = it.mnMeasureDetailID
                        addHeightWeight.studentID = it.studentID
                        addHeightWeight.height = it.height
                        addHeightWeight.weight = it.weight
                        addHeightWeight.title = measureResponse?.selectMNMeasureResponse?.title
                        addHeightWeight.sizeList =
                            measureResponse?.listMNMeasureDetailResponse?.size ?: 0
                        weights.add(addHeightWeight)
                    }
                }
            }
            val adapter = AddWeightAdapter(childFragmentManager, weights)
            viewPager?.adapter = adapter
            // Opens on the student picked before the sheet was shown, or on the first page when no
            // position is given.
            viewPager?.currentItem = measureResponse?.positionSelect ?: 0
            // The flag is written true right after the overlay is shown, so later openings skip
            // the hint.
            if (MISACache.getInstance()
                    .getBooleanValue("KEY_SHOW_CASE_VIEW_WEIGHT") == false
            ) {
                targetLayout?.visibility = View.VISIBLE
                MISACache.getInstance()
                    .putBooleanValue("KEY_SHOW_CASE_VIEW_WEIGHT", true)
            }
            bindClickListeners()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onDestroy() {
        super.onDestroy()
        saveDisposable?.dispose()
        loadingDialog?.dismiss()
        // Must match the register call in initViews; a second register without this would keep
        // stale instances subscribed.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(eventBackAddWeight: EventBackAddWeight) {
        try {
            viewPager?.apply {
                // On the first page the back event does nothing.
                if (currentItem > 0)
                    setCurrentItem(currentItem - 1)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }


    @Subscribe
    fun onEvent(eventNextAddWeight: EventNextAddWeight) {
        try {
            viewPager?.apply {
                // The index is compared with the list size from the response, with 0 used when the
                // list is missing.
                if (currentItem < (measureResponse?.listMNMeasureDetailResponse
                        ?.size
                        ?: 0)
                )
                    setCurrentItem(currentItem + 1)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    private fun bindClickListeners() {
        try {
            // Each handler forwards to a companion helper together with this instance.
            targetLayout?.setOnClickListener {
                targetClick(this, it)
            }
            cancelView?.setOnClickListener {
                cancelClick(this, it)
            }
            doneView?.setOnClickListener {
                doneClick(this, it)
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }


    companion object {
        /**
         * Factory that sets the response and the callback before the fragment is attached.
         */
        fun newInstance(
            measureResponse: DataMNMeasureResponse?,
            listener: (() -> Unit)?
        ): AddWeightBottomSheet {
            return AddWeightBottomSheet().apply {
                this.measureResponse = measureResponse
                this.listener = listener
            }
        }

        /**
         * Dismisses the hint overlay. disableTemporarily is called first on the tapped view, as in
         * the other click helpers.
         */
        private fun targetClick(addWeightBottomSheet: AddWeightBottomSheet, view: View) {
            view.disableTemporarily()
            addWeightBottomSheet.targetLayout?.visibility = View.GONE
        }

        private fun cancelClick(addWeightBottomSheet: AddWeightBottomSheet, view: View) {
            view.disableTemporarily()
            addWeightBottomSheet.dismiss()
        }

        /**
         * Collects edited items from the pager's adapter, builds a SaveMNMeasureParam and posts
         * it. With nothing edited it just closes the sheet.
         */
        private fun doneClick(addWeightBottomSheet: AddWeightBottomSheet, view: View) {
            view.disableTemporarily()
            val companyCode = MISACache.getInstance()
                .getStringValue("COMPANY_CODE")
            val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            val adapter =
                addWeightBottomSheet.viewPager?.adapter as AddWeightAdapter
            val weightEdits = adapter.getItems()
            val listSave =
                ArrayList<MeasureStudent>()
            // Only items flagged isEdit are sent. With 30 pages and 2 edited, listSave holds 2
            // MeasureStudent entries, with height and weight converted to Float.
            if (weightEdits.isNotEmpty()) {
                weightEdits.forEach {
                    if (it.isEdit) {
                        listSave.add(
                            MeasureStudent(
                                it.mnMeasureDetailID,
                                it.studentID,
                                it.height.toFloat(),
                                it.weight.toFloat()
                            )
                        )
                    }
                }
            }
            // The loading dialog shows only when a request is actually sent.
            if (listSave.isNotEmpty()) {
                addWeightBottomSheet.loadingDialog?.show()
                val saveMNMeasureParam = SaveMNMeasureParam().apply {
                    // Falls back to 0 when no measure list is selected or its ID is null.
                    mnMeasureListID =
                        addWeightBottomSheet.measureResponse?.selectMNMeasureResponse?.mnMeasureListID?.toInt()
                            ?: 0
                    addWeightBottomSheet.measureResponse?.selectClassInfoMNMeasure?.let { classInfo ->
                        classID = classInfo.classID?.toInt() ?: 0
                    } ?: run {
                        // Without a selected class, prefer the homeroom class, else the first assigned one
                        if (teacherLinkAccount?.listClassTeachingAssignment != null
                            && teacherLinkAccount.listClassTeachingAssignment.size > 0
                        ) {
                            // Ends true when any teaching assignment is marked as homeroom. The
                            // homeroom class ID is then used; otherwise the first assignment's
                            // class is used. With no account or no assignments, classID keeps its
                            // default.
                            var isHomeroom = false
                            teacherLinkAccount.listClassTeachingAssignment.forEach {
                                if (it.isHomeRoomTeacher) {
                                    isHomeroom = true
                                    return@forEach
                                }
                            }
                            if (isHomeroom) {
                                classID = teacherLinkAccount.homeRoomClassID.toInt()
                            } else {
                                classID = teacherLinkAccount.listClassTeachingAssignment[0].classID
                            }
                        }
                    }
                    // The students go to the server as a single JSON string field, not as a nested
                    // list.
                    listMeasureStudent = GsonHelper.getInstance().toJson(listSave)
                }

                // The request runs on the io scheduler and delivers results on the main thread, so
                // the toasts and dismissals below touch UI safely. The disposable is kept for
                // onDestroy.
                addWeightBottomSheet.saveDisposable = SisapApiService.getInstance()
                    .saveMnMeasure(saveMNMeasureParam, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                        // Nothing to do here; onNext and onError already hide the loading dialog.
                        override fun onComplete() {

                        }

                        // A network or parsing failure hides the loader and shows the generic
                        // error text, leaving the sheet open so edits are kept.
                        override fun onError(e: Throwable) {
                            addWeightBottomSheet.loadingDialog?.dismiss()
                            MISACommon.showToastSuccessful(
                                addWeightBottomSheet.activity,
                                addWeightBottomSheet.getString(R.string.error_exception)
                            )
                        }

                        // A save counts as successful only when isStatus is true and data equals
                        // the string "true". Every other outcome shows error_exception and leaves
                        // the sheet open.
                        override fun onNext(result: ServiceResult) {
                            addWeightBottomSheet.loadingDialog?.dismiss()
                            try {
                                result.apply {
                                    if (isStatus) {
                                        if (data.equals("true")) {
                                            addWeightBottomSheet.loadingDialog?.dismiss()
                                            MISACommon.showToastSuccessful(
                                                addWeightBottomSheet.activity,
                                                addWeightBottomSheet.getString(R.string.save_measure_success)
                                            )
                                            addWeightBottomSheet.listener?.invoke()
                                            // The state-loss variant is used because the response
                                            // can arrive after the host has saved its state.
                                            addWeightBottomSheet.dismissAllowingStateLoss()
                                        } else {
                                            MISACommon.showToastSuccessful(
                                                addWeightBottomSheet.activity,
                                                addWeightBottomSheet.getString(R.string.error_exception)
                                            )
                                        }
                                    } else {
                                        MISACommon.showToastSuccessful(
                                            addWeightBottomSheet.activity,
                                            addWeightBottomSheet.getString(R.string.error_exception)
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                // Failures inside result handling are reported with a fixed tag
                                // instead of reaching the observer's error path.
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext")
                            }

                        }

                    })
            } else {
                // Nothing was edited, so the sheet closes without a network call.
                addWeightBottomSheet.dismiss()

            }


        }

        /**
         * Expands the sheet fully and intercepts swipe-to-hide, so unsaved edits are only thrown
         * away after confirmation.
         */
        private fun setupBottomSheet(addWeightBottomSheet: AddWeightBottomSheet, di: DialogInterface) {

            if (di is BottomSheetDialog) {

                val bottomSheet = di.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    // Starts fully expanded, so the whole pager is visible at once.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(
                        object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onSlide(view: View, slideOffset: Float) {
                            }

                            override fun onStateChanged(view: View, newState: Int) {
                                // STATE_HIDDEN is reached when the user drags the sheet down.
                                // Other states are ignored.
                                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                    // Rebuilds the untouched items from the response. If its JSON
                                    // equals the adapter items' JSON, no field was changed; for
                                    // example, editing one weight from 15 to 16 makes the strings
                                    // differ and brings up the prompt.
                                    val list = ArrayList<AddHeightWeight>()
                                    addWeightBottomSheet.measureResponse?.listMNMeasureDetailResponse?.let {
                                        it.forEach {
                                            val addHeightWeight = AddHeightWeight()
                                            addHeightWeight.studentName = it.fullName
                                            addHeightWeight.studentNickName = it.nickName
                                            addHeightWeight.mnMeasureDetailID = it.mnMeasureDetailID
                                            addHeightWeight.studentID = it.studentID
                                            addHeightWeight.height = it.height
                                            addHeightWeight.weight = it.weight
                                            addHeightWeight.title =
                                                addWeightBottomSheet.measureResponse?.selectMNMeasureResponse?.title
                                            addHeightWeight.sizeList =
                                                addWeightBottomSheet.measureResponse?.listMNMeasureDetailResponse?.size ?: 0
                                            list.add(addHeightWeight)
                                        }
                                    }

                                    // Unchanged data closes directly, otherwise ask before discarding edits
                                    if (GsonHelper.getInstance()
                                            .toJson(list) == GsonHelper.getInstance()
                                            .toJson((addWeightBottomSheet.viewPager?.adapter as AddWeightAdapter).getItems())
                                    ) {
                                        // No changes, so the dialog closes at once.
                                        addWeightBottomSheet.dialog?.dismiss()
                                    } else {
                                        AlertDialog.Builder(addWeightBottomSheet.context).setTitle(
                                            addWeightBottomSheet.getString(
                                                R.string.notification
                                            )
                                        ).setMessage(addWeightBottomSheet.getString(R.string.content_notification_input_weight))
                                            .setNegativeButton(
                                                addWeightBottomSheet.getString(R.string.no)
                                            ) { dialog, _ ->
                                                dialog?.dismiss()
                                                // The sheet is already hidden at this point, so
                                                // choosing "no" has to set it back to expanded to
                                                // keep editing.
                                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                            }.setPositiveButton(
                                                addWeightBottomSheet.getString(
                                                    R.string.close
                                                )
                                            ) { dialog, _ ->
                                                dialog?.dismiss()
                                                // Confirming closes the dialog and drops the unsaved
                                                // edits.
                                                addWeightBottomSheet.dialog?.dismiss()
                                            }.create().show()
                                    }
                                }
                            }
                        })
                }
            }
        }
    }


}
