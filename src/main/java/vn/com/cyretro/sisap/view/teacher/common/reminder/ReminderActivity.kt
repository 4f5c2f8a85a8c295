/*
 * Lists the teacher's reminders one page at a time for a chosen date range and lets the teacher
 * accept a reminder. BasePagingActivity drives loading: it calls requestData for each page and
 * hands each result to addItems, which parses the page into the shared items list. The filter
 * dialog, the accept callback and two EventBus events all empty or refresh that list and call
 * loadData(false) to fetch it again. The startDate and endDate fields hold the range shared by the
 * filter handler and requestData. A survey card can be slotted into the list when a cached flag is
 * on.
 */
package vn.com.cyretro.sisap.view.teacher.common.reminder

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken

import app.api.SisapApiService
import app.base.BasePagingActivity
import app.newsfeed.adapters.ShimmerSavePostAdapter
import app.newsfeed.binder.SurveyNewBinder
import app.reminder.AcceptReminderPresenter
import app.reminder.ReminderView
import app.reminder.filter.ReminderFilterDialog
import app.ui.disableTemporarily
import widget.LoadingDialog

import kotlinx.android.synthetic.main.activity_reminder.*

import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import reminder.ReminderAdapter

import io.reactivex.Observable
import java.util.Date

import vn.com.cyretro.sisap.enties.EventSurveySuccess
import vn.com.cyretro.sisap.enties.TeacherLinkAccount
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.enties.newsfeedv2.SurveyNew
import vn.com.cyretro.sisap.enties.param.EventReminder
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.enties.teacher.reminder.AcceptReminderParam
import vn.com.cyretro.sisap.enties.teacher.reminder.DetailReminderResponse
import vn.com.cyretro.sisap.enties.teacher.reminder.GetListReminderParam
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class ReminderActivity : BasePagingActivity<AcceptReminderPresenter, ServiceResult>(),
    ReminderView,
    ReminderAdapter.ReminderListener {

    /**
     * Holds the currently chosen filter, so the dialog can open with it preselected; it is set to
     * today in setupAdapterListeners.
     */
    var filter: TargetData? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Read once when the activity is constructed; its employeeID and fullName identify the teacher
     * in both list and accept requests.
     */
    private val teacherAccount: TeacherLinkAccount = MISACommon.getTeacherLinkAccountObject()
    /**
     * The bounds start as the today filter's range, from the current time to the end of the
     * current day, until a filter is picked.
     */
    var startDate: Date? = Date()
    var endDate: Date? = MISACommon.getEndCurrentDay()

    override fun setupViews() {

    }

    override fun createPresenter(): AcceptReminderPresenter = AcceptReminderPresenter(this)

    /**
     * Shows the loading dialog before the first page arrives and registers for EventBus events;
     * onDestroy unregisters to match.
     */
    override fun setupToolbar() {
        try {
            loadingDialog = LoadingDialog(this).apply {
                setCancelable(false)
                show()
            }
            toolbar.setBackDrawable(this, R.drawable.ic_back_v3_white)
            toolbar.setTitleColor(this, R.color.white)
            toolbar.setSubTitleColor(this, R.color.white)
            toolbar.setBackground(resources.getColor(R.color.colorPrimary))
            MISACommon.setFullStatusBar(this)
            EventBus.getDefault().register(this)
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun hideLoadingState() {
        lnNoDataReminder.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addItems(result: ServiceResult?) {
        loadingDialog?.dismiss()
        val listItem = object : TypeToken<ArrayList<DetailReminderResponse>>() {}.type
        val list: ArrayList<DetailReminderResponse> =
            GsonHelper.getParser().fromJson(result?.data, listItem)
        setPageLimit(list.size)
        if (list.isNotEmpty()) {
            lnNoDataReminder.visibility = View.GONE
            items.addAll(list)
            // At most one survey card is inserted, at index 2. For example, a first page of 5
            // reminders gets the card as its third row, making 6 items, and later pages skip
            // insertion because hasSurvey is then true. The size check keeps index 2 within range,
            // since a list of 2 just gets the card appended.
            if (MISACache.getInstance().getBooleanValue("KEY_SHOW_SURVEY") && items.size >= 2) {
                var hasSurvey = false
                items.forEach {
                    if (it is SurveyNew) {
                        hasSurvey = true
                    }
                }
                if (!hasSurvey) {
                    items.add(2, SurveyNew(""))
                }
            }

            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A successful accept reloads the list so the accepted reminder's new state is shown.
     */
    override fun onAcceptSuccess() {
        loadingDialog?.hide()
        MISACommon.showToastSuccessful(this, getString(R.string.accept_reminder_success))
        loadData(false)
    }

    override fun showException() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.server_update))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun showMessage(message: String) {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.message))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    /**
     * Shows the loading dialog and sends the accept request for the tapped reminder, tagged with
     * the signed-in teacher's ID and name; the result comes back through onAcceptSuccess or the
     * error callbacks.
     */
    override fun onReminderClick(item: DetailReminderResponse) {
        loadingDialog?.show()
        val param = AcceptReminderParam().apply {
            messageID = item.messageID
            studentID = item.studentID
            fullName = item.fullName
            teacherID = teacherAccount.employeeID
            teacherName = teacherAccount.fullName
        }
        presenter.acceptReminder(param)
    }

    override fun showError() {
        try {
            loadingDialog?.dismiss()
            MISACommon.showToastError(this, getString(R.string.error_exception))
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * When a reminder event is posted, the list is emptied and reloaded with the current date
     * range.
     */
    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(eventReminder: EventReminder) {
        items.clear()
        adapter.notifyDataSetChanged()
        loadData(false)
    }

    /**
     * A finished survey triggers the same clear and reload as a reminder event.
     */
    @Subscribe
    fun onEvent(eventSurveySuccess: EventSurveySuccess) {
        items.clear()
        adapter.notifyDataSetChanged()
        loadData(false)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * Builds each page request from the current filter range. The base class's page value goes
     * straight into skip and pageSize into take, and the company code is read from the cache on
     * every call.
     */
    override fun requestData(
        pageSize: Int,
        page: Int,
        keyword: String?
    ): Observable<ServiceResult> {
        val companyCode: String = MISACache.getInstance().getStringValue("COMPANY_CODE")
        val param = GetListReminderParam().apply {
            skip = page
            take = pageSize
            teacherID = teacherAccount.employeeID
            startDate = this@ReminderActivity.startDate
            endDate = this@ReminderActivity.endDate
        }
        return SisapApiService.getInstance().getReminderList(param, companyCode)
    }

    override fun createLoadingItem(): Any = ShimmerSavePostAdapter()

    override fun getLayoutId(): Int = R.layout.activity_reminder

    override fun setupAdapter(adapter: MultiTypeAdapter?) {
        adapter?.register(
            DetailReminderResponse::class.java,
            ReminderAdapter(this)
        )

        // Registers the survey card binder, which opens the survey dialog when the card is used.
        adapter?.register(
            SurveyNew::class.java,
            SurveyNewBinder(
                { MISACommon.showSurveyDialog(it, supportFragmentManager) },
                1
            ))
    }


    override fun setupAdapterListeners() {
        // Starts the filter on today, matching the initial startDate and endDate bounds.
        filter = TargetData(
            CommonEnum.TypeFilterReminder.today.value,
            getString(R.string.day_diligence),
            true
        )
        setFilterClickListener()
    }

    private fun setFilterClickListener() {
        lnFilterReminder.setOnClickListener {
            onFilterClick(it)
        }
    }

    /**
     * Picking a filter replaces the date range, clears the list and reloads it from the start.
     * Older reminders use no start bound and end yesterday. A target ID that matches no case keeps
     * the previous range but still reloads.
     */
    private fun onFilterClick(view: View) {
        view.disableTemporarily()
        ReminderFilterDialog()
            .setSelectedTarget(filter)
            .setOnSelected { data ->
                tvFilter.text = data?.targetName
                filter = data
                when (data?.targetID) {
                    CommonEnum.TypeFilterReminder.today.value -> {
                        startDate = Date()
                        endDate = MISACommon.getEndCurrentDay()
                    }

                    CommonEnum.TypeFilterReminder.tomorrow.value -> {
                        startDate = MISACommon.getTomorrowDate()
                        endDate = MISACommon.getEndTomorrowDate()
                    }

                    CommonEnum.TypeFilterReminder.thisWeek.value -> {
                        startDate = MISACommon.getFirstWeek()
                        endDate = MISACommon.getWeekend()
                    }

                    CommonEnum.TypeFilterReminder.thisMonth.value -> {
                        startDate = MISACommon.getFirstDayOfMonth()
                        endDate = MISACommon.getLastDayOfMonth()
                    }

                    CommonEnum.TypeFilterReminder.reminderOld.value -> {
                        startDate = null
                        endDate = MISACommon.getYesterdayDate()
                    }
                }

                items.clear()
                adapter.notifyDataSetChanged()
                loadingDialog?.show()
                loadData(false)
            }
            .show(supportFragmentManager, "")
    }

    override fun setLoading(isLoading: Boolean){

    }
}
