/*
 * ButterKnife binder that finds the required rvData view by id, casts it to the field's type and
 * stores it on the fragment; unbind sets that field back to null.
 */
package vn.com.cyretro.sisap.view.attendancestudent.attendancetype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class AttendanceStudentListFragment$$ViewBinder<T extends AttendanceStudentListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
  }
}
