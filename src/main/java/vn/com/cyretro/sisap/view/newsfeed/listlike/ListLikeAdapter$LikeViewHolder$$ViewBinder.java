/*
 * Connects a LikeViewHolder to its row view: bind finds the required ivAvatar and tvName views
 * through the finder, casts them to ImageView and TextView and stores them in the holder, and
 * unbind sets both fields back to null.
 */
package vn.com.cyretro.sisap.view.newsfeed.listlike;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ListLikeAdapter$LikeViewHolder$$ViewBinder<T extends ListLikeAdapter$LikeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
