/*
 * Labels weekday headers: day 1 becomes "CN", any other number "T" plus that number.
 */
package vn.com.cyretro.sisap.customview.calendar

import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter
class WeekDayLabelFormatter : WeekDayFormatter {
    override fun format(dayOfWeek: Int): CharSequence {
        return (if (dayOfWeek == 1) "CN" else "T$dayOfWeek")
    }
}
