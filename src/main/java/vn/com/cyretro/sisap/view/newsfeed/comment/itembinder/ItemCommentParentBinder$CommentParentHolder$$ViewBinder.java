/*
 * Copies seven views of a parent-comment row from a source into the holder's fields, and clears
 * them again on unbind. bind must run before any field is read, since the holder's constructor
 * sets none of them. Each lookup throws if its id is missing or if the view has the wrong type, so
 * one mismatched layout stops the whole bind.
 */
package vn.com.cyretro.sisap.view.newsfeed.comment.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCommentParentBinder$CommentParentHolder$$ViewBinder<T extends ItemCommentParentBinder$CommentParentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each line resolves one id and casts the view to the field's declared type; the string only
    // names the field in an error.
    target.ivAvatarUser = finder.castView((View) finder.findRequiredView(source, R.id.ivAvatarUser, "field 'ivAvatarUser'"), R.id.ivAvatarUser, "field 'ivAvatarUser'");
    target.tvUsername = finder.castView((View) finder.findRequiredView(source, R.id.tvUsername, "field 'tvUsername'"), R.id.tvUsername, "field 'tvUsername'");
    target.tvHasTagContent = finder.castView((View) finder.findRequiredView(source, R.id.tvHasTagContent, "field 'tvHasTagContent'"), R.id.tvHasTagContent, "field 'tvHasTagContent'");
    target.viewContent = finder.castView((View) finder.findRequiredView(source, R.id.viewContent, "field 'viewContent'"), R.id.viewContent, "field 'viewContent'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'"), R.id.tvTime, "field 'tvTime'");
    target.tvLike = finder.castView((View) finder.findRequiredView(source, R.id.tvLike, "field 'tvLike'"), R.id.tvLike, "field 'tvLike'");
    target.tvReply = finder.castView((View) finder.findRequiredView(source, R.id.tvReply, "field 'tvReply'"), R.id.tvReply, "field 'tvReply'");
  }

  /**
   * After this, every field reads as null, so a holder must be bound again before reuse.
   */
  @Override
  public void unbind(T target) {
    target.ivAvatarUser = null;
    target.tvUsername = null;
    target.tvHasTagContent = null;
    target.viewContent = null;
    target.tvTime = null;
    target.tvLike = null;
    target.tvReply = null;
  }
}
