/*
 * Fills the five view fields of ItemPostBinder.PostHolder from a row view and clears them again.
 * bind looks up each id in source through the ButterKnife finder and assigns the result; unbind
 * sets the same five fields back to null.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemPostBinder$PostHolder$$ViewBinder<T extends ItemPostBinder.PostHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar'");
    // castView narrows the found View to the ImageView type of ivAvatar; the other four fields are
    // plain View, so their views are assigned as found.
    target.ivAvatar = finder.castView(view, R.id.ivAvatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.viewPostImage, "field 'viewPostImage'");
    target.viewPostImage = view;
    view = finder.findRequiredView(source, R.id.viewPostVideo, "field 'viewPostVideo'");
    target.viewPostVideo = view;
    view = finder.findRequiredView(source, R.id.viewPostCoverPicture, "field 'viewPostCoverPicture'");
    target.viewPostCoverPicture = view;
    view = finder.findRequiredView(source, R.id.tvLabel, "field 'tvLabel'");
    target.tvLabel = view;
  }

  @Override
  public void unbind(T target) {
    target.ivAvatar = null;
    target.viewPostImage = null;
    target.viewPostVideo = null;
    target.viewPostCoverPicture = null;
    target.tvLabel = null;
  }
}
