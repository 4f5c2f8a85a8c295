/*
 * Binds the single-image holder: bind casts the required iv1 view from source into target.iv1, and
 * unbind nulls it again.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class OneImageBinder$ImageShareHolder$$ViewBinder<T extends OneImageBinder.ImageShareHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
  }

  @Override
  public void unbind(T target) {
    target.iv1 = null;
  }
}
