/*
 * Finds the nested RecyclerView, info icon and info card of
 * ItemEvaluateGroupStudyPrimaryBinder.StudyPrimaryHolder by id and assigns each to its field, cast
 * to the field's type. A missing or wrongly typed view fails with the quoted field name.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateGroupStudyPrimaryBinder$StudyPrimaryHolder$$ViewBinder<T extends ItemEvaluateGroupStudyPrimaryBinder.StudyPrimaryHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
    target.rcDataStudy = finder.castView(view, R.id.rcDataStudy, "field 'rcDataStudy'");
    view = finder.findRequiredView(source, R.id.ivInfor, "field 'ivInfor'");
    target.ivInfor = finder.castView(view, R.id.ivInfor, "field 'ivInfor'");
    view = finder.findRequiredView(source, R.id.cvInfor, "field 'cvInfor'");
    target.cvInfor = finder.castView(view, R.id.cvInfor, "field 'cvInfor'");
  }

  /**
   * Clears all three fields so the holder no longer references its views.
   */
  @Override
  public void unbind(T target) {
    target.rcDataStudy = null;
    target.ivInfor = null;
    target.cvInfor = null;
  }
}
