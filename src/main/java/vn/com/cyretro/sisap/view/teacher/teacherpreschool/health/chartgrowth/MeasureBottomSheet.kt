/*
 * Bottom sheet that shows one student with height and weight fields and saves the entered
 * measurements to the server. newInstance stores the measurement data and a callback. loadData
 * fills the student details and the selected measurement list, then wires the save button.
 * saveMeasure builds a SaveMNMeasureParam with a measurement-list ID and a class ID, serializes
 * one MeasureStudent to JSON and calls saveMnMeasure on the IO scheduler, handling the result on
 * the main thread. A confirmed save shows a toast, runs the callback and dismisses the sheet. Any
 * failure shows the generic error toast and leaves the sheet open.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.health.chartgrowth

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.api.SisapApiService
import app.base.BaseBottomSheetFragment
import app.ids.ViewIds
import mainthread.MainScheduler
import observer.ResultObserver
import json.GsonParser
import schedulers.IoScheduler
import vn.com.cyretro.sisap.enties.param.MeasureStudent
import vn.com.cyretro.sisap.enties.param.SaveMNMeasureParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.DataMNMeasureResponse
import vn.com.cyretro.sisap.enties.teacher.GetListMNMeasureResponse
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class MeasureBottomSheet : BaseBottomSheetFragment() {
    /**
     * Runs only after the server confirms the save, just before the sheet dismisses itself.
     */
    private var callback: (() -> Unit)? = null
    private var measureData: DataMNMeasureResponse? = null
    private var selectedMeasure: GetListMNMeasureResponse? = null

    companion object {
        fun newInstance(
            measure: DataMNMeasureResponse?,
            callback: (() -> Unit)?
        ): MeasureBottomSheet {
            val fragment = MeasureBottomSheet()
            fragment.setMeasureData(measure)
            fragment.callback = callback
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.bottomsheet_health
    }

    /**
     * bindSelectedMeasure sets selectedMeasure, which saveMeasure reads when the save button is
     * tapped.
     */
    override fun loadData() {

        bindStudentInfo()
        bindSelectedMeasure()

        // Xử lý sự kiện cho lnSaveMeasure
        val lnSaveMeasure = requireView().findViewById<LinearLayout>(ViewIds.lnSaveMeasure)
        lnSaveMeasure.onClick {
            saveMeasure()
        }
    }
    private fun bindStudentInfo() {
        val student = measureData?.student
        // Hiển thị ảnh học sinh
        val avatarUrl = MISACommon.getURLImageStudent(student?.studentID)
        ViewUtils.setCircleImage(
            requireView().findViewById<AppCompatImageView>(ViewIds.ivAvatar),
            avatarUrl,
            R.drawable.ic_avatar_default
        )

        // Hiển thị tên học sinh
        val tvFullName = requireView().findViewById<TextView>(ViewIds.tvFullName)
        tvFullName.text = student?.fullName

        // Hiển thị biệt danh nếu có
        val nicknames = student?.nickName
        // The nickname row is shown only for a non-null, non-empty nickname, and is hidden
        // otherwise.
        if (!nicknames.isNullOrEmpty()) {
            requireView().findViewById<TextView>(ViewIds.tvNickName).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.tvNickName).text = nicknames
        } else {
            requireView().findViewById<TextView>(ViewIds.tvNickName).visibility = View.GONE
        }

        // Hiển thị chiều cao nếu khác 0
        val height = student?.height
        // A missing height is treated like zero, so the field stays empty.
        if (height != null && height != 0.0) {
            val edHeight = requireView().findViewById<EditText>(ViewIds.edHeight)
            edHeight.setText(height.toString())
            // The height field takes focus and opens the keyboard in both branches. When it is
            // prefilled, the caret goes to the end: for example, 95.5 puts the selection at 4.
            edHeight.requestFocus()
            edHeight.setSelection(height.toString().length)
            MISACommon.showKeyBoard(edHeight, context)
        } else {
            val edHeight = requireView().findViewById<EditText>(ViewIds.edHeight)
            edHeight.requestFocus()
            MISACommon.showKeyBoard(edHeight, context)
        }

        // Hiển thị cân nặng
        val weight = student?.weight
        // A weight of null or 0.0 leaves the field empty, just as for height, but the field does
        // not take focus.
        if (weight != null && weight != 0.0) {
            val edWeight = requireView().findViewById<EditText>(ViewIds.edWeight)
            edWeight.setText(weight.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so it applies to this sheet.
        setStyle(
            STYLE_NORMAL, R.style.DialogStyle
        )
    }

    override fun initViews(view: View) {
    }
    /**
     * Everything before the API call runs inside the try, so a failure while building the request
     * sends nothing. Errors from the request itself arrive in onError instead.
     */
    private fun saveMeasure() {
        try {
            // Lấy companyCode từ MISACache
            val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
            val profileTeacher = MISACommon.getTeacherLinkAccountObject()
            val listClass = profileTeacher?.listClassTeachingAssignment
            // Tạo đối tượng SaveMNMeasureParam
            val saveParam = SaveMNMeasureParam().apply {
                // Lấy mnMeasureListID từ selectedMeasure
                this.mnMeasureListID = selectedMeasure?.mnMeasureListID?.toInt() ?: 0

                // Lấy classID từ selectClassInfoMNMeasure
                val classInfo = measureData?.selectClassInfoMNMeasure
                // A class from selectClassInfoMNMeasure takes priority. If that class has a null
                // classID, 0 is sent.
                if (classInfo != null) {
                    this.classID = classInfo.classID?.toInt() ?: 0
                } else {
                    // Nếu selectClassInfoMNMeasure là null, lấy từ danh sách lớp học
                    when {
                        // Without a selected class, the teacher's class list decides. If any
                        // assignment is marked as homeroom, homeRoomClassID is used; otherwise the
                        // first class is used. For example, two assignments with no homeroom give
                        // listClass[0].classID. With no profile or an empty list, classID keeps
                        // the default value of SaveMNMeasureParam.
                        profileTeacher != null && listClass != null && listClass.size > 0 -> {
                            val isHomeRoom = listClass.any { it.isHomeRoomTeacher == true }
                            if (isHomeRoom) {
                                this.classID = profileTeacher.homeRoomClassID.toInt()
                            } else {
                                this.classID = listClass[0].classID
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
            // Tạo danh sách MeasureStudent từ thông tin học sinh và giá trị nhập
            val measureStudents = mutableListOf<MeasureStudent>()

            // Tạo đối tượng MeasureStudent
            val student = measureData?.student
            // The request always carries exactly one student, identified by the measurement detail
            // ID and the student ID.
            val measureStudent = MeasureStudent(
                student?.mnMeasureDetailID,
                student?.studentID
            )

            // Lấy giá trị height từ edHeight nếu có
            val edHeight = requireView().findViewById<EditText>(ViewIds.edHeight)
            // An empty field leaves the value unset; text that is not a number makes toFloat
            // throw, which the outer catch handles, so nothing is sent and an error message is shown.
            if (edHeight.text.isNotEmpty()) {
                // The empty check runs before trim, so text made only of spaces passes it.
                // Trimming then gives "", and toFloat throws, which lands in the outer catch.
                measureStudent.height = edHeight.text.trim().toString().toFloat()
            }

            // Lấy giá trị weight từ edWeight nếu có
            val edWeight = requireView().findViewById<EditText>(ViewIds.edWeight)
            if (edWeight.text.isNotEmpty()) {
                // Weight follows the same rules as height: empty text leaves it unset, and any
                // text that is not a number aborts the save.
                measureStudent.weight = edWeight.text.trim().toString().toFloat()
            }

            measureStudents.add(measureStudent)

            // Chuyển đổi danh sách MeasureStudent thành chuỗi JSON
            saveParam.listMeasureStudent = GsonParser().toJson(measureStudents)

            // Gọi API lưu thông tin đo lường
            SisapApiService.getInstance().saveMnMeasure(saveParam, companyCode)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(object : ResultObserver<ServiceResult>() {
                    override fun onNext(t: ServiceResult) {
                        try {
                            // Success needs both isStatus == true and data equal to the string
                            // "true". Any other answer shows the error toast and keeps the sheet
                            // open for another try.
                            if (t.isStatus == true && t.data.equals("true")) {
                                // If the view has already been destroyed when the response
                                // arrives, the toast, callback and dismiss are all skipped.
                                view?.let {
                                    MISACommon.showToastSuccessful(activity, getString(R.string.save_measure_success))
                                    callback?.invoke()
                                    dismissAllowingStateLoss()
                                }

                            } else {
                                view?.let {
                                    MISACommon.showToastSuccessful(activity, getString(R.string.error_exception))
                                }
                            }
                        } catch (ex: Exception) {
                            MISACommon.handleException(ex, " MedicalHealthPresenter onNext")
                        }
                    }
                    // Network or server errors only show the toast. The sheet stays open and
                    // nothing is retried automatically.
                    override fun onError(e: Throwable) {
                        view?.let {
                            MISACommon.showToastSuccessful(activity, getString(R.string.error_exception))
                        }
                    }

                    override fun onComplete() {}
                })
        } catch (e: Exception) {
            // Catches failures while building the request, such as an unparsable number.
            e.printStackTrace()
            MISACommon.showToastSuccessful(activity, getString(R.string.error_exception))
        }
    }

    /**
     * Must be called before loadData. newInstance does this when it creates the fragment.
     */
    fun setMeasureData(measureData: DataMNMeasureResponse?) {
        this.measureData = measureData
    }
    /**
     * Shows the title of selectMNMeasureResponse in edtMeasures. It also keeps that entry as
     * selectedMeasure, whose mnMeasureListID is sent on save, or 0 when it is missing.
     */
    private fun bindSelectedMeasure() {
        val listMeasure =ArrayList<GetListMNMeasureResponse>()
        listMeasure.addAll(measureData?.listMNMeasureResponse?: arrayListOf())
        // Hiển thị thông tin measure đang được chọn
        selectedMeasure = measureData?.selectMNMeasureResponse
        val autoCompleteTextView = view?.findViewById<EditText>(ViewIds.edtMeasures)
        autoCompleteTextView?.setText(selectedMeasure?.title)

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
