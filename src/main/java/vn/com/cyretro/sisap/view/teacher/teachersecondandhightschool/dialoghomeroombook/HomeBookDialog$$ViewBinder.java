/*
 * Binds the dialog's three LinearLayout fields to their views by layout id and sets them back to
 * null on unbind, so the dialog's listeners are attached to real views.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.dialoghomeroombook;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class HomeBookDialog$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.dialoghomeroombook.HomeBookDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks the id, and castView fails if the view is not a
    // LinearLayout, so a layout mismatch surfaces at bind time.
    view = (View) finder.findRequiredView(source, R.id.lnFirstBook, "field 'lnFirstBook'");
    target.lnFirstBook = (LinearLayout) finder.castView(view, R.id.lnFirstBook, "field 'lnFirstBook'");
    view = (View) finder.findRequiredView(source, R.id.lnAttendanceManager, "field 'lnAttendanceManager'");
    target.lnAttendanceManager = (LinearLayout) finder.castView(view, R.id.lnAttendanceManager, "field 'lnAttendanceManager'");
    view = (View) finder.findRequiredView(source, R.id.lnContainer, "field 'lnContainer'");
    target.lnContainer = (LinearLayout) finder.castView(view, R.id.lnContainer, "field 'lnContainer'");
  }

  @Override
  public void unbind(T target) {
    target.lnFirstBook = null;
    target.lnAttendanceManager = null;
    target.lnContainer = null;
  }
}
