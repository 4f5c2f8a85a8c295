/*
 * Wires the attendance activity's view fields to its layout. bind looks up each id in the source
 * view hierarchy, casts the view and stores it in the public field of the same name on the target.
 * unbind sets those same fields back to null, so the activity no longer holds the views.
 * ButterKnife.bind(this) in the activity's initViews finds this class through the activity's class
 * name, so bind must have run before any of those fields is read.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.attendancestudentprimary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.CustomEditText;
import vn.com.cyretro.sisap.customview.calendar.CollapsingCalendarLayout;
import vn.com.cyretro.sisapteacher.R;

/**
 * Accepts the activity or any subclass of it as T. It writes the fields directly, so they must
 * stay accessible from this package.
 */
public class AttendanceStudentPrimaryActivity$$ViewBinder<T extends AttendanceStudentPrimaryActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each pair of calls handles one field. findRequiredView throws when the id is absent from
     * source and names the field in its message. castView converts the view to the field's type
     * and fails the same way if the layout uses an incompatible view class. The first missing or
     * mistyped view stops the binding, which leaves every later field unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view into the next
        // castView call.
        View view;
        // The id, the field and the quoted description must all name the same view. If the layout
        // is renamed without updating all three, binding fails at this point rather than later
        // inside the activity.
        view = finder.findRequiredView(source, R.id.tvTotalStudent, "field 'tvTotalStudent'");
        target.tvTotalStudent = finder.castView(view, R.id.tvTotalStudent, "field 'tvTotalStudent'");
        view = finder.findRequiredView(source, R.id.tvLateStudent, "field 'tvLateStudent'");
        target.tvLateStudent = finder.castView(view, R.id.tvLateStudent, "field 'tvLateStudent'");
        view = finder.findRequiredView(source, R.id.ivLate, "field 'ivLate'");
        target.ivLate = finder.castView(view, R.id.ivLate, "field 'ivLate'");
        view = finder.findRequiredView(source, R.id.lnLateStudent, "field 'lnLateStudent'");
        target.lnLateStudent = finder.castView(view, R.id.lnLateStudent, "field 'lnLateStudent'");
        view = finder.findRequiredView(source, R.id.tvAllow, "field 'tvAllow'");
        target.tvAllow = finder.castView(view, R.id.tvAllow, "field 'tvAllow'");
        view = finder.findRequiredView(source, R.id.ivHasApply, "field 'ivHasApply'");
        target.ivHasApply = finder.castView(view, R.id.ivHasApply, "field 'ivHasApply'");
        view = finder.findRequiredView(source, R.id.lnHasApply, "field 'lnHasApply'");
        target.lnHasApply = finder.castView(view, R.id.lnHasApply, "field 'lnHasApply'");
        view = finder.findRequiredView(source, R.id.tvNoAllow, "field 'tvNoAllow'");
        target.tvNoAllow = finder.castView(view, R.id.tvNoAllow, "field 'tvNoAllow'");
        view = finder.findRequiredView(source, R.id.ivNoApply, "field 'ivNoApply'");
        target.ivNoApply = finder.castView(view, R.id.ivNoApply, "field 'ivNoApply'");
        view = finder.findRequiredView(source, R.id.lnNoApply, "field 'lnNoApply'");
        target.lnNoApply = finder.castView(view, R.id.lnNoApply, "field 'lnNoApply'");
        view = finder.findRequiredView(source, R.id.lnDetail, "field 'lnDetail'");
        target.lnDetail = finder.castView(view, R.id.lnDetail, "field 'lnDetail'");
        view = finder.findRequiredView(source, R.id.cvInforAttendance, "field 'cvInforAttendance'");
        target.cvInforAttendance = finder.castView(view, R.id.cvInforAttendance, "field 'cvInforAttendance'");
        view = finder.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
        target.ivSearch = finder.castView(view, R.id.ivSearch, "field 'ivSearch'");
        view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
        view = finder.findRequiredView(source, R.id.ivClearText, "field 'ivClearText'");
        target.ivClearText = finder.castView(view, R.id.ivClearText, "field 'ivClearText'");
        view = finder.findRequiredView(source, R.id.cvSearch, "field 'cvSearch'");
        target.cvSearch = finder.castView(view, R.id.cvSearch, "field 'cvSearch'");
        view = finder.findRequiredView(source, R.id.rvData, "field 'rvData'");
        target.rvData = finder.castView(view, R.id.rvData, "field 'rvData'");
        view = finder.findRequiredView(source, R.id.cvListData, "field 'cvListData'");
        target.cvListData = finder.castView(view, R.id.cvListData, "field 'cvListData'");
        view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
        target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
        view = finder.findRequiredView(source, R.id.lnNoData, "field 'lnNoData'");
        target.lnNoData = finder.castView(view, R.id.lnNoData, "field 'lnNoData'");
        view = finder.findRequiredView(source, R.id.btnAllowDiligence, "field 'btnAllowDiligence'");
        target.btnAllowDiligence = finder.castView(view, R.id.btnAllowDiligence, "field 'btnAllowDiligence'");
        view = finder.findRequiredView(source, R.id.lnAllowDiligence, "field 'lnAllowDiligence'");
        target.lnAllowDiligence = finder.castView(view, R.id.lnAllowDiligence, "field 'lnAllowDiligence'");
        view = finder.findRequiredView(source, R.id.lnView, "field 'lnView'");
        target.lnView = finder.castView(view, R.id.lnView, "field 'lnView'");
        view = finder.findRequiredView(source, R.id.mSwipe, "field 'mSwipe'");
        target.mSwipe = finder.castView(view, R.id.mSwipe, "field 'mSwipe'");
        view = finder.findRequiredView(source, R.id.ccvCalendar, "field 'ccvCalendar'");
        target.ccvCalendar = finder.castView(view, R.id.ccvCalendar, "field 'ccvCalendar'");
        view = finder.findRequiredView(source, R.id.ivCheckMode, "field 'ivCheckMode'");
        target.ivCheckMode = finder.castView(view, R.id.ivCheckMode, "field 'ivCheckMode'");
        view = finder.findRequiredView(source, R.id.lnSearch, "field 'lnSearch'");
        target.lnSearch = finder.castView(view, R.id.lnSearch, "field 'lnSearch'");
    }

    /**
     * Clears the same fields in the same order as bind. Any field added to bind needs a matching
     * line here, or the activity keeps a reference to that view after unbinding. After this runs,
     * any code in the activity that reads these fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.tvTotalStudent = null;
        target.tvLateStudent = null;
        target.ivLate = null;
        target.lnLateStudent = null;
        target.tvAllow = null;
        target.ivHasApply = null;
        target.lnHasApply = null;
        target.tvNoAllow = null;
        target.ivNoApply = null;
        target.lnNoApply = null;
        target.lnDetail = null;
        target.cvInforAttendance = null;
        target.ivSearch = null;
        target.etSearch = null;
        target.ivClearText = null;
        target.cvSearch = null;
        target.rvData = null;
        target.cvListData = null;
        target.tvNoData = null;
        target.lnNoData = null;
        target.btnAllowDiligence = null;
        target.lnAllowDiligence = null;
        target.lnView = null;
        target.mSwipe = null;
        target.ccvCalendar = null;
        target.ivCheckMode = null;
        target.lnSearch = null;
    }
}
