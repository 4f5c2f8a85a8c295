/*
 * Shows one reminder's details to a teacher and lets them record it as accepted. initViews reads
 * the reminder id from the intent extras and asks ReminderPresenter for the detail. The presenter
 * answers through the ReminderView callbacks, where showDetail fills the views and keeps the
 * response in reminderDetail. Tapping the record button builds an AcceptReminderParam from that
 * stored response and the linked teacher account. A successful accept posts an EventReminder and
 * closes the screen. Each callback dismisses the shared loadingDialog, which initData creates.
 */
package vn.com.cyretro.sisap.view.teacher.common.reminder.detailreminder

import android.annotation.SuppressLint
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig
import app.base.PermissionActivity2
import app.reminder2.ReminderPresenter
import app.reminder2.ReminderView
import app.reminder.slider.ReminderPictureAdapter
import widget.LoadingDialog
import org.greenrobot.eventbus.EventBus
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.customview.CustomToolbar
import vn.com.cyretro.sisap.enties.param.EventReminder
import vn.com.cyretro.sisap.enties.teacher.reminder.AcceptReminderParam
import vn.com.cyretro.sisap.enties.teacher.reminder.DetailReminderParam
import vn.com.cyretro.sisap.enties.teacher.reminder.DetailReminderResponse
import vn.com.cyretro.sisap.enties.teacher.reminder.MessagePictureReminder
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisapteacher.R

class DetailReminderActivity : PermissionActivity2<ReminderPresenter>(), ReminderView,
    ReminderPictureAdapter.OnPictureSelectedListener {

    /**
     * Taken from the KEY_REMINDER_ID extra. It stays null when the intent has no extras, and is
     * then sent as the messageID unchanged.
     */
    private var reminderId: String? = null
    /**
     * Built only when the response has at least one picture, then handed to the pager adapter.
     */
    private var pictureList: ArrayList<MessagePictureReminder>? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set by showDetail. onAcceptClick reads its ids and name from here, so those fields are null
     * until a detail has arrived.
     */
    private var reminderDetail: DetailReminderResponse? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_detail_reminder
    }

    override fun createPresenter(): ReminderPresenter {
        return ReminderPresenter(this)
    }

    override fun initViews() {
        try {
            reminderId = intent?.extras?.getString("KEY_REMINDER_ID")
            loadReminderDetail()

            // Set up click listeners
            setupClickListeners()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun onAcceptClick(view: View) {
        view.disableTemporarily()

        // loadingDialog is created in initData, so if that has not run yet this call is skipped
        // and no dialog shows.
        loadingDialog?.show()
        // The teacher id and name come from the linked teacher account; the reminder's ids and the
        // student name come from the loaded detail.
        val teacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
            val param = AcceptReminderParam().apply {
            messageID = reminderDetail?.messageID
            studentID = reminderDetail?.studentID
            fullName = reminderDetail?.fullName
            teacherID = teacherLinkAccount?.employeeID
            teacherName = teacherLinkAccount?.fullName
        }

        // The outcome comes back through showAcceptSuccess or one of the error callbacks.
        presenter.acceptReminder(param)
    }

    private fun closeActivity() {
        finish()
    }

    fun setupClickListeners() {
        try {

            findViewById<LinearLayout>(R.id.lnRecordReminder).setOnClickListener { view ->
                onAcceptClick(view)
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun loadReminderDetail() {
        loadingDialog?.show()
        val param = DetailReminderParam().apply {
            messageID = reminderId
        }
        // The result comes back through the ReminderView callbacks, such as showDetail or
        // showEmptyDetail.
        presenter.loadReminderDetail(param)
    }

    override fun showAcceptSuccess() {
        try {
            loadingDialog?.dismiss()
            // Hides the record button, then posts EventReminder so any EventBus subscriber can
            // react before this screen finishes.
            findViewById<LinearLayout>(R.id.lnRecordReminder).visibility = View.GONE
            MISACommon.showToastSuccessful(this, getString(R.string.accept_reminder_success))
            EventBus.getDefault().post(EventReminder())
            finish()
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showEmptyDetail() {
        loadingDialog?.dismiss()
        MISACommon.showToastWarning(this, getString(R.string.delete_reminder))
        // The screen closes itself 3000 ms after the warning toast. The Handler uses the looper of
        // the thread that called this method.
        Handler().postDelayed({
            closeActivity()
        }, 3000)
    }

    override fun showErrorException() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showError(message: String?) {
        try {
            loadingDialog?.dismiss()
            // The message argument is not displayed; the toast text always comes from
            // R.string.message.
            MISACommon.showToastError(this, getString(R.string.message))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showLoadError() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showDetail(detailReminderResponse: DetailReminderResponse) {
        try {
            loadingDialog?.dismiss()
            reminderDetail = detailReminderResponse

            // Handle image pager visibility
            if (detailReminderResponse.messagePicture.isNotEmpty()) {
                findViewById<ViewPager>(R.id.viewPagerImageReminder).visibility = View.VISIBLE
            } else {
                findViewById<ViewPager>(R.id.viewPagerImageReminder).visibility = View.GONE
            }


            // Set content
            val content = detailReminderResponse.content
            if (!MISACommon.isNullOrEmpty(content)) {
                findViewById<TextView>(R.id.tvConteReminder).visibility = View.VISIBLE
                // The content is parsed as HTML, so tags in it are rendered rather than shown as
                // text.
                findViewById<TextView>(R.id.tvConteReminder).text = Html.fromHtml(content)
            } else {
                findViewById<TextView>(R.id.tvConteReminder).visibility = View.GONE
            }

            // Set created date
            val createdDate = detailReminderResponse.createdDate
            if (!MISACommon.isNullOrEmpty(createdDate)) {
                // The server timestamp is parsed once and formatted twice, into the "HH:mm" time
                // and the "dd/MM/yyyy" day of the sending line. When createdDate is empty, the
                // view keeps whatever text it already had.
                val date = MISACommon.convertStringToDate(createdDate, "yyyy-MM-dd'T'HH:mm:ss")
                val time = MISACommon.convertDateToString(date, "HH:mm")
                val day = MISACommon.convertDateToString(date, "dd/MM/yyyy")
                findViewById<TextView>(R.id.tvCreateDateReminder).text =
                    "Gửi lúc $time ngày $day"
            }

            // Set reminder date range
            val startDate = detailReminderResponse.startDate
            if (!MISACommon.isNullOrEmpty(startDate)) {
                val convertStartDate =
                    MISACommon.convertDateToString(
                        MISACommon.convertStringToDate(startDate, "yyyy-MM-dd'T'HH:mm:ss"),
                        "dd/MM/yyyy"
                    )
                val endDate = detailReminderResponse.endDate
                if (!MISACommon.isNullOrEmpty(endDate)) {
                    val convertEndDate =
                        MISACommon.convertDateToString(
                            MISACommon.convertStringToDate(endDate, "yyyy-MM-dd'T'HH:mm:ss"),
                            "dd/MM/yyyy"
                        )
                    // Start and end are compared after formatting to dd/MM/yyyy, so two times on
                    // the same day count as equal and only one date is shown. A missing end date
                    // also shows just the start.
                    if (convertStartDate == convertEndDate) {
                        findViewById<TextView>(R.id.tvDateReminder).text = convertStartDate
                    } else {
                        findViewById<TextView>(R.id.tvDateReminder).text =
                            "$convertStartDate đến $convertEndDate"
                    }
                } else {
                    findViewById<TextView>(R.id.tvDateReminder).text = convertStartDate
                }
            }

            // Set button visibility based on status
            if (detailReminderResponse.status == CommonEnum.TypeStatusReminder.notRecord.value) {
                // The record button appears only while the status equals notRecord; any other
                // status hides it.
                findViewById<LinearLayout>(R.id.lnRecordReminder).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.lnRecordReminder).visibility = View.GONE
            }

            // Set up image pager
            val messagePicture = detailReminderResponse.messagePicture
            if (messagePicture.isNotEmpty()) {
                // A new list is filled on each call, so the adapter holds its own list rather than
                // the response's.
                pictureList = ArrayList()
                pictureList?.addAll(detailReminderResponse.messagePicture)
                findViewById<ViewPager>(R.id.viewPagerImageReminder).adapter =
                    ReminderPictureAdapter(this, pictureList, this)
            }

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Creates the loading dialog, styles the toolbar and status bar, and configures Fresco's image
     * pipeline with progressive JPEG decoding, resize and rotate for network images, and
     * downsampling.
     */
    override fun initData() {
        // The dialog is non-cancellable and is dismissed right after creation, so it starts hidden
        // until a load shows it.
        loadingDialog = LoadingDialog(this).apply {
            setCancelable(false)
        }
        loadingDialog?.dismiss()

        findViewById<CustomToolbar>(R.id.toolbar).apply {
            setBackDrawable(this@DetailReminderActivity, R.drawable.ic_back_v3_white)
            setTitleColor(this@DetailReminderActivity, R.color.white)
            setSubTitleColor(this@DetailReminderActivity, R.color.white)
            setBackground(resources.getColor(R.color.colorPrimary))

        }
        
        // Set up full status bar
        MISACommon.setFullStatusBar(this)
        
        // Initialize Fresco for image loading
        Fresco.initialize(this,
            ImagePipelineConfig.newBuilder(this)
                .setProgressiveJpegConfig(SimpleProgressiveJpegConfig())
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                .build()
        )
    }

    override fun onPictureSelected(listImage: ArrayList<String>, position: Int) {
        // Passes the adapter's image list and the tapped position to MISACommonV2.showImage.
        MISACommonV2.showImage(listImage, position, this)
    }
}
