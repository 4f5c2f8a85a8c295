// Stand-in for Material Calendar View (com.prolificinteractive:material-calendarview 1.4.3 is on
// Maven Central but built on the old support library, whose classes are not here):
// the label of a weekday column (dayOfWeek as in java.util.Calendar).
package com.prolificinteractive.materialcalendarview.format;

public interface WeekDayFormatter {
    CharSequence format(int dayOfWeek);
}
