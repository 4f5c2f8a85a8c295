/*
 * Fills the three view fields of a subject group holder from its inflated row, and clears them on
 * unbind. It runs inside ButterKnife.bind in the holder's constructor, before the nested list gets
 * its layout manager.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import vn.com.cyretro.sisapteacher.R;

/**
 * Binds the subject group row views by ID. A missing or mistyped view fails with the named field.
 */
public class ItemEvaluateGroupStudyPrimaryBinder$StudyPrimaryHolder$$ViewBinder<T extends ItemEvaluateGroupStudyPrimaryBinder.StudyPrimaryHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
        target.rcDataStudy = finder.castView(view,R.id.rcDataStudy, "field 'rcDataStudy'");
        view = finder.findRequiredView(source, R.id.ivInfor, "field 'ivInfor'");
        target.ivInfor = finder.castView(view,R.id.ivInfor, "field 'ivInfor'");
        view = finder.findRequiredView(source, R.id.cvInfor, "field 'cvInfor'");
        target.cvInfor = finder.castView(view,R.id.cvInfor, "field 'cvInfor'");
    }

    @Override
    public void unbind(T target) {
        target.rcDataStudy =null;
        // collapseInfor in the group binder checks for a null cvInfor, so it skips unbound holders
        // that are still in its kept list.
        target.ivInfor =null;
        target.cvInfor =null;
    }
}
