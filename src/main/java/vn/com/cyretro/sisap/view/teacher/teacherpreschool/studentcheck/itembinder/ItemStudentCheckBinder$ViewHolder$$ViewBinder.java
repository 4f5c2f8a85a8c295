/*
 * Wires the nine view fields of ItemStudentCheckBinder$ViewHolder to views in a row layout, and
 * clears them again. bind looks up each id in source through the Finder and casts the view to the
 * field's declared type. unbind sets the same fields back to null, so the holder no longer refers
 * to the views.
 */
package vn.com.cyretro.sisap.view.teacher.teacherpreschool.studentcheck.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Works for the holder type or any subclass of it, because T is bounded by
 * ItemStudentCheckBinder$ViewHolder.
 */
public class ItemStudentCheckBinder$ViewHolder$$ViewBinder<T extends ItemStudentCheckBinder$ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required: when an id is missing from source, ButterKnife fails right here
     * and puts the quoted field name in its error message, so a layout change shows up as a bind
     * failure.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
        target.ivCheck = finder.castView(view, R.id.ivCheck, "field 'ivCheck'");
        view = finder.findRequiredView(source, R.id.ivAllow, "field 'ivAllow'");
        target.ivAllow = finder.castView(view, R.id.ivAllow, "field 'ivAllow'");
        view = finder.findRequiredView(source, R.id.ivUnAllow, "field 'ivUnAllow'");
        target.ivUnAllow = finder.castView(view, R.id.ivUnAllow, "field 'ivUnAllow'");
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.llAllow, "field 'llAllow'");
        target.llAllow = finder.castView(view, R.id.llAllow, "field 'llAllow'");
        view = finder.findRequiredView(source, R.id.llUnAllow, "field 'llUnAllow'");
        target.llUnAllow = finder.castView(view, R.id.llUnAllow, "field 'llUnAllow'");
        view = finder.findRequiredView(source, R.id.llName, "field 'llName'");
        target.llName = finder.castView(view, R.id.llName, "field 'llName'");
        view = finder.findRequiredView(source, R.id.llCheck, "field 'llCheck'");
        target.llCheck = finder.castView(view, R.id.llCheck, "field 'llCheck'");
        view = finder.findRequiredView(source, R.id.tvNameStudent, "field 'tvNameStudent'");
        target.tvNameStudent = finder.castView(view, R.id.tvNameStudent, "field 'tvNameStudent'");
    }

    /**
     * Must null every field that bind sets, or the holder keeps a view after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.ivCheck = null;
        target.ivAllow = null;
        target.ivUnAllow = null;
        target.ivAvatar = null;
        target.llAllow = null;
        target.llUnAllow = null;
        target.llName = null;
        target.llCheck = null;
        target.tvNameStudent = null;
    }
}
