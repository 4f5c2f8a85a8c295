/*
 * Flow: check the network, show loading, pick the user id, call the service off the main thread,
 * then hide loading and filter the result on the main thread. Failures show an error, an empty
 * result shows the empty state, and anything else shows the list.
 */
package app.zoom

import android.annotation.SuppressLint
import android.content.Context
import app.api.SisapApiService
import app.base.BasePresenter
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.com.cyretro.sisap.enties.GetStudentZoomSettingParam
import vn.com.cyretro.sisap.enties.ZoomEntity
import vn.com.cyretro.sisap.enties.param.ServiceResult
import vn.com.cyretro.sisap.utils.MISACache
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import java.util.Date

/**
 * Reads the user's Zoom settings (getStudentZoomSetting) and shows those whose time span
 * overlaps the selected day, ordered by start time.
 */
class ZoomPresenterImpl(private val context: Context, view: ZoomView) :
        BasePresenter<ZoomView>(view), ZoomPresenter {

    @SuppressLint("CheckResult")
    override fun loadZoomEvents(startDate: Date, endDate: Date) {
        // When offline, the error is shown without ever showing loading, so no hideLoading is
        // needed.
        if (!MISACommon.checkNetwork(context)) {
            view?.showError()
            return
        }
        view?.showLoading()
        val param = GetStudentZoomSettingParam()
        // A parent login reads UserIDInSchool from the cache, and any other login reads
        // USER_LOGIN_CURRENT_ID.
        param.userID = MISACache.getInstance().getStringValue(
                if (MISACommon.isLoginParent()) "UserIDInSchool" else "USER_LOGIN_CURRENT_ID")
        val company = MISACache.getInstance().getStringValue("COMPANY_CODE")
        SisapApiService.getInstance().getStudentZoomSetting(param, company)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onZoomEventsLoaded(it, startDate, endDate)
                }, {
                    // A request failure is passed to handleException, and then loading is closed
                    // before the error is shown.
                    MISACommon.handleException(it)
                    view?.hideLoading()
                    view?.showError()
                })
    }

    private fun onZoomEventsLoaded(result: ServiceResult, startDate: Date, endDate: Date) {
        // Loading closes before any outcome is shown, including a false status.
        view?.hideLoading()
        if (!result.isStatus) {
            view?.showError()
            return
        }
        val type = object : TypeToken<List<ZoomEntity>>() {}.type
        val all: List<ZoomEntity>? = GsonHelper.getInstance().fromJson(result.data, type)
        // A null parse result becomes an empty list, which ends in the empty state.
        val events = all.orEmpty().filter {
            val start = MISACommon.convertStringToDate(it.startDate, PATTERN)
            // An event without a parsable end is treated as ending when it starts.
            val end = MISACommon.convertStringToDate(it.endDate, PATTERN) ?: start
            // An event is kept when it starts no later than endDate and ends no earlier than
            // startDate. For example, an event running from 23:00 the previous evening to 01:00 on
            // the selected day is kept. The end!! is reached only when start is non-null, and then
            // end is non-null too.
            start != null && !start.after(endDate) && !end!!.before(startDate)
        }.sortedBy { MISACommon.convertStringToDate(it.startDate, PATTERN) }
        if (events.isEmpty()) {
            view?.showEmptyState()
        } else {
            view?.showZoomEvents(events.toMutableList())
        }
    }

    companion object {
        /** Format of StartDate/EndDate, as the event list and the reminder job read them. */
        private const val PATTERN = "MM/dd/yyyy HH:mm"
    }
}
