/*
 * A teacher uses this screen to send one captured photo as a check-in or check-out record for
 * selected children. setupEvents reads the photo path, the image name and the date from the
 * intent, and derives the capture time from the image name. loadData then asks
 * StudentAttendancePresenter for the student list, and the presenter answers through the
 * StudentAttendanceView callbacks. The teacher ticks students, can filter them by name, picks a
 * direction and sends. On success the photo path is cached in Realm, the screen finishes and
 * EventBus events are posted.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.childentgoclass.sentimageparent

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attendance2.StudentPictureAdapter
import app.base.BaseListActivity
import db.RealmController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import io.realm.RealmList
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.activity_sent_image_parent.*
import me.drakeet.multitype.MultiTypeAdapter
import okhttp3.MultipartBody
import studentattendance.StudentAttendancePresenter
import studentattendance.StudentAttendanceView
import app.ui.EventBackCamera
import app.ui.SentImageEvent
import event.ImageSentEvent
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherParam
import vn.com.cyretro.sisap.enties.studentcheck.GetListStudentAttendanceByPictureByTeacherResponse
import vn.com.cyretro.sisap.enties.studentcheck.SaveLink
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceByPictureParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.FileUtils
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.ViewUtils
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog

@SuppressLint("CustomSplashScreen")
class SentImageParentActivity : BaseListActivity<StudentAttendancePresenter>(), StudentAttendanceView {

    /**
     * Created in loadData, so every show or dismiss call made before that runs is skipped by the
     * safe call.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Request for the student list; loadStudentList rebuilds it on each call.
     */
    private var param: GetListStudentAttendanceByPictureByTeacherParam? = null
    private var teacherAccount: TeacherLinkAccount? = null
    /**
     * Parsed from the KEY_DATE extra with the pattern "dd/MM/yyyy hh:mm a" and used as the day for
     * which students are listed.
     */
    private var dateFromIntent: Date? = null
    /**
     * The full unfiltered list from the last server response; the search filter always works from
     * this list, not from the adapter's items.
     */
    private var studentList: List<GetListStudentAttendanceByPictureByTeacherResponse>? = null
    /**
     * Local path of the captured photo; it is shown, compressed for upload and cached after a
     * successful send.
     */
    private var linkFile: String? = null
    /**
     * Capture time parsed from the image name with milliseconds dropped; sent as the attendance
     * time.
     */
    private var attendanceDate: Date? = null
    private var timeText: String? = null
    /**
     * Starts empty in setupEvents, so after a successful send it holds only this screen's one
     * photo link when it is saved.
     */
    private var saveLinks: RealmList<SaveLink>? = null
    private var imageName: String? = null
    /**
     * Set from the KEY_MODE extra; only a true value makes showSaveSuccess post ImageSentEvent.
     */
    private var modeBoolean: Boolean? = null

    override fun initViews() {
        setWindowBackground(R.color.colorPrimary)
        // Registered here and unregistered in onDestroy, so EventBackCamera can close this screen
        // for as long as it lives.
        EventBus.getDefault().apply { register(this@SentImageParentActivity) }
        toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
        toolbar.setTitleColor(this, R.color.white)
        toolbar.setBackground(resources.getColor(R.color.colorPrimary))
    }

    /**
     * Each row of type GetListStudentAttendanceByPictureByTeacherResponse is drawn by
     * StudentPictureAdapter.
     */
    override fun setupAdapter(multiTypeAdapter: MultiTypeAdapter?) {
        multiTypeAdapter?.apply {
            register(
                GetListStudentAttendanceByPictureByTeacherResponse::class.java,
                StudentPictureAdapter()
            )
        }
    }

    /**
     * Tints the time label red while "go home" is checked, and the handler below tints it blue for
     * "go to class", so the label colour shows the chosen direction.
     */
    private fun onHomeChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            tvDetailCome.setBackgroundColor(
                resources.getColor(R.color.color_red_dark_anpha)
            )

        }
    }

    private fun onGoClassChecked(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            tvDetailCome.setBackgroundColor(
                resources.getColor(R.color.text_color_blue_dark_anpha)
            )
        }
    }

    private fun onSendClicked(view: View){
        // Blocks repeated taps on the send button while a request starts.
        view.disableTemporarily()
        loadingDialog?.show()
        val stringStudentID = StringBuilder("")
        // Only rows whose isSelect is exactly true are sent; showStudentCheckList resets every row
        // to false, so nothing is selected until the teacher taps it.
        studentList?.forEach { student ->
            if (student.isSelect == true) {
                stringStudentID.append(student.studentID).append(";")
            }
        }
        // An empty builder means no student was ticked, and the else branch shows an error toast
        // instead of sending.
        if (!MISACommon.isNullOrEmpty(stringStudentID.toString())) {
            val studentAttendanceByPictureParam = StudentAttendanceByPictureParam()
            // Removes the trailing separator, so "12;34;" becomes "12;34".
            stringStudentID.deleteCharAt(stringStudentID.length - 1)
            studentAttendanceByPictureParam.studentIDs = stringStudentID.toString()
            if (teacherAccount?.homeRoomClassID != null) {
                studentAttendanceByPictureParam.classID = teacherAccount?.homeRoomClassID ?: 0
            } else {
                // With no home-room class, each teaching assignment overwrites classID, so the
                // last one in the list is used; with no assignments at all, classID keeps the
                // value StudentAttendanceByPictureParam starts with.
                teacherAccount?.listClassTeachingAssignment?.forEach {
                    studentAttendanceByPictureParam.classID = it.classID
                }
            }
            // CheckIn for going to class and CheckOut for going home; if neither radio is checked,
            // status is not set here.
            if (rdGoClass.isChecked) {
                studentAttendanceByPictureParam.status =
                    CommonEnum.TypeStatusCheckInAndCheckOut.CheckIn.value
            }
            if (rdGetHome.isChecked) {
                studentAttendanceByPictureParam.status =
                    CommonEnum.TypeStatusCheckInAndCheckOut.CheckOut.value
            }
            studentAttendanceByPictureParam.attendenceTime = attendanceDate
            // A blank note is sent as an empty string rather than left unset.
            if (!MISACommon.isNullOrEmpty(etStatus.text.toString())) {
                studentAttendanceByPictureParam.description =
                    etStatus.text.toString()
            } else {
                studentAttendanceByPictureParam.description = ""
            }
            studentAttendanceByPictureParam.type = 1
            val listFileByte = arrayListOf<ByteArrayOutputStream>()
            MultipartBody.Builder().setType(MultipartBody.FORM)
            val baos = ByteArrayOutputStream()
            // If resizing returns null, nothing is written and an empty stream is still added, so
            // the request carries one entry either way.
            val bitmap = FileUtils.resizeImageBitmap(linkFile)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            listFileByte.add(baos)
            studentAttendanceByPictureParam.fileBytes = listFileByte
            // The result arrives later through showSaveSuccess or one of the error callbacks, each
            // of which dismisses the loading dialog.
            presenter.saveAttendanceByPicture(studentAttendanceByPictureParam)
        } else {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this,"Vui lòng chọn ít nhất một học sinh để gửi!")
        }
    }


    private fun bindListeners() {
        rdGetHome.setOnCheckedChangeListener { buttonView, isChecked ->
            onHomeChecked(buttonView, isChecked)
        }

        rdGoClass.setOnCheckedChangeListener { buttonView, isChecked ->
            onGoClassChecked(buttonView, isChecked)
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The query and each full name both go through replaceUnicodeHasCapital and are
                // upper-cased in the default locale, then matched as a substring; a blank query
                // restores the whole studentList.
                if (!MISACommon.isNullOrEmpty(s.toString().trim())) {
                    // Filtering replaces the adapter items but never changes studentList, so
                    // clearing the query brings back all rows.
                    if (studentList != null && studentList?.isNotEmpty() == true) {
                        val listSearch = java.util.ArrayList<GetListStudentAttendanceByPictureByTeacherResponse>()
                        studentList?.forEach { studentComment ->
                            val name =
                                MISACommon.replaceUnicodeHasCapital(studentComment.fullName).uppercase(
                                    Locale.getDefault()
                                )
                            val nameSearch =
                                MISACommon.replaceUnicodeHasCapital(s.toString().trim())
                                    .uppercase(
                                        Locale.getDefault()
                                    )
                            if (name.contains(nameSearch)) {
                                listSearch.add(studentComment)
                            }
                        }

                        if (listSearch.size > 0) {
                            layoutNoData.visibility = View.GONE
                            items.clear()
                            items.addAll(listSearch)
                            adapter.notifyDataSetChanged()
                        } else {
                            items.clear()
                            layoutNoData.visibility = View.VISIBLE
                            tvNoData.text = getString(R.string.no_student)
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        items.clear()
                        layoutNoData.visibility = View.VISIBLE
                        tvNoData.text = getString(R.string.no_student)
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    items.clear()
                    items.addAll(studentList?: arrayListOf())
                    layoutNoData.visibility = View.GONE
                    adapter.notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })

        tvSentParent.setOnClickListener { view ->
            onSendClicked(view)
        }
    }

    /**
     * Listeners are attached in bindListeners, which setupEvents calls once the views and
     * studentList are ready.
     */
    override fun initListeners() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sent_image_parent
    }

    /**
     * @return StudentAttendancePresenter
     */
    override fun createPresenter(): StudentAttendancePresenter {
        return StudentAttendancePresenter(this)
    }

    /**
     * Clears isSelect on every row so a new list starts with no selection, then keeps the response
     * as the source list for search and send.
     */
    override fun showStudentCheckList(response: List<GetListStudentAttendanceByPictureByTeacherResponse>) {
        try {
            loadingDialog?.dismiss()
            items.clear()
            response?.forEach { it ->
                it.isSelect = false
            }
            studentList = response
            items.addAll(studentList ?: arrayListOf())
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    @SuppressLint("DefaultLocale")
    private fun loadStudentList(date: Date?) {
        // Class choice falls in this order: the home-room class, then the last teaching
        // assignment, then -1 when the teacher has neither.
        loadingDialog?.show()
        param = GetListStudentAttendanceByPictureByTeacherParam()
        param?.employeeID = teacherAccount?.employeeID
        param?.currentDate = date
        param?.schoolLevel = teacherAccount?.schoolLevel ?: 0
        param?.schoolYear = teacherAccount?.schoolYear ?: 0
        if (teacherAccount?.homeRoomClassID != null) {
            param?.classID = teacherAccount?.homeRoomClassID ?: -1
        } else {
            //Số lớp
            if (teacherAccount?.listClassTeachingAssignment != null && (teacherAccount?.listClassTeachingAssignment?.size ?: 0) > 0) {
                // Each assignment overwrites classID, so only the last assignment's class is
                // requested.
                teacherAccount?.listClassTeachingAssignment?.forEach {
                    param?.classID = it.classID
                }
                presenter.getListStudentAttendanceByPicture(param)
                return
            }
            param?.classID = -1
        }
        presenter.getListStudentAttendanceByPicture(param)
    }


    @SuppressLint("SimpleDateFormat", "SuspiciousIndentation")
    override fun setupEvents() {
        // Initialised empty so search and send see an empty list rather than null before the
        // server replies.
        studentList = mutableListOf()
        saveLinks = RealmList()
        teacherAccount = MISACommon.getTeacherLinkAccountObject()
        val mDateFromIntent = intent?.extras?.getString("KEY_DATE")

        // A missing or unparsable KEY_DATE yields whatever convertStringToDate returns, and that
        // value is passed on unchanged to the list request.
        dateFromIntent = MISACommon.convertStringToDate(
            mDateFromIntent,
            "dd/MM/yyyy hh:mm a"
        )

        linkFile = intent?.extras?.getString("KEY_LINK_FILE")

        imageName = intent?.extras?.getString("KEY_NAME_IMAGE")

        modeBoolean = intent?.extras?.getBoolean("KEY_MODE")

        // The image name carries its capture time after the "picture" prefix
        val date = MISACommon.convertStringToDate(
            imageName?.replace( "picture", ""),
            "ddMMyyyyHHmmssSSS"
        )

        // The label shows only hours and minutes of the capture time, for example 15:42.
        timeText = MISACommon.convertDateToString(
            date,
            "HH:mm"
        )

        // Formatting to seconds and parsing back drops the milliseconds, so a capture at
        // 15:42:07.123 is sent as 15:42:07.
        attendanceDate = MISACommon.convertStringToDate(
            MISACommon.convertDateToString(
                date,
                "yyyy-MM-dd'T'HH:mm:ss"
            ),
            "yyyy-MM-dd'T'HH:mm:ss"
        )

        tvDetailCome.text = timeText
        // Starts with the blue "go to class" tint; the radio handlers change it later.
        tvDetailCome.setBackgroundColor(resources.getColor(R.color.text_color_blue_dark_anpha))

        if (!MISACommon.isNullOrEmpty(linkFile)) {
            ViewUtils.setImageUrl(ivCome, linkFile)
        }
        // Bound last, after studentList and the capture time are set, so no listener can fire
        // against fields that are not ready.
        bindListeners()
    }

    override fun createAdapter(): MultiTypeAdapter {
        return MultiTypeAdapter()
    }

    override fun loadData() {
        try {
            // The dialog is non-cancelable, so it stays up until a presenter callback dismisses
            // it.
            loadingDialog = LoadingDialog(this)
            loadingDialog?.setCancelable(false)
            loadingDialog?.dismiss()
            loadStudentList(dateFromIntent)
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * @return LayoutManager
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun showSaveSuccess() {
        loadingDialog?.dismiss()
        val saveLink = SaveLink()
        saveLink.link = linkFile
        // Caches the path of the photo just sent in Realm through RealmController.
        saveLinks?.add(saveLink)

        //Lưu cache những ảnh đã gửi
        RealmController.getInstance().saveSaveLinks(saveLinks)

        // Events are posted after finish() so listeners react once this screen is closing.
        // ImageSentEvent is sent only when KEY_MODE was true.
        finish()
        if (modeBoolean == true) {
            EventBus.getDefault().post(ImageSentEvent())
        }
        EventBus.getDefault().post(SentImageEvent())
    }

    /**
     * Each failure callback dismisses the dialog first so the screen does not stay blocked, then
     * shows a toast.
     */
    override fun showException() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(
            this,
            this.getString(R.string.server_update)
        )
    }


    override fun showMessage(textMessage: String) {
        loadingDialog?.dismiss()
        MISACommon.showToastError(this, textMessage)
    }

    override fun showSaveFailed() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(
                this,
                this.getString(R.string.error_exception)
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }

    }

    override fun showUnknownError() {
        loadingDialog?.dismiss()
        MISACommon.showToastError(
            this,
            this.getString(R.string.error_exception)
        )
    }

    /**
     * Shows the no-data layout without clearing items, so rows already shown stay in the adapter.
     */
    override fun showEmptyList() {
        loadingDialog?.dismiss()
        layoutNoData.visibility = View.VISIBLE
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the register call in initViews, so this activity stops
        // receiving EventBus events once destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any EventBackCamera posted while this screen is registered closes it.
     */
    @Subscribe
    fun onEvent(eventBackCamera: EventBackCamera) {
        finish()
    }
}
