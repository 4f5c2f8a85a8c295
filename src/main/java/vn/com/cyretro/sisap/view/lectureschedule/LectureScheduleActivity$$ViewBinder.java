/*
 * Binds LectureScheduleActivity's rvData and ccvCalendar fields to the views with those ids,
 * failing if either view is missing or has another type, and sets both fields back to null on
 * unbind.
 */
package vn.com.cyretro.sisap.view.lectureschedule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisapteacher.R;

public class LectureScheduleActivity$$ViewBinder<T extends LectureScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvData = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
    target.ccvCalendar = (CollapsingCalendarLayout) finder.castView((View) finder.findRequiredView(source, R.id.ccvCalendar, "field 'ccvCalendar'"), R.id.ccvCalendar, "field 'ccvCalendar'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the activity from keeping references to views it no longer shows.
    target.rvData = null;
    target.ccvCalendar = null;
  }
}
