/*
 * Connects the activity's three view fields to their layout views and releases them again. bind
 * looks up each id in the given source, casts the view to the field's type and stores it on the
 * target. unbind sets the same fields back to null so the target no longer holds the views. Each
 * lookup uses findRequiredView, so a missing id fails at bind time with the field name in the
 * message.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.updateevaluate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class UpdateEvaluateActivity$$ViewBinder<T extends UpdateEvaluateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source,R.id.tvContent,"field 'tvContent'");
        target.tvContent = (TextView) finder.castView(view,R.id.tvContent,"field 'tvContent'");
        view = finder.findRequiredView(source,R.id.tvUpdate,"field 'tvUpdate'");
        target.tvUpdate = (TextView) finder.castView(view,R.id.tvUpdate,"field 'tvUpdate'");
        view = finder.findRequiredView(source,R.id.lnOutside,"field 'lnOutside'");
        target.lnOutside = (LinearLayout) finder.castView(view,R.id.lnOutside,"field 'lnOutside'");
    }

    @Override
    public void unbind(T target) {
        target.tvContent = null;
        target.tvUpdate = null;
        target.lnOutside = null;
    }
}
