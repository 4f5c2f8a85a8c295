/*
 * Fills and clears the five view fields of a capacity row holder, for the ButterKnife binding that
 * its constructor performs. bind finds each view by id with findRequiredView, which fails with the
 * given field text when the view is absent, and then casts it to the field's type. unbind sets the
 * same five fields to null so the holder stops referring to the layout.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateCapacityPrimaryBinder$CapacityHolder$$ViewBinder<T extends ItemEvaluateCapacityPrimaryBinder.CapacityHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ivSubject, "field 'ivSubject'");
        target.ivSubject = finder.castView(view,R.id.ivSubject, "field 'ivSubject'");
        view = finder.findRequiredView(source, R.id.tvSubject, "field 'tvSubject'");
        target.tvSubject = finder.castView(view,R.id.tvSubject, "field 'tvSubject'");
        view = finder.findRequiredView(source, R.id.ivCheck, "field 'ivCheck'");
        target.ivCheck = finder.castView(view,R.id.ivCheck, "field 'ivCheck'");
        view = finder.findRequiredView(source, R.id.ivNext, "field 'ivNext'");
        target.ivNext = finder.castView(view,R.id.ivNext, "field 'ivNext'");
        view = finder.findRequiredView(source, R.id.lnSubject, "field 'lnSubject'");
        target.lnSubject = finder.castView(view,R.id.lnSubject, "field 'lnSubject'");
    }

    @Override
    public void unbind(T target) {
        target.ivSubject =null;
        target.tvSubject =null;
        target.ivCheck =null;
        target.ivNext =null;
        target.lnSubject =null;
    }
}
