/*
 * Binds the single RecyclerView of the student attendance list fragment to its rvData field, and
 * clears it on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.attendancemanagerstudentlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class AttendanceStudentListFragment$$ViewBinder<T extends AttendanceStudentListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails with the quoted field name if the inflated layout has no rvData view.
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
    }

    @Override
    public void unbind(T target) {
        target.rvData = null;
    }
}
