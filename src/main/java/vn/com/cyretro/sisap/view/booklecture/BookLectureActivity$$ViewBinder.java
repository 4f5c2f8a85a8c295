/*
 * Connects BookLectureActivity's rvData and ccvCalendar fields to the views with matching ids in
 * the given source, casting each to its field type. A missing view makes ButterKnife fail with a
 * message naming the field, and unbind clears both fields again.
 */
package vn.com.cyretro.sisap.view.booklecture;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisapteacher.R;

public class BookLectureActivity$$ViewBinder<T extends BookLectureActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.<RecyclerView>castView(view, R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.ccvCalendar, "field 'ccvCalendar'");
        target.ccvCalendar = finder.<CollapsingCalendarLayout>castView(view, R.id.ccvCalendar, "field 'ccvCalendar'");
    }

    @Override
    public void unbind(T target) {
        target.rvData = null;
        target.ccvCalendar = null;
    }
}
