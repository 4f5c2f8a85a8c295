/*
 * Callbacks the schedule presenter uses to show lectures, holidays, server messages, exceptions
 * and load failures.
 */
package schedule2

import app.base.LoadingView

import vn.com.cyretro.sisap.enties.lectureschedule.Lecture
import vn.com.cyretro.sisap.enties.reponse.HolidayResult

interface ScheduleView : LoadingView {
    fun showMessage(message: String)
    fun showException()
    fun showHolidays(holidays: List<HolidayResult>)
    fun showHolidayLoadFailed()
    fun showScheduleLoadFailed()
	/**
	 * teachingDate is null when the request parameter was null.
	 */
	fun showSchedule(lectures: List<Lecture>, teachingDate: String?)
}
