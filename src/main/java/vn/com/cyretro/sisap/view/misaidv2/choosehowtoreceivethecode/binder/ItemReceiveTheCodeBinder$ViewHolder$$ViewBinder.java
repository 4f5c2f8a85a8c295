/*
 * Binds the three views of a receive-code row holder. bind looks up each id in the source view and
 * casts it into the matching holder field. unbind clears those fields so the holder keeps no views
 * once released.
 */
package vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode.binder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemReceiveTheCodeBinder$ViewHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.misaidv2.choosehowtoreceivethecode.binder.ItemReceiveTheCodeBinder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws when the row layout lacks this id, so all three ids must exist in
    // the inflated layout.
    view = finder.findRequiredView(source, R.id.ivType, "field 'ivType'");
    target.ivType = finder.castView(view, R.id.ivType,"field 'ivType'");
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName,"field 'tvName'");
    view = finder.findRequiredView(source, R.id.tvSubName, "field 'tvSubName'");
    target.tvSubName = finder.castView(view, R.id.tvSubName,"field 'tvSubName'");
  }

  @Override
  public void unbind(T target) {
    target.ivType = null;
    target.tvName = null;
    target.tvSubName = null;
  }
}
