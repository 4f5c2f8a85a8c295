/*
 * Connects the four view fields of a GroupQualityHolder to views in its row layout and releases
 * them again. bind finds each view by id in the source and casts it to the field's type, and
 * unbind sets every field back to null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semestersubject.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemSubjectGroupGeneralCompetenciesBinder$GroupQualityHolder$$ViewBinder<T extends ItemSubjectGroupGeneralCompetenciesBinder.GroupQualityHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both lookups fail with a message naming the field if the id is absent or the view has
    // another type.
    view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
    target.rcDataStudy = finder.castView(view, R.id.rcDataStudy, "field 'rcDataStudy'");
    view = finder.findRequiredView(source, R.id.ivInfor, "field 'ivInfor'");
    target.ivInfor = finder.castView(view, R.id.ivInfor, "field 'ivInfor'");
    view = finder.findRequiredView(source, R.id.cvInfor, "field 'cvInfor'");
    target.cvInfor = finder.castView(view, R.id.cvInfor, "field 'cvInfor'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.rcDataStudy = null;
    target.ivInfor = null;
    target.cvInfor = null;
    target.tvTitle = null;
  }
}
