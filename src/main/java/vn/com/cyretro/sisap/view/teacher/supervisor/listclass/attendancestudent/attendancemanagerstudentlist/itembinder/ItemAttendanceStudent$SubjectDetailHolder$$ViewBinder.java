/*
 * Wires each view field of the attendance row holder to the view with the matching id inside a
 * given source, and clears those fields again. bind looks up thirteen ids and stores each cast
 * result on the target. unbind sets the same thirteen fields to null, so it pairs with an earlier
 * bind on the same target.
 */
package vn.com.cyretro.sisap.view.teacher.supervisor.listclass.attendancestudent.attendancemanagerstudentlist.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The bound on T lets the same binder fill any subclass of the holder, because only the fields
 * declared on the holder are touched.
 */
public class ItemAttendanceStudent$SubjectDetailHolder$$ViewBinder<T extends ItemAttendanceStudent.SubjectDetailHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each pair works the same way. findRequiredView fails with an error naming the field when
        // the id is absent from source. castView turns the found view into the field's declared
        // type and fails with the same description if the type does not match. A layout missing
        // any of these ids therefore stops binding at the first gap.
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.ivMessage, "field 'ivMessage'");
        target.ivMessage = finder.castView(view, R.id.ivMessage, "field 'ivMessage'");
        view = finder.findRequiredView(source, R.id.lnAvatar, "field 'lnAvatar'");
        target.lnAvatar = finder.castView(view, R.id.lnAvatar, "field 'lnAvatar'");
        view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
        target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
        view = finder.findRequiredView(source, R.id.ivCheckGoSchool, "field 'ivCheckGoSchool'");
        target.ivCheckGoSchool = finder.castView(view, R.id.ivCheckGoSchool, "field 'ivCheckGoSchool'");
        view = finder.findRequiredView(source, R.id.lnGoSchool, "field 'lnGoSchool'");
        target.lnGoSchool = finder.castView(view, R.id.lnGoSchool, "field 'lnGoSchool'");
        view = finder.findRequiredView(source, R.id.ivCheckLate, "field 'ivCheckLate'");
        target.ivCheckLate = finder.castView(view, R.id.ivCheckLate, "field 'ivCheckLate'");
        view = finder.findRequiredView(source, R.id.lnLateSession, "field 'lnLateSession'");
        target.lnLateSession = finder.castView(view, R.id.lnLateSession, "field 'lnLateSession'");
        view = finder.findRequiredView(source, R.id.ivSkipSession, "field 'ivSkipSession'");
        target.ivSkipSession = finder.castView(view, R.id.ivSkipSession, "field 'ivSkipSession'");
        view = finder.findRequiredView(source, R.id.lnSkipSession, "field 'lnSkipSession'");
        target.lnSkipSession = finder.castView(view, R.id.lnSkipSession, "field 'lnSkipSession'");
        view = finder.findRequiredView(source, R.id.lnChooseTypeAttendance, "field 'lnChooseTypeAttendance'");
        target.lnChooseTypeAttendance = finder.castView(view, R.id.lnChooseTypeAttendance, "field 'lnChooseTypeAttendance'");
    }

    @Override
    public void unbind(T target) {
        // Dropping every reference lets the views be released with their layout while the holder
        // object lives on; any use of these fields before a new bind will see null.
        target.ivAvatar = null;
        target.ivMessage = null;
        target.lnAvatar = null;
        target.tvName = null;
        target.tvStatus = null;
        target.ivCheck = null;
        target.ivCheckGoSchool = null;
        target.lnGoSchool = null;
        target.ivCheckLate = null;
        target.lnLateSession = null;
        target.ivSkipSession = null;
        target.lnSkipSession = null;
        target.lnChooseTypeAttendance = null;
    }
}
