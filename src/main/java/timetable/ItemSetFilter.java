/*
 * Calendar decorator that marks each day of a fixed set with a dot. The given dates are copied
 * into a HashSet, so shouldDecorate is a hash lookup. decorate adds a DotSpan and passes the int
 * kept in limit as its color argument.
 */
package timetable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class ItemSetFilter implements DayViewDecorator {

    public HashSet<CalendarDay> items;
    public int limit;

    public ItemSetFilter(int countMax, Collection<CalendarDay> myDates) {
        this.limit = countMax;
        items = new HashSet<CalendarDay>(myDates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return items.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Dot of radius 5 marking the day
        view.addSpan(new DotSpan(5f, limit));
    }
}
