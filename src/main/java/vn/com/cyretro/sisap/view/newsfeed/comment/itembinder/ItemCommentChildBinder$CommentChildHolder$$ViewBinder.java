/*
 * Copies the rvData view from a source into a child-comment holder on bind, and drops that
 * reference on unbind.
 */
package vn.com.cyretro.sisap.view.newsfeed.comment.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCommentChildBinder$CommentChildHolder$$ViewBinder<T extends ItemCommentChildBinder$CommentChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if source has no view with this id, and castView throws if that view
    // is not a RecyclerView; the quoted field name labels either error.
    target.rvData = finder.castView((View) finder.findRequiredView(source, R.id.rvData, "field 'rvData'"), R.id.rvData, "field 'rvData'");
  }

  @Override
  public void unbind(T target) {
    target.rvData = null;
  }
}
