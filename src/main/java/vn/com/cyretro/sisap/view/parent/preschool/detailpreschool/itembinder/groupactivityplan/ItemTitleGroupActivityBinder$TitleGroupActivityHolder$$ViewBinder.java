/*
 * Looks up three required views by id and stores them in the title-group holder: a background
 * view, the group name text and the title layout. All three fields are cleared on unbind. If any
 * id is absent, findRequiredView throws and the remaining fields are left unset.
 */
package vn.com.cyretro.sisap.view.parent.preschool.detailpreschool.itembinder.groupactivityplan;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemTitleGroupActivityBinder$TitleGroupActivityHolder$$ViewBinder<T extends ItemTitleGroupActivityBinder.TitleGroupActivityHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
    // The field is declared as a plain View, so the found view is stored without a castView call.
    target.vBackground = view;
    view = finder.findRequiredView(source, R.id.tvNameGroup, "field 'tvNameGroup'");
    target.tvNameGroup = finder.castView(view, R.id.tvNameGroup, "field 'tvNameGroup'");
    view = finder.findRequiredView(source, R.id.lnTitleGroup, "field 'lnTitleGroup'");
    target.lnTitleGroup = finder.castView(view, R.id.lnTitleGroup, "field 'lnTitleGroup'");
  }

  @Override
  public void unbind(T target) {
    target.vBackground = null;
    target.tvNameGroup = null;
    target.lnTitleGroup = null;
  }
}
