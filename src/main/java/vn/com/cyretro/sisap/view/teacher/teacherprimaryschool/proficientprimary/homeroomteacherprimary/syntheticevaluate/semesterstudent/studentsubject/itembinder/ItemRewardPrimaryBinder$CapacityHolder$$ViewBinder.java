/*
 * Fills the four view fields of ItemRewardPrimaryBinder.CapacityHolder from an inflated row and
 * clears them again. bind finds each view by id in source, failing with the quoted field
 * description if it is missing, and casts it to the field's type; unbind sets them all to null.
 */
package vn.com.cyretro.sisap.view.teacher.teacherprimaryschool.proficientprimary.homeroomteacherprimary.syntheticevaluate.semesterstudent.studentsubject.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemRewardPrimaryBinder$CapacityHolder$$ViewBinder<T extends ItemRewardPrimaryBinder.CapacityHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivDot1, "field 'ivDot1'");
    target.ivDot1 = finder.castView(view, R.id.ivDot1, "field 'ivDot1'");
    view = finder.findRequiredView(source, R.id.ivDot2, "field 'ivDot2'");
    target.ivDot2 = finder.castView(view, R.id.ivDot2, "field 'ivDot2'");
    view = finder.findRequiredView(source, R.id.tvContentOutsing, "field 'tvContentOutsing'");
    target.tvContentOutsing = finder.castView(view, R.id.tvContentOutsing, "field 'tvContentOutsing'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    target.ivDot1 = null;
    target.ivDot2 = null;
    target.tvContentOutsing = null;
    target.tvTitle = null;
  }
}
