/*
 * Connects the fifteen view fields of ItemStudentCheckBinderV2.StudentCheckHolder to one
 * attendance row. These are the name, nickname, status and reason texts, the avatar and message
 * views, and the lnChooseTypeAttendance panel with its lnLateSession, lnSkipSession and lnGoSchool
 * options and their icons. bind finds each id in source and casts it to the field's type, and
 * unbind nulls every field that bind set. StudentCheckHolder's constructor calls ButterKnife.bind,
 * which runs bind as soon as a holder is built, so all fields are set before onBindViewHolder
 * reads them.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * T is bounded by StudentCheckHolder, so one binder serves that holder and any subclass of it.
 */
public class ItemStudentCheckBinderV2$StudentCheckHolder$$ViewBinder<T extends ItemStudentCheckBinderV2.StudentCheckHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * All fifteen lookups are required. A layout that lacks any of these ids makes ButterKnife
     * fail with the quoted field name in its message, before any row data is shown.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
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
        // lnChooseTypeAttendance is the panel whose slide-in and slide-out animations
        // ItemStudentCheckBinderV2 runs.
        view = finder.findRequiredView(source, R.id.lnChooseTypeAttendance, "field 'lnChooseTypeAttendance'");
        target.lnChooseTypeAttendance = finder.castView(view, R.id.lnChooseTypeAttendance, "field 'lnChooseTypeAttendance'");
        view = finder.findRequiredView(source, R.id.tvReason, "field 'tvReason'");
        target.tvReason = finder.castView(view, R.id.tvReason, "field 'tvReason'");
        view = finder.findRequiredView(source, R.id.tvNickName, "field 'tvNickName'");
        target.tvNickName = finder.castView(view, R.id.tvNickName, "field 'tvNickName'");
    }

    /**
     * Nulls the fields in the same order that bind set them. A field added to bind needs a
     * matching line here, or the holder keeps its view after unbinding.
     */
    @Override
    public void unbind(T target) {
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
        target.tvReason = null;
        target.tvNickName = null;
    }
}
