/*
 * Fills the rcDataStudy, ivInfor, cvInfor and tvTitle fields of a CapacityHolder by looking each
 * id up in the source and casting the view to the field's type, and unbind sets the same four
 * fields back to null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemEvaluateGroupSpecificAbilitiesBinder$CapacityHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateGroupSpecificAbilitiesBinder.CapacityHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from source,
    // so the inflated layout must contain all four ids; castView likewise fails on a view of the
    // wrong type.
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
    // After unbind the holder reads null from all four fields until bind runs again.
    target.rcDataStudy = null;
    target.ivInfor = null;
    target.cvInfor = null;
    target.tvTitle = null;
  }
}
