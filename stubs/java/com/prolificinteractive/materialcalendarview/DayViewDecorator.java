// Stand-in for Material Calendar View (com.prolificinteractive:material-calendarview 1.4.3 is on
// Maven Central but built on the old support library, whose classes are not here):
// decides which days get decorated and how.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
