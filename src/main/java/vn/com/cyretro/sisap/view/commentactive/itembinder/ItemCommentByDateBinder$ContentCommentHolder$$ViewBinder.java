/*
 * Fills the three view fields of a comment row holder from its item view, then clears them again.
 * bind looks up each required ID and casts it into the matching holder field. unbind sets the same
 * fields back to null.
 */
package vn.com.cyretro.sisap.view.commentactive.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCommentByDateBinder$ContentCommentHolder$$ViewBinder<T extends ItemCommentByDateBinder.ContentCommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when an ID is missing from the row layout, so all three IDs must be
    // in it.
    view = finder.findRequiredView(source, R.id.ivComment, "field 'ivComment'");
    target.ivComment = finder.castView(view, R.id.ivComment, "field 'ivComment'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tvContent, "field 'tvContent'");
  }

  @Override
  public void unbind(T target) {
    target.ivComment = null;
    target.tvTitle = null;
    target.tvContent = null;
  }
}
