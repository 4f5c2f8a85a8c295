/*
 * Builds and sends an event from a form. initData reads the extras and works out the organiser,
 * and initViews relies on isEdit and editEvent being set by then. The two date fields open a date
 * dialog and then a time dialog, which fill startDate and endDate. saveEvent checks the form and
 * builds an update or an add request, then sends it off the main thread with a blocking loading
 * dialog. The screen closes only on a successful result.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.event.createevent

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.EditText
import android.widget.TextView
import app.api2.SocialApi
import app.base.PermissionActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.sisap.enties.AddEventParam
import vn.com.cyretro.sisap.enties.AddEventSuccess
import vn.com.cyretro.sisap.enties.AdminEvent
import vn.com.cyretro.sisap.enties.InfoEvent
import vn.com.cyretro.sisap.enties.UpDateEventParam
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R
import widget.LoadingDialog
import java.util.Calendar
import java.util.Date

/**
 * Creates an event in a group (KEY_GROUP_ID), or edits the one passed in KEY_INFO_EVENT when
 * KEY_EDIT_EVENT is true. The organiser is the member passed in KEY_MEMBER_ADMIN. A saved event is
 * announced with AddEventSuccess(edit) so the list and detail screens reload or close.
 */
class CreateEventActivity : PermissionActivity() {

    private var groupId: String? = null
    private var editEvent: InfoEvent? = null
    private var isEdit = false
    private var admin: AdminEvent? = null
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var loadingDialog: LoadingDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_create_event

    override fun initData() {
        groupId = intent?.getStringExtra("KEY_GROUP_ID")
        // With no intent the safe call gives null, and comparing it with true gives false, so a
        // missing intent means create mode.
        isEdit = intent?.getBooleanExtra("KEY_EDIT_EVENT", false) == true
        // This is null when the extra is absent, and the cast throws if the extra holds another
        // type.
        editEvent = intent?.getSerializableExtra("KEY_INFO_EVENT") as InfoEvent?
        // The organiser arrives as a group member; the event keeps the same fields under AdminEvent.
        val member = intent?.getSerializableExtra("KEY_MEMBER_ADMIN")
        // When editing, the event's stored admin wins over the extra. The JSON round trip copies
        // only the member fields whose JSON names match AdminEvent's. admin stays null when
        // neither value is present.
        admin = editEvent?.admin
            ?: member?.let { GsonHelper.getGson().fromJson(GsonHelper.getGson().toJson(it), AdminEvent::class.java) }
        loadingDialog = LoadingDialog(this)
        // The user cannot back out of the dialog while a save is running.
        loadingDialog?.setCancelable(false)
    }

    override fun initViews() {
        findViewById<TextView>(R.id.tvTitleCreateEvent).setText(if (isEdit) R.string.edit_event else R.string.create_event)
        findViewById<TextView>(R.id.tvCancelCreateEvent).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvSaveEvent).setOnClickListener {
            MISACommon.disableView(it)
            saveEvent()
        }
        findViewById<TextView>(R.id.tvStartDate).setOnClickListener {
            pickDateTime(startDate) { date -> startDate = date; showDates() }
        }
        findViewById<TextView>(R.id.tvEndDate).setOnClickListener {
            // The end picker opens on the current end, or on the start when no end is chosen yet,
            // or on the current time when neither is set.
            pickDateTime(endDate ?: startDate) { date -> endDate = date; showDates() }
        }
        editEvent?.let { event ->
            findViewById<EditText>(R.id.etEventName).setText(event.eventName)
            findViewById<EditText>(R.id.etEventPlace).setText(event.eventPlace)
            findViewById<EditText>(R.id.etEventDescription).setText(event.description)
            // Dates from the stored event are printed by the showDates call below.
            startDate = event.startDate
            endDate = event.endDate
        }
        showDates()
    }

    private fun showDates() {
        // Unset dates leave the field's layout text in place. Times use a 24-hour clock, so 9:05
        // in the evening prints as 21:05.
        startDate?.let { findViewById<TextView>(R.id.tvStartDate).text = MISACommon.convertDateToString(it, "HH:mm dd/MM/yyyy") }
        endDate?.let { findViewById<TextView>(R.id.tvEndDate).text = MISACommon.convertDateToString(it, "HH:mm dd/MM/yyyy") }
    }

    private fun pickDateTime(initial: Date?, onPicked: (Date) -> Unit) {
        // The calendar starts from the given date or from now. onPicked runs only after both
        // dialogs are confirmed, so cancelling either one leaves the old value.
        val calendar = Calendar.getInstance()
        initial?.let { calendar.time = it }
        DatePickerDialog(this, { _, year, month, day ->
            TimePickerDialog(this, { _, hour, minute ->
                calendar.set(year, month, day, hour, minute, 0)
                onPicked(calendar.time)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun saveEvent() {
        val name = findViewById<EditText>(R.id.etEventName).text.toString().trim()
        // The name is trimmed first, so a name of only spaces is rejected.
        if (name.isEmpty()) {
            MISACommon.showToastError(this, getString(R.string.event_name_required))
            return
        }
        val start = startDate
        val end = endDate
        // The end must be strictly after the start. A start and end both at 10:00 fail this check,
        // and so does an unset date.
        if (start == null || end == null || !end.after(start)) {
            MISACommon.showToastError(this, getString(R.string.event_time_invalid))
            return
        }
        val place = findViewById<EditText>(R.id.etEventPlace).text.toString().trim()
        val description = findViewById<EditText>(R.id.etEventDescription).text.toString().trim()
        val companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val call: Observable<ServiceResult> = if (isEdit) {
            // The update carries the stored event's id, link, status, donation and
            // registration-deadline fields over unchanged. Only the name, place, description,
            // times and admin come from this screen.
            SocialApi.getInstance().updateEvent(UpDateEventParam().apply {
                Id = editEvent?.id
                Link = editEvent?.link
                EventName = name
                EventPlace = place
                Description = description
                StartDate = start
                EndDate = end
                EventStatus = editEvent?.eventStatus
                // The group from the extra comes first, and the event's own group is the fallback.
                EventInGroup = groupId ?: editEvent?.EventInGroup
                // These flags are sent as strings such as "true"; they stay null when the stored
                // event has no value.
                IsDonate = editEvent?.IsDonate?.toString()
                DonateValue = editEvent?.donateValue
                IsExpiredRegisterDate = editEvent?.IsExpiredRegisterDate?.toString()
                ExpiredRegisterDate = editEvent?.expiredRegisterDate
                Admin = admin
            }, companyCode)
        } else {
            SocialApi.getInstance().addEvent(AddEventParam().apply {
                EventName = name
                EventPlace = place
                Description = description
                StartDate = start
                EndDate = end
                EventInGroup = groupId
                // A new event starts with donation and the registration deadline off, sent as the
                // string "false".
                IsDonate = false.toString()
                IsExpiredRegisterDate = false.toString()
                Admin = admin
            }, companyCode)
        }
        loadingDialog?.show()
        // The request runs on the io scheduler, and results come back on the main thread because
        // they touch dialogs and toasts.
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ServiceResult>() {
                override fun onNext(result: ServiceResult) {
                    loadingDialog?.dismiss()
                    // On success the list and detail screens are told through EventBus and this
                    // screen closes. On failure the screen stays open with the form filled,
                    // showing the server's message or a generic error.
                    if (result.isStatus) {
                        EventBus.getDefault().post(AddEventSuccess(isEdit))
                        finish()
                    } else if (!MISACommon.isNullOrEmpty(result.message)) {
                        MISACommon.showToastError(this@CreateEventActivity, result.message)
                    } else {
                        MISACommon.showToastError(this@CreateEventActivity, getString(R.string.error_exception))
                    }
                }

                override fun onError(e: Throwable) {
                    loadingDialog?.dismiss()
                    MISACommon.showToastError(this@CreateEventActivity, getString(R.string.error_exception))
                }

                override fun onComplete() {
                }
            })
    }
}
