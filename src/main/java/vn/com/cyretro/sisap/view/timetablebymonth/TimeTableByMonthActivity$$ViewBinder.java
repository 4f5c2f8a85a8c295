/*
 * Binds the activity's rvData list and ccvCalendar calendar fields to their views by layout id,
 * and sets both back to null on unbind.
 */
package vn.com.cyretro.sisap.view.timetablebymonth;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisapteacher.R;

public class TimeTableByMonthActivity$$ViewBinder<T extends vn.com.cyretro.sisap.view.timetablebymonth.TimeTableByMonthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails at bind time if the layout lacks the id or holds a view of another type.
    view = (View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
    view = (View) finder.findRequiredView(source, R.id.ccvCalendar, "field 'ccvCalendar'");
    target.ccvCalendar = (CollapsingCalendarLayout) finder.castView(view, R.id.ccvCalendar, "field 'ccvCalendar'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
    target.ccvCalendar = null;
  }
}
