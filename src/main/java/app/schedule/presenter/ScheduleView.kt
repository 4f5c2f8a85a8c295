/*
 * Callbacks the schedule presenter drives: parsed weeks, room registrations and holidays, empty
 * states for weeks and rooms, and failure forms for server messages, exception codes and generic
 * errors.
 */
package app.schedule.presenter

import app.base.LoadingView
import vn.com.cyretro.sisap.enties.GetAllWeekResponse
import vn.com.cyretro.sisap.enties.GetRoomRegistrationByRoomResponse
import vn.com.cyretro.sisap.enties.reponse.HolidayResult

interface ScheduleView:LoadingView {
    fun showWeeks(listWeeks: ArrayList<GetAllWeekResponse>)
    fun showRoomRegistrations(listRoom: ArrayList<GetRoomRegistrationByRoomResponse>)
    fun showException()
    fun showError()
    fun showMessage(message: String?)
    fun showHolidays(holidays: List<HolidayResult>?)
    fun showEmptyWeeks()
    fun showEmptyRooms()
}
