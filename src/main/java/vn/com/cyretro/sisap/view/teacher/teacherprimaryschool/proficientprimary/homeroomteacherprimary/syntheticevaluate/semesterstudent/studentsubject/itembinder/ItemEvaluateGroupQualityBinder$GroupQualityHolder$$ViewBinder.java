/*
 * Fills the list, info icon and card fields of a GroupQualityHolder by id from its inflated row,
 * and clears them again on unbind.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Binds three required views, and every id must be in item_group_quality_selsanix_evaluate.
 */
public class ItemEvaluateGroupQualityBinder$GroupQualityHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder.ItemEvaluateGroupQualityBinder.GroupQualityHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each find is followed by a cast to the field's type, so a view of the wrong class under an
    // id fails here rather than later when the row is bound.
    view = finder.findRequiredView(source, R.id.rcDataStudy, "field 'rcDataStudy'");
    target.rcDataStudy = finder.castView(view, R.id.rcDataStudy, "field 'rcDataStudy'");
    view = finder.findRequiredView(source, R.id.ivInfor, "field 'ivInfor'");
    target.ivInfor = finder.castView(view, R.id.ivInfor, "field 'ivInfor'");
    view = finder.findRequiredView(source, R.id.cvInfor, "field 'cvInfor'");
    target.cvInfor = finder.castView(view, R.id.cvInfor, "field 'cvInfor'");
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared; the holder's expanded flag keeps its value until the next
    // bind resets it.
    target.rcDataStudy = null;
    target.ivInfor = null;
    target.cvInfor = null;
  }
}
