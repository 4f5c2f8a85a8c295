/*
 * Presenter contract for loading a class's timetable for one date and the school year's holidays.
 */
package app.timetable

import app.base.Presenter
import java.util.Date

interface TimeTablePresenter: Presenter {
    fun loadTimeTable(classId: Int, date: Date)
    fun loadHolidays()
}
