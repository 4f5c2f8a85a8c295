/*
 * Copies the avatar, name and count views of the last-child-comment row into the nested holder
 * declared in ItemLastChildCommentBinder, and nulls them on unbind. Each lookup throws if the id
 * is missing or if the view's type does not match the field.
 */
package vn.com.cyretro.sisap.view.newsfeed.comment.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * Unlike the other binders in these packages, the bound type here is a nested holder class, not a
 * top-level one.
 */
public class ItemLastChildCommentBinder$LastChildCommentHolder$$ViewBinder<T extends ItemLastChildCommentBinder.LastChildCommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivAvatarLastComment = finder.castView((View) finder.findRequiredView(source, R.id.ivAvatarLastComment, "field 'ivAvatarLastComment'"), R.id.ivAvatarLastComment, "field 'ivAvatarLastComment'");
    target.tvNameUser = finder.castView((View) finder.findRequiredView(source, R.id.tvNameUser, "field 'tvNameUser'"), R.id.tvNameUser, "field 'tvNameUser'");
    target.tvCountChildComment = finder.castView((View) finder.findRequiredView(source, R.id.tvCountChildComment, "field 'tvCountChildComment'"), R.id.tvCountChildComment, "field 'tvCountChildComment'");
  }

  /**
   * Clears the three fields so the holder keeps no view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.ivAvatarLastComment = null;
    target.tvNameUser = null;
    target.tvCountChildComment = null;
  }
}
