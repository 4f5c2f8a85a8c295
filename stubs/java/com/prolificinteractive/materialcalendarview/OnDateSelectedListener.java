// Stand-in for Material Calendar View (com.prolificinteractive:material-calendarview 1.4.3 is on
// Maven Central but built on the old support library, whose classes are not here):
// told when a day is picked.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
