/*
 * Screen contract that the timetable presenter drives through its loading, list, weekend, holiday,
 * empty, message and error states.
 */
package app.timetable

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.reponse.HolidayResult

interface TimeTableView : LoadingView {
    fun showTimeTable(data: List<Any>)
    fun hideLoading()
    fun showWeekend()
    fun showException()
    fun showMessage(message: String?)
    fun showFailure()
    fun showEmpty()
    fun showLoading()
    fun showHolidays(holidays: List<HolidayResult?>)
    fun showHolidayName(holiday: String)
}
