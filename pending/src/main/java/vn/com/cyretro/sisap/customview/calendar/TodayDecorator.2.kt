package vn.com.cyretro.sisap.customview.calendar

import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import vn.com.cyretro.sisap.utils.MISACommon

class TodayDecorator(private val color: Int) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // Today is read again on each decoration, so it stays correct if the date changes while
        // the view is open.
        val today = CalendarDay.today()
        return MISACommon.compareDate(day?.calendar, today.calendar)
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(ForegroundColorSpan(color))
    }
}
