/*
 * Fills a UserLikeHolder's avatar and name fields by looking up each view by id in the row and
 * casting it, and clears both fields on unbind. findRequiredView fails with the quoted field name
 * when an id is missing from the row layout.
 */
package vn.com.cyretro.sisap.view.newsfeed.listlike.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemUserLikeBinder$UserLikeHolder$$ViewBinder<T extends ItemUserLikeBinder.UserLikeHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    target.ivAvatar = (ImageView) finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = (View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tvName, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
  }
}
