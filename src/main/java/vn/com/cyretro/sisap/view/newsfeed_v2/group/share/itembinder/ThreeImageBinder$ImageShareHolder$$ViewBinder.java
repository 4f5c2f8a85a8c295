/*
 * Binds the three-image holder: bind stores the required iv1, iv2 and iv3 image views and the
 * viewSpace spacer from source onto the target, and unbind nulls all four so the holder drops its
 * row views.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ThreeImageBinder$ImageShareHolder$$ViewBinder<T extends ThreeImageBinder.ImageShareHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.viewSpace, "field 'viewSpace'");
    // viewSpace is a plain View field, so no cast is needed.
    target.viewSpace = view;
  }

  @Override
  public void unbind(T target) {
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.viewSpace = null;
  }
}
