/*
 * Looks up the required rvData view in the given source through the ButterKnife finder and stores
 * it on the fragment as a RecyclerView. Unbind clears that field again.
 */
package vn.com.cyretro.sisap.view.teacher.teachersecondandhightschool.attendancemanager.attendancetype;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class AttendanceManagerStudentListFragment$$ViewBinder<T extends AttendanceManagerStudentListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the layout has no rvData view, so the fragment layout must
    // contain it.
    target.rvData = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
  }
}
