package vn.com.cyretro.sisap.customview.calendar

import android.text.style.ForegroundColorSpan
import calendarcore.CalendarDate
import calendarcore.DayDecorator
import calendarcore.DayViewFacade
import vn.com.cyretro.sisap.utils.MISACommon

class TodayDecorator(private val color: Int) : DayDecorator {
    /**
     * Today is read on every check, so the highlight moves when the date changes after a redraw.
     */
    override fun shouldDecorate(day: CalendarDate?): Boolean {
        val today = CalendarDate.today()
        return MISACommon.compareDate(day?.calendar, today.calendar)
    }

    override fun decorate(facade: DayViewFacade?) {
        facade?.addSpan(ForegroundColorSpan(color))
    }
}
