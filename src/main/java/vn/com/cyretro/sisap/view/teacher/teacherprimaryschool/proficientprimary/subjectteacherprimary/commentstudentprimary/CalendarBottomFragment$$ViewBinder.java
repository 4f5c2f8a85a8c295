/*
 * Links the fragment's calMonthCurent field to the view with id calendar when bound, throwing if
 * that view is missing or has the wrong type, and sets the field back to null on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.subjectteacherprimary.commentstudentprimary;

import android.view.View;

import butterknife.ButterKnife;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import vn.com.cyretro.sisapteacher.R;

public class CalendarBottomFragment$$ViewBinder<T extends CalendarBottomFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calendar, "field 'calMonthCurent'");
    target.calMonthCurent = finder.castView(view, R.id.calendar, "field 'calMonthCurent'");
  }

  @Override
  public void unbind(T target) {
    target.calMonthCurent = null;
  }
}
