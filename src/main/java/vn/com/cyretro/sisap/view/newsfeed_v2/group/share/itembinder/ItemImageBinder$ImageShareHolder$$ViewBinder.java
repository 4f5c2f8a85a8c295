/*
 * Fills and clears the holder's one image reference: bind finds the required ivImageShare view
 * inside source and casts it into target.ivImageShare, and unbind sets that field back to null.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.group.share.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemImageBinder$ImageShareHolder$$ViewBinder<T extends ItemImageBinder$ImageShareHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivImageShare, "field 'ivImageShare'");
    target.ivImageShare = finder.castView(view, R.id.ivImageShare, "field 'ivImageShare'");
  }

  @Override
  public void unbind(T target) {
    target.ivImageShare = null;
  }
}
