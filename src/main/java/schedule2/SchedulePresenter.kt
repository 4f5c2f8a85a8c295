/*
 * Presenter contract for the schedule screen: load one schedule, and load holidays for a school
 * year.
 */
package schedule2

import app.base.Presenter

import vn.com.cyretro.sisap.enties.param.ScheduleParameter
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter

interface SchedulePresenter : Presenter {
    fun getSchedule(parameter: ScheduleParameter?)

    fun getHolidayBySchoolYear(parameter: SchoolYearParameter)
}
