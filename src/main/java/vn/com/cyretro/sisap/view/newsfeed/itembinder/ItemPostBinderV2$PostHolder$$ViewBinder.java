/*
 * Fills the ivAvatar, tvLabel and lnPostImage fields of ItemPostBinderV2$PostHolder from a row
 * view and nulls them in unbind. ivAvatar and lnPostImage go through castView to reach their
 * ImageView and LinearLayout types, while tvLabel is kept as a plain View.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemPostBinderV2$PostHolder$$ViewBinder<T extends ItemPostBinderV2$PostHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'");
    target.tvLabel = view;
    view = finder.findRequiredView(source, R.id.lnPostImage, "field 'lnPostImage'");
    target.lnPostImage = finder.castView(view, R.id.lnPostImage, "field 'lnPostImage'");
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.tvLabel = null;
    target.lnPostImage = null;
  }
}
