/*
 * Binds the required text view with id tvName into the content-plan holder and clears it on
 * unbind. A missing id makes ButterKnife's findRequiredView throw.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupactivityplan;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemContentPlanBinder$ContentPlanHolder$$ViewBinder<T extends ItemContentPlanBinder.ContentPlanHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
  }
}
