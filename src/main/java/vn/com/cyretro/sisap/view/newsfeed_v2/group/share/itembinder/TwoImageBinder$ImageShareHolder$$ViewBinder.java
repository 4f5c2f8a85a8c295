/*
 * Wires the two image views of a two-image share row: bind looks up iv1 and iv2 in the row view by
 * id, failing if either is absent, and casts them into the holder's fields; unbind sets both back
 * to null.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class TwoImageBinder$ImageShareHolder$$ViewBinder<T extends TwoImageBinder.ImageShareHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.iv2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv2, "field 'iv2'");
  }

  @Override
  public void unbind(T target) {
    target.iv1 = null;
    target.iv2 = null;
  }
}
