/*
 * Shows a bottom sheet for marking one student's attendance on a given date. The caller builds it
 * through the factory, which stores the student, date, target status and two callbacks on the
 * instance. When the view is created it fills in the name, avatar and any saved reason, and starts
 * an async fetch of suggested reasons. It then wires the listeners before checking the target
 * radio button, so the check-change handler decides which parts are visible. Typing filters the
 * fetched suggestions into the list, and picking one fills the text field. Saving posts the
 * record, then either reports the chosen status and reason through the result callback or calls
 * the error callback, and closes the sheet.
 */
package app.attendance.reason

import io.reactivex.observers.DisposableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import adapter.ReasonAdapter
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.SisapApiService
import app.base.ExpandableBottomSheetDialogFragment
import dialogs.ConfirmDeleteDialog
import kotlinx.android.synthetic.main.bottom_dialog_attendance.*
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date
import vn.com.cyretro.sisap.enties.AttendanceReason
import vn.com.cyretro.sisap.enties.AttendanceStudent
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceV2
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class AttendanceReasonDialog : ExpandableBottomSheetDialogFragment() {

    companion object Factory {
        /**
         * Fields are assigned directly on the new instance, not through an arguments Bundle.
         * resultListener receives the saved status value and reason text, and errorListener is
         * called when a request fails.
         */
        fun create(
            item: AttendanceStudent,
            checkStatus: Int,
            selectedDate: Date,
            resultListener: ((Int, String) -> Unit)?,
            errorListener: (() -> Unit)?
        ): AttendanceReasonDialog {
            val dialog = AttendanceReasonDialog()
            dialog.resultListener = resultListener
            dialog.errorListener = errorListener
            dialog.student = item
            dialog.selectedDate = selectedDate
            dialog.checkStatus = checkStatus

            return dialog
        }
    }

    /**
     * Both callbacks are invoked only while the fragment's view exists, which each response
     * handler checks with view != null.
     */
    private var resultListener: ((Int, String) -> Unit)? = null
    private var errorListener: (() -> Unit)? = null

    private var student: AttendanceStudent? = null
    private var selectedDate: Date? = null
    /**
     * Status the sheet should preselect. onViewCreated compares it with the student's current
     * type.
     */
    private var checkStatus: Int = 0

    /**
     * Full suggestion list from the server. Each successful fetch replaces it whole, and every
     * filter pass reads from it without changing it.
     */
    private var reasons: ArrayList<AttendanceReason> = arrayListOf()

    private var adapter: ReasonAdapter? = null

    /**
     * Kept so onDestroyView can dispose the reason fetch. The save request's subscription is not
     * stored here.
     */
    private var reasonsObserver: DisposableObserver<ServiceResult>? = null

    override fun getLayoutResId(): Int {
        return R.layout.bottom_dialog_attendance
    }

    override fun setLoading(value: Boolean) {
    }

    override fun onDestroyView() {
        // Disposing here drops a late reason response, so it cannot touch views that no longer
        // exist.
        reasonsObserver?.dispose()
        reasonsObserver = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            //avatar
            val avatarUrl = MISACommon.getURLImageStudent(student?.id)

            ViewUtils.setCircleImage(
                    ivAvatar,
                    avatarUrl, R.drawable.ic_avatar_default
            )

            //name
            tvName.text = student?.name ?: ""

            //list
            adapter = ReasonAdapter(context) { reason ->
                //fill data
                edContent.setText(reason.suggestReason ?: "")
                // Moves the cursor to the end of the filled text.
                edContent.setSelection(edContent.text.length)

                // The list is hidden after setText because setText fires the text watcher, which
                // may make the list visible again.
                rvContent.visibility = View.INVISIBLE

                //hide keyboard
                MISACommon.hideKeyBoard(edContent, context)
            }

            // The fetch is asynchronous, so reasons is still empty when it is handed to the
            // adapter below. The response later refreshes the adapter through filterReasons.
            loadReasons()

            adapter?.setItems(reasons)
            with(rvContent) {
                layoutManager = LinearLayoutManager(this@AttendanceReasonDialog.context)
                adapter = this@AttendanceReasonDialog.adapter
            }

            // Listeners are attached before the reason text and radio state are set. That way the
            // setText below runs the watcher, and checking a radio button below runs
            // onStatusChanged.
            setupListeners()

            //reason
            edContent.setText(student?.reason ?: "")
            // Uses the length of the saved reason, or 0 when it is null, matching the empty text
            // set above.
            edContent.setSelection(student?.reason?.length ?: 0)

            //check state
            if (student?.type != checkStatus) {
                // Reached only when the requested status differs from the student's current type.
                // Checking a button fires the group listener, which sets the content visibility. A
                // value that matches none of the four cases leaves every button unchecked.
                when (checkStatus) {
                    CommonEnum.EnumStatusCheck.None.value -> rbGoSchool.isChecked = true
                    CommonEnum.EnumStatusCheck.Allow.value -> rbAllow.isChecked = true
                    CommonEnum.EnumStatusCheck.UnAllow.value -> rbNotAllow.isChecked = true
                    CommonEnum.EnumStatusCheck.Late.value -> rbLate.isChecked = true
                }
            } else {
                //ẩn
                setContentVisible(false)
            }
        } catch (e: Exception) {
            // Any failure while filling the views is passed to the shared exception handler, and
            // the sheet stays open as it is.
            MISACommon.handleException(e)
        }
    }

    /**
     * Runs after every edit, including programmatic setText calls, and refreshes both the
     * suggestion list and the clear icon.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            try {
                val text = s.toString()

                // The list is shown only once some status has been chosen.
                if (!isNoStatusChecked()) {
                    rvContent.visibility = View.VISIBLE
                }

                //fill list
                filterReasons()

                //clear visible
                if (!MISACommon.isNullOrEmpty(text)) {
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

    }

    private fun onEditFocusChanged(view: View?, hasFocus: Boolean) {
        try {
            // The list shows only while the field has focus and a status is chosen. Losing focus
            // hides it.
            if (hasFocus && !isNoStatusChecked()) {
                rvContent.visibility = View.VISIBLE
            } else {
                rvContent.visibility = View.INVISIBLE
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setupListeners() {
        edContent.addTextChangedListener(textWatcher)
        edContent.onFocusChangeListener =
                View.OnFocusChangeListener { view, hasFocus ->
                    onEditFocusChanged(view, hasFocus)
                }

        rgState.setOnCheckedChangeListener { group, checkedId ->
            onStatusChanged(group, checkedId)
        }

        // Clearing the text already fires the watcher, which filters once. filterReasons then runs
        // a second time on the same empty text.
        ivClear.onClick {
            edContent.setText("")
            filterReasons()
        }

        tvSave.onClick {
            saveAttendance()
        }

        tvClose.onClick {
            // Closing asks for confirmation first. The sheet is dismissed only from the confirm
            // callback.
            ConfirmDeleteDialog(context) {
                dismissAllowingStateLoss()
            }.show()
        }


        edContent.requestFocus()
        // Handler() binds to the calling thread's looper, so the keyboard is shown on the main
        // thread 200 ms after focus is requested.
        Handler().postDelayed({ showKeyboardDelayed() }, 200)
    }

    private fun onStatusChanged(group: RadioGroup, checkedId: Int) {
        // Allow and not-allow show the reason area, while go-to-school and late hide it.
        when (checkedId) {
            R.id.rbAllow -> {
                setContentVisible(true)
            }
            R.id.rbNotAllow -> {
                setContentVisible(true)
            }
            R.id.rbGoSchool -> {
                setContentVisible(false)
            }
            R.id.rbLate -> {
                setContentVisible(false)
            }
        }
    }

    private fun showKeyboardDelayed() {
        MISACommon.showKeyBoard(edContent, context)
    }

    private fun loadReasons() {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            // The company code read from the cache singleton under COMPANY_CODE is sent with the
            // request. Results are delivered on the main thread.
            reasonsObserver = SisapApiService.getInstance().getWithSessionKey(companyCode)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeWith(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    // A failure reaches errorListener only while the view exists.
                    if (view != null) {
                        errorListener?.invoke()
                    }
                }

                override fun onComplete() {

                }

                override fun onNext(result: ServiceResult) {
                    try {
                        if (result.isStatus) {
                            if (view != null) {
                                val data = result.data
                                val reasonTypes = ReasonListFromServerType().type
                                var reasons: ArrayList<AttendanceReason>? = null
                                // Empty data or a parse failure leaves reasons null. It becomes an
                                // empty list below, so the list simply shows nothing.
                                if (!data.isNullOrEmpty()) {
                                    try {
                                        reasons = GsonBuilder().setLenient().create().fromJson(data, reasonTypes)
                                    } catch (ex: Exception) {

                                    }
                                }

                                this@AttendanceReasonDialog.reasons = reasons ?: arrayListOf()
                                // Re-applies whatever the user has already typed to the fresh
                                // list.
                                filterReasons()
                            }
                        } else {
                            // A response with a false status is handled the same way as a network
                            // error.
                            if (view != null) {
                                errorListener?.invoke()
                            }
                        }
                    } catch (ex: java.lang.Exception) {

                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext")
                    }

                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun filterReasons() {
        try {

            // Example: the text "  Late " becomes "late" here, then passes through the
            // sign-removal helper before matching.
            val search = edContent.text.toString().toLowerCase().trim()
            val searchSign = MISACommon.removeVietnameseSign(search)

            // An empty query shows the whole list unfiltered.
            val filtered = if (searchSign.isNotEmpty()) {

                //search on a copy of the loaded reasons
                val json = Gson().toJson(reasons)
                // The list makes a JSON round trip through Gson, which yields a separate list. If
                // parsing throws, the filter runs on an empty list.
                val listFilterType = ReasonListFilterType().type
                val list = if (!json.isNullOrEmpty()) {
                    try {
                        GsonBuilder().setLenient().create().fromJson<ArrayList<AttendanceReason>>(json, listFilterType)
                    } catch (ex:Exception) {
                        null
                    }
                } else null

                (list ?: arrayListOf()).filter {
                    // Each suggestion is lowercased and normalized the same way as the query, so
                    // matching is a case-insensitive substring test. A null suggestion never
                    // matches.
                    val itemReasonSign = MISACommon.removeVietnameseSign(it.suggestReason?.toLowerCase())
                    itemReasonSign?.contains(searchSign) == true
                }
            } else {
                reasons
            }

            // With no match, the list is hidden rather than shown empty, and the adapter keeps its
            // previous items.
            if (filtered.isNotEmpty()) {
                adapter?.setItems(filtered)
                adapter?.notifyDataSetChanged()
                if (!isNoStatusChecked()) {
                    rvContent.visibility = View.VISIBLE
                }
            } else {
                rvContent.visibility = View.INVISIBLE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun getSelectedStatus(): Int {
        // Buttons are tested in this order and the first checked one wins. With none checked, the
        // result is None.
        if (rbGoSchool.isChecked) return CommonEnum.EnumStatusCheck.None.value
        else if (rbLate.isChecked) return CommonEnum.EnumStatusCheck.Late.value
        else if (rbAllow.isChecked) return CommonEnum.EnumStatusCheck.Allow.value
        else if (rbNotAllow.isChecked) return CommonEnum.EnumStatusCheck.UnAllow.value

        return CommonEnum.EnumStatusCheck.None.value
    }

    /**
     * True when no status button is checked. Both list visibility and the saved status depend on
     * it.
     */
    private fun isNoStatusChecked(): Boolean {
        return (!rbGoSchool.isChecked && !rbLate.isChecked && !rbAllow.isChecked && !rbNotAllow.isChecked)
    }

    private fun saveAttendance() {
        try {

            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")

            val studentAttendance = StudentAttendanceV2()
            studentAttendance.studentID = student?.id
            // A null classId becomes the string "null" through Kotlin's nullable toString.
            studentAttendance.classID = student?.classId.toString()
            // The pattern gives the date and time down to milliseconds, with a literal T and no
            // time zone.
            studentAttendance.absenceDate = MISACommon.convertDateToString(
                    selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"
            )
            // The platform ANDROID_ID identifies the device in the request.
            studentAttendance.uuidDevice = Settings.Secure.getString(
                    context?.contentResolver, Settings.Secure.ANDROID_ID)

            // When no status is chosen, commentType keeps its default and the reason is sent
            // empty.
            if (!isNoStatusChecked()) {
                studentAttendance.commentType = getSelectedStatus()
                studentAttendance.reason = edContent.text.toString().trim()
            } else {
                studentAttendance.reason = ""
            }
            // The subscription is not stored, so onDestroyView does not dispose it. The handlers
            // check the view before calling listeners instead.
            SisapApiService.getInstance().saveStudentAttendanceV2(studentAttendance, companyCode)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.observers.DisposableObserver<ServiceResult>() {
                override fun onError(e: Throwable) {
                    if (view != null) {
                        errorListener?.invoke()
                    }
                    // A failed request still closes the sheet, after the error callback has been
                    // notified.
                    dismissAllowingStateLoss()
                }

                override fun onComplete() {

                }

                override fun onNext(result: ServiceResult) {
                    try {
                        if (result.isStatus) {
                            //truong hop het han thiet bi
                            if (MISACommon.expiredEquipment(result)) {
                                // In the expired-device case the handler returns before any
                                // listener call or dismiss, so the sheet stays open.
                                return
                            }

                            if (view != null) {
                                // The reported reason depends on the radio state when the response
                                // arrives. None and late report an empty string, while allow and
                                // not-allow report the trimmed text that was sent.
                                if (rbGoSchool.isChecked) {
                                    resultListener?.invoke(CommonEnum.EnumStatusCheck.None.value, "")
                                } else if (rbLate.isChecked) {
                                    resultListener?.invoke(CommonEnum.EnumStatusCheck.Late.value, "")
                                } else if (rbAllow.isChecked) {
                                    resultListener?.invoke(
                                            CommonEnum.EnumStatusCheck.Allow.value,
                                            studentAttendance.reason
                                    )
                                } else if (rbNotAllow.isChecked) {
                                    resultListener?.invoke(
                                            CommonEnum.EnumStatusCheck.UnAllow.value,
                                            studentAttendance.reason
                                    )
                                } else {
                                    resultListener?.invoke(CommonEnum.EnumStatusCheck.None.value, "")
                                }
                            }
                        } else {
                            if (view != null) {
                                errorListener?.invoke()
                            }
                        }

                        // Reached for both successful and false-status responses.
                        dismissAllowingStateLoss()
                    } catch (ex: java.lang.Exception) {

                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext")
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hiding clears the title, content and list together. Showing restores the list only when a
     * status is checked.
     */
    private fun setContentVisible(visible: Boolean) {
        if (visible) {
            tvTitle.visibility = View.VISIBLE
            lnContent.visibility = View.VISIBLE

            if (!isNoStatusChecked()) {
                rvContent.visibility = View.VISIBLE
            } else {
                rvContent.visibility = View.INVISIBLE
            }
        } else {
            tvTitle.visibility = View.INVISIBLE
            lnContent.visibility = View.INVISIBLE
            rvContent.visibility = View.INVISIBLE
        }
    }
}
