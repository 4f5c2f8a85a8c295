/*
 * Declares the callbacks through which RoomSchedulePresenter shows registrations, weeks, day
 * strings and holidays, their empty states, and failures as a message, an exception or a generic
 * error.
 */
package app.roomschedule

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByEmployeeResponse
import vn.com.cyretro.sisap.enties.reponse.HolidayResult

interface RoomScheduleView : LoadingView {
    fun showRoomRegistrations(data: ArrayList<GetRoomRegistrationByEmployeeResponse>?)
    fun showEmptyRoomRegistrations()
    fun showError()
    fun showWeeks(data: ArrayList<GetAllWeekResponse>?)
    fun showEmptyWeeks()
    /**
     * Receives the comma-split pieces of one string.
     */
    fun showDayOfRoomRegistrations(data: List<String>?)
    fun showEmptyDayOfRoom()
    fun showHolidays(holidays: List<HolidayResult>)
    fun showException()
    fun showMessage(message: String)
}
