package vn.com.cyretro.sisap.customview.calendar

import android.text.style.ForegroundColorSpan
import calendarview.CalendarDate
import calendarview.DayDecorator
import calendarview.DayViewFacade
import vn.com.cyretro.sisap.utils.MISACommon

class TodayDecorator(private val color: Int) : DayDecorator {
    override fun shouldDecorate(day: CalendarDate?): Boolean {
        // Today is read again on each decoration, so it stays correct if the date changes while
        // the view is open.
        val today = CalendarDate.today()
        return MISACommon.compareDate(day?.calendar, today.calendar)
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(ForegroundColorSpan(color))
    }
}
