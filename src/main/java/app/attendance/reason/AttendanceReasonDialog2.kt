/*
 * Shows a bottom sheet where a teacher marks one student's attendance state for a date and types
 * or picks an absence reason, then saves it through the API service. On view creation it fills the
 * student header, preselects a radio button, fetches suggestion reasons asynchronously and wires
 * the listeners, in that order. The text box, its focus and the three radio buttons together
 * decide whether the suggestion list is visible, and each text change refilters that list against
 * the loaded reasons. Saving posts the student, date, state and reason. On success it reports the
 * chosen state and reason through onReasonSelected; on failure it calls onDismissRequest, and in
 * both cases it closes the sheet.
 */
package app.attendance.reason

import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.SisapApiService
import app.base.ExpandableBottomSheetDialogFragment
import app.ids.ViewIds
import adapter.ReasonAdapter
import dialogs.ConfirmDeleteDialog
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import json.GsonParser
import json.GsonProvider
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.customview.MultiRowsRadioGroup
import vn.com.cyretro.sisap.enties.AttendanceReason
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceV2
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R
import schedulers.IoScheduler
import mainthread.MainScheduler
import observer.ResultObserver

class AttendanceReasonDialog2 : ExpandableBottomSheetDialogFragment() {

    /**
     * Created in onViewCreated; stays null until then, so filterReasons only updates it once the
     * view exists.
     */
    private var reasonAdapter: ReasonAdapter? = null
    /**
     * Replaced wholesale when the fetch succeeds; empty until then and when the response cannot be
     * parsed. Every filter starts from this list.
     */
    private var reasons = ArrayList<AttendanceReason>()
    /**
     * Receives the saved state value and the trimmed reason, or an empty reason for the
     * go-to-school and no-selection cases.
     */
    private var onReasonSelected: ((Int, String) -> Unit)? = null
    private var onDismissRequest: (() -> Unit)? = null
    private var student: StudentCheck? = null
    private var selectedDate: Date? = null
    /**
     * State value passed to newInstance and used once, in onViewCreated, to preselect a radio
     * button.
     */
    private var commentType: Int = 0
    private var keyboardHandler: Handler? = null
    /**
     * A single instance is kept so that onDestroyView can cancel exactly the callback posted in
     * setupListeners.
     */
    private val showKeyboardRunnable = Runnable { showKeyboardDelayed() }
    /**
     * Kept so that onDestroyView can dispose a fetch that is still in flight once the view is
     * gone.
     */
    private var reasonsObserver: ResultObserver<ServiceResult>? = null

    private val searchWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) =
            Unit

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) =
            Unit

        override fun afterTextChanged(editable: Editable) {
            try {
                val result = editable.toString()
                // Shows the list only when a radio button is checked; filterReasons just below may
                // hide it again if nothing matches.
                if (!isNoneChecked()) requireView().findViewById<RecyclerView>(ViewIds.rvContent).visibility =
                    View.VISIBLE
                filterReasons()
                // Shows the clear icon only while there is text to clear.
                if (!MISACommon.isNullOrEmpty(result)) {
                    requireView().findViewById<AppCompatImageView>(ViewIds.ivClear).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<AppCompatImageView>(ViewIds.ivClear).visibility =
                        View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onCommentTypeChanged(group: RadioGroup, checkedId: Int) {
        // Allow and not-allow need a reason, so they show the title and input; go-to-school hides
        // them. Other ids are ignored.
        when (checkedId) {
            R.id.rbAllow -> setContentVisible(true)
            R.id.rbNotAllow -> setContentVisible(true)
            R.id.rbGoSchool -> setContentVisible(false)
        }
    }

    private fun showKeyboardDelayed() {
        MISACommon.showKeyBoard(requireView().findViewById<EditText>(ViewIds.edContent), context)
    }

    private fun onSuggestionPicked(entity: AttendanceReason) {
        // setText fires searchWatcher, which refilters and may make the list visible again. The
        // INVISIBLE below must come after this call so the list stays hidden after a pick.
        requireView().findViewById<EditText>(ViewIds.edContent).setText(entity.suggestReason ?: "")
        requireView().findViewById<EditText>(ViewIds.edContent)
            .setSelection(requireView().findViewById<EditText>(ViewIds.edContent).text.length)
        requireView().findViewById<RecyclerView>(ViewIds.rvContent).visibility = View.INVISIBLE
        MISACommon.hideKeyBoard(requireView().findViewById<EditText>(ViewIds.edContent), context)
    }

    private fun onEditFocusChanged(view: View?, hasFocus: Boolean) {
        try {
            // The list shows only while the input has focus and a state is chosen.
            if (!hasFocus || isNoneChecked()) {
                requireView().findViewById<RecyclerView>(ViewIds.rvContent).visibility =
                    View.INVISIBLE
            } else {
                requireView().findViewById<RecyclerView>(ViewIds.rvContent).visibility =
                    View.VISIBLE
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun loadReasons() {
        try {
            // The same cached company code is sent with both the fetch and the save call.
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            reasonsObserver = SisapApiService.getInstance().getWithSessionKey(companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribeWith(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        // Skips the callback when the response arrives after the view is
                        // destroyed. The sheet itself is not dismissed here.
                        view ?: return
                        onDismissRequest?.invoke()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                view ?: return
                                val rawData = result.data
                                // A null, empty or unparsable payload becomes an empty list
                                // instead of throwing, so filterReasons still runs and simply
                                // hides the list.
                                reasons = (if (!rawData.isNullOrEmpty()) {
                                    try {
                                        val gson = GsonProvider().builder().create()
                                        gson.fromJson<ArrayList<AttendanceReason>>(
                                            rawData,
                                            object : TypeToken<ArrayList<AttendanceReason>>() {}.type
                                        )
                                    } catch (e: Exception) {
                                        null
                                    }
                                } else null) ?: ArrayList()
                                // Applies any text already typed to the fresh data rather than
                                // showing the full list.
                                filterReasons()
                            } else {
                                view ?: return
                                onDismissRequest?.invoke()
                            }
                        } catch (e: Exception) {
                            MISACommon.handleException(e, " MedicalHealthPresenter onNext")
                        }
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getCommentType(): Int {
        // The checks run in this order, and the first checked button wins. With no button checked
        // it also returns the None value, so None here covers both going to school and no choice
        // made.
        return when {
            requireView().findViewById<RadioButton>(ViewIds.rbGoSchool).isChecked -> CommonEnum.EnumStatusCheck.None.value
            requireView().findViewById<RadioButton>(ViewIds.rbAllow).isChecked -> CommonEnum.EnumStatusCheck.Allow.value
            requireView().findViewById<RadioButton>(ViewIds.rbNotAllow).isChecked -> CommonEnum.EnumStatusCheck.UnAllow.value
            else -> CommonEnum.EnumStatusCheck.None.value
        }
    }

    /**
     * True when none of the three state buttons is checked. Several visibility rules use it to
     * keep the suggestion list hidden until a state is chosen.
     */
    private fun isNoneChecked() = !requireView().findViewById<RadioButton>(ViewIds.rbGoSchool).isChecked
            && !requireView().findViewById<RadioButton>(ViewIds.rbAllow).isChecked
            && !requireView().findViewById<RadioButton>(ViewIds.rbNotAllow).isChecked

    private fun saveAttendance() {
        try {
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val attendanceDetail = StudentAttendanceV2().apply {
                studentID = student?.studentID
                // The class id is sent as text; the absence date is formatted with milliseconds
                // and no zone.
                classID = student?.classID.toString()
                absenceDate = MISACommon.convertDateToString(
                    selectedDate, "yyyy-MM-dd'T'HH:mm:ss.SSS"
                )

                // With no state chosen, the reason is cleared and commentType is left as the
                // entity sets it.
                if (!isNoneChecked()) {
                    // Qualified so that, inside the apply receiver, the call resolves to this
                    // dialog's radio-based method.
                    commentType = this@AttendanceReasonDialog2.getCommentType()
                    // Trimmed, so surrounding spaces are neither saved nor passed to
                    // onReasonSelected.
                    reason = requireView().findViewById<EditText>(ViewIds.edContent).text.toString().trim()
                } else reason = ""
            }
            SisapApiService.getInstance().saveStudentAttendanceV2(attendanceDetail, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onError(e: Throwable) {
                        // onDismissRequest runs only while the view exists, but the sheet is
                        // dismissed either way.
                        if (view != null) {
                            onDismissRequest?.invoke()
                        }
                        dismissAllowingStateLoss()
                    }

                    override fun onNext(result: ServiceResult) {
                        try {
                            if (result.isStatus) {
                                // When this check returns true, the handler returns before any
                                // callback and before dismissal, so the sheet stays open.
                                if (MISACommon.expiredEquipment(result)) return
                                if (view != null) {
                                    // The radio state is read again when the response arrives, not
                                    // captured at save time. The reason comes from the saved
                                    // entity, so later edits to the input do not change what is
                                    // reported.
                                    when {
                                        requireView().findViewById<RadioButton>(ViewIds.rbGoSchool).isChecked -> {
                                            onReasonSelected?.invoke(CommonEnum.EnumStatusCheck.None.value, "")
                                        }

                                        requireView().findViewById<RadioButton>(ViewIds.rbAllow).isChecked -> {
                                            onReasonSelected?.invoke(
                                                CommonEnum.EnumStatusCheck.Allow.value,
                                                attendanceDetail.reason
                                            )
                                        }

                                        requireView().findViewById<RadioButton>(ViewIds.rbNotAllow).isChecked -> {
                                            onReasonSelected?.invoke(
                                                CommonEnum.EnumStatusCheck.UnAllow.value,
                                                attendanceDetail.reason
                                            )
                                        }
                                        else -> {
                                            onReasonSelected?.invoke(CommonEnum.EnumStatusCheck.None.value, "")
                                        }
                                    }
                                }
                            } else if (view != null) {
                                onDismissRequest?.invoke()
                            }
                            // Runs after both the success and the status-false branch.
                            dismissAllowingStateLoss()
                        } catch (e: Exception) {
                            MISACommon.handleException(e, " MedicalHealthPresenter onNext")
                        }
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun filterReasons() {
        try {
            // Lowercases with the device locale and trims before normalizing. For example, " Sick
            // " becomes "sick" before that step, and the same treatment is applied to each
            // suggestion so the two sides compare alike.
            val keyword = requireView().findViewById<EditText>(ViewIds.edContent).text.toString().lowercase(Locale.getDefault())
            val normalized = MISACommon.removeVietnameseSign(keyword.trim())
            // An empty keyword skips filtering and shows every loaded reason.
            val filtered = if (normalized.isNotEmpty()) {
                (GsonParser().toJson(reasons)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { raw ->
                        try {
                            val gson = GsonProvider().builder().create()
                            gson.fromJson<ArrayList<AttendanceReason>>(
                                raw,
                                object : TypeToken<ArrayList<AttendanceReason>>() {}.type
                            )
                        } catch (e: Exception) {
                            null
                        } } ?: ArrayList())
                    .filterTo(ArrayList()) {
                        MISACommon.removeVietnameseSign(
                            it.suggestReason?.lowercase(Locale.getDefault())
                        )?.contains(normalized) == true
                    }
            } else {
                reasons
            }
            // With no matches only the list's visibility changes. The adapter keeps its previous
            // items, which show again on the next non-empty result.
            if (filtered.isNotEmpty()) {
                reasonAdapter?.setItems(filtered)
                reasonAdapter?.notifyDataSetChanged()
                if (!isNoneChecked()) requireView().findViewById<RecyclerView>(ViewIds.rvContent).visibility =
                    View.VISIBLE
            } else requireView().findViewById<RecyclerView>(ViewIds.rvContent).visibility =
                View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setContentVisible(pIsVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the sheet's height steady when the go-to-school state
        // hides the input.
        if (pIsVisible) {
            requireView().findViewById<TextView>(ViewIds.tvTitle).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.lnContent).visibility = View.VISIBLE
            // Even when the content is shown, the suggestion list also needs a checked state.
            if (!isNoneChecked()) {
                requireView().findViewById<RecyclerView>(ViewIds.rvContent).visibility =
                    View.VISIBLE
            } else requireView().findViewById<RecyclerView>(ViewIds.rvContent).visibility =
                View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(ViewIds.tvTitle).visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(ViewIds.lnContent).visibility = View.INVISIBLE
            requireView().findViewById<RecyclerView>(ViewIds.rvContent).visibility =
                View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The avatar URL is derived from the student id; the default drawable is the
            // placeholder.
            val url = MISACommon.getURLImageStudent(student?.studentID)
            ViewUtils.setCircleImage(
                requireView().findViewById<AppCompatImageView>(ViewIds.ivAvatar),
                url, R.drawable.ic_avatar_default
            )
            // The name and nickname fill the placeholders of the string resource, which is then
            // parsed as HTML; a missing value becomes an empty string.
            requireView().findViewById<TextView>(ViewIds.tvName).text = Html.fromHtml(
                String.format(
                    getString(R.string.title_name_student_weight),
                    student?.fullName ?: "", student?.nickName ?: ""
                )
            )
            // A button is preset only when the passed state differs from the student's stored one;
            // otherwise no button is checked here. These buttons are set before setupListeners
            // attaches the change listener, so onCommentTypeChanged does not run for them. That is
            // why the None case hides the content itself.
            if (student?.commentType != commentType) {
                when (commentType) {
                    CommonEnum.EnumStatusCheck.None.value -> {
                        requireView().findViewById<RadioButton>(ViewIds.rbGoSchool).isChecked =
                            true
                        setContentVisible(false)
                    }

                    CommonEnum.EnumStatusCheck.Allow.value -> requireView().findViewById<RadioButton>(ViewIds.rbAllow).isChecked =
                        true

                    CommonEnum.EnumStatusCheck.UnAllow.value -> requireView().findViewById<RadioButton>(ViewIds.rbNotAllow).isChecked =
                        true
                }
            }

            reasonAdapter = ReasonAdapter(context, onItemClick = {
                onSuggestionPicked(it)
            })
            // The fetch is asynchronous, so the setItems call just below shows the current,
            // normally empty, list. The loaded data reaches the adapter later through
            // filterReasons.
            loadReasons()
            reasonAdapter?.setItems(reasons)
            requireView().findViewById<RecyclerView>(ViewIds.rvContent).layoutManager =
                LinearLayoutManager(context)
            requireView().findViewById<RecyclerView>(ViewIds.rvContent).adapter = reasonAdapter
            // Listeners are attached before the stored reason is written below, so that setText
            // fires searchWatcher, which filters by the old reason and sets the clear icon.
            setupListeners()
            requireView().findViewById<EditText>(ViewIds.edContent).setText(student?.reason ?: "")
            // Puts the cursor after the prefilled reason; with no stored reason it goes to
            // position 0.
            requireView().findViewById<EditText>(ViewIds.edContent)
                .setSelection(student?.reason?.length ?: 0)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    private fun setupListeners() {
        requireView().findViewById<EditText>(ViewIds.edContent)
            .addTextChangedListener(searchWatcher)
        requireView().findViewById<EditText>(ViewIds.edContent)
            .onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onEditFocusChanged(
                v,
                hasFocus
            )
        }
        requireView().findViewById<MultiRowsRadioGroup>(ViewIds.rgState)
            .setOnCheckedChangeListener { group, checkedId ->
                onCommentTypeChanged(group, checkedId)
            }
        requireView().findViewById<AppCompatImageView>(ViewIds.ivClear).onClick {
            // Clearing the text also fires searchWatcher; the explicit filter call then shows the
            // full list again.
            requireView().findViewById<EditText>(ViewIds.edContent).setText("")
            filterReasons()
        }
        requireView().findViewById<TextView>(ViewIds.tvSave).onClick {
            saveAttendance()
        }
        requireView().findViewById<TextView>(ViewIds.tvClose).onClick {
            // Dismisses only after the user confirms in the second dialog.
            ConfirmDeleteDialog(context) {
                dismissAllowingStateLoss()
            }.show()
        }
        requireView().findViewById<EditText>(ViewIds.edContent).requestFocus()
        // Created on the calling thread's looper. The keyboard opens 200 ms after focus is
        // requested, and onDestroyView cancels it if the view goes first.
        keyboardHandler = Handler()
        keyboardHandler?.postDelayed(
            showKeyboardRunnable,
            200
        )
    }


    override fun getLayoutResId(): Int = R.layout.bottom_dialog_attendance_pre
    override fun setLoading(loading: Boolean) = Unit
    override fun onDestroyView() {
        // Cancels a keyboard call still pending, which would otherwise call requireView on a
        // destroyed view. Disposing the fetch stops its callbacks for the same reason.
        keyboardHandler?.removeCallbacks(showKeyboardRunnable)
        keyboardHandler = null
        reasonsObserver?.dispose()
        reasonsObserver = null
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Stores the inputs directly on the new instance; the caller shows it afterwards.
         */
        fun newInstance(
            item: StudentCheck,
            commentType: Int,
            selectedDate: Date,
            onReasonSelected: ((Int, String) -> Unit)?,
            onDismissRequest: (() -> Unit)?
        ): AttendanceReasonDialog2 {
            val instance = AttendanceReasonDialog2()
            instance.onReasonSelected = onReasonSelected
            instance.onDismissRequest = onDismissRequest
            instance.student = item
            instance.selectedDate = selectedDate
            instance.commentType = commentType
            return instance
        }
    }

}
