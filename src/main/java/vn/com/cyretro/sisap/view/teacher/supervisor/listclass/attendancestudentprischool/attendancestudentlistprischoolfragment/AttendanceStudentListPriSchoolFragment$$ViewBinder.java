/*
 * Connects the fragment's rvData field to the RecyclerView with id rvData inside the source view,
 * and clears it again. The lookup is required, so a missing view fails in bind with a message
 * naming the field, and unbind sets the field to null.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.attendancestudentlistprischoolfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class AttendanceStudentListPriSchoolFragment$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudentprischool.attendancestudentlistprischoolfragment.AttendanceStudentListPriSchoolFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
    target.rvData = (RecyclerView) finder.castView(view, R.id.rvData, "field 'rvData'");
  }

  @Override
  public void unbind(final T target) {
    target.rvData = null;
  }
}
