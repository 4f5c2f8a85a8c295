/*
 * Labels weekday headers: 1 (Calendar.SUNDAY) becomes "CN", and any other n becomes "T" followed
 * by n.
 */
package vn.com.cyretro.sisap.customview.calendar

class WeekDayFormatter : com.prolificinteractive.materialcalendarview.format.WeekDayFormatter {
    override fun format(day: Int): CharSequence {
        return if (day == 1) "CN" else "T$day"
    }
}
