/*
 * Wires the seven views of the four-tile holder: bind looks up each required id in source and
 * stores it on the target, and unbind nulls the same seven fields so the holder stops referencing
 * the row's views.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class MutilImageBinder$ImageShareHolder$$ViewBinder<T extends MutilImageBinder.ImageShareHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.iv4, "field 'iv4'");
    target.iv4 = finder.castView(view, R.id.iv4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
    // viewSpace is declared as a plain View, so the found view is stored without a cast.
    target.viewSpace = view;
    view = finder.findRequiredView(source, R.id.viewTransaction, "field 'viewTransaction'");
    target.viewTransaction = finder.castView(view, R.id.viewTransaction, "field 'viewTransaction'");
    view = finder.findRequiredView(source, R.id.tvCountImage, "field 'tvCountImage'");
    target.tvCountImage = finder.castView(view, R.id.tvCountImage, "field 'tvCountImage'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind sets; a field added to bind needs a matching line here.
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.viewSpace = null;
    target.viewTransaction = null;
    target.tvCountImage = null;
  }
}
