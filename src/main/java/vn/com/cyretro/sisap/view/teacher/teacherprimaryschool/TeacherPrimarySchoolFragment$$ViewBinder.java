/*
 * Binds the seven widget fields of TeacherPrimarySchoolFragment to views found under the given
 * source, and clears them again. bind looks up each id with findRequiredView, which throws when
 * the id is absent, and casts the result to the field's type. unbind nulls the same seven fields,
 * so the fragment keeps no view references after teardown. ButterKnife reaches this class through
 * its bind and unbind calls.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class TeacherPrimarySchoolFragment$$ViewBinder<T extends TeacherPrimarySchoolFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field in ButterKnife's error message when the id is
        // missing or the cast fails.
        view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
        target.ivAvatar = (ImageView) finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.tvNameTeacher, "field 'tvNameTeacher'");
        target.tvNameTeacher = (TextView) finder.castView(view, R.id.tvNameTeacher, "field 'tvNameTeacher'");
        view = finder.findRequiredView(source, R.id.tvTypeTeacher, "field 'tvTypeTeacher'");
        target.tvTypeTeacher = (TextView) finder.castView(view, R.id.tvTypeTeacher, "field 'tvTypeTeacher'");
        view = finder.findRequiredView(source, R.id.tvNameClass, "field 'tvNameClass'");
        target.tvNameClass = (TextView) finder.castView(view, R.id.tvNameClass, "field 'tvNameClass'");
        view = finder.findRequiredView(source, R.id.ivSwitch, "field 'ivSwitch'");
        target.ivSwitch = (ImageView) finder.castView(view, R.id.ivSwitch, "field 'ivSwitch'");
        view = finder.findRequiredView(source, R.id.llSwitch, "field 'llSwitch'");
        target.llSwitch = (LinearLayout) finder.castView(view, R.id.llSwitch, "field 'llSwitch'");
        view = finder.findRequiredView(source, R.id.lnSupport, "field 'lnSupport'");
        target.lnSupport = (LinearLayout) finder.castView(view, R.id.lnSupport, "field 'lnSupport'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here. A field added to bind must also be nulled
        // here, or the fragment keeps holding a dead view.
        target.ivAvatar = null;
        target.tvNameTeacher = null;
        target.tvTypeTeacher = null;
        target.tvNameClass = null;
        target.ivSwitch = null;
        target.llSwitch = null;
        target.lnSupport = null;
    }
}
