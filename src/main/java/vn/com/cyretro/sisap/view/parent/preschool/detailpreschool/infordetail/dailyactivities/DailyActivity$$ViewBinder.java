/*
 * Binds the activity's calendar field to the ccvCalendar view on bind and sets it back to null on
 * unbind.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.infordetail.dailyactivities;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class DailyActivity$$ViewBinder<T extends DailyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup is required, so binding fails if the layout has no ccvCalendar view.
    view = finder.findRequiredView(source, R.id.ccvCalendar, "field 'ccvCalendar'");
    target.ccvCalendar = finder.castView(view, R.id.ccvCalendar, "field 'ccvCalendar'");
  }

  @Override
  public void unbind(T target) {
    target.ccvCalendar = null;
  }
}
