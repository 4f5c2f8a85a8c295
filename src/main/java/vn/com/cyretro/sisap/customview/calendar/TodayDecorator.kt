/*
 * Colors the text of the tile that MISACommon.compareDate matches with CalendarDay.today(), using
 * the color passed in.
 */
package vn.com.cyretro.sisap.customview.calendar

import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import vn.com.cyretro.sisap.utils.MISACommon

class TodayDecorator(private val color: Int) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // today() is read on every check, so the match follows the current day when the calendar
        // redraws.
        val today = CalendarDay.today()
        return MISACommon.compareDate(day?.calendar, today.calendar)
    }

    override fun decorate(facade: DayViewFacade?) {
        facade?.addSpan(ForegroundColorSpan(color))
    }
}
