/*
 * Fills all sixteen view fields of ItemStatusBinder$StatusHolder from a status row and clears them
 * again. bind runs one findRequiredView per id in a fixed order, and castView narrows the result
 * wherever the field is typed narrower than View. vLike, viewDivider2, viewLike, viewComment and
 * viewShare are assigned as found. unbind sets the same sixteen fields to null in the same order.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemStatusBinder$StatusHolder$$ViewBinder<T extends ItemStatusBinder$StatusHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Lookups run top to bottom, so a missing id throws and stops bind, and only the fields above
    // it hold views.
    view = finder.findRequiredView(source, R.id.vLike, "field 'vLike'");
    target.vLike = view;
    view = finder.findRequiredView(source, R.id.ivLikeCount, "field 'ivLikeCount'");
    target.ivLikeCount = finder.castView(view, R.id.ivLikeCount, "field 'ivLikeCount'");
    view = finder.findRequiredView(source, R.id.tvCountLike, "field 'tvCountLike'");
    target.tvCountLike = finder.castView(view, R.id.tvCountLike, "field 'tvCountLike'");
    view = finder.findRequiredView(source, R.id.tvCountComment, "field 'tvCountComment'");
    target.tvCountComment = finder.castView(view, R.id.tvCountComment, "field 'tvCountComment'");
    view = finder.findRequiredView(source, R.id.tvCountShare, "field 'tvCountShare'");
    target.tvCountShare = finder.castView(view, R.id.tvCountShare, "field 'tvCountShare'");
    view = finder.findRequiredView(source, R.id.viewCountStatus, "field 'viewCountStatus'");
    // viewCountStatus is cast to ConstraintLayout, so the layout must use that class for this id.
    target.viewCountStatus = finder.castView(view, R.id.viewCountStatus, "field 'viewCountStatus'");
    view = finder.findRequiredView(source, R.id.viewDivider2, "field 'viewDivider2'");
    // viewDivider2 and the three action areas below it need no cast because their fields are plain
    // View.
    target.viewDivider2 = view;
    view = finder.findRequiredView(source, R.id.viewLike, "field 'viewLike'");
    target.viewLike = view;
    view = finder.findRequiredView(source, R.id.viewComment, "field 'viewComment'");
    target.viewComment = view;
    view = finder.findRequiredView(source, R.id.viewShare, "field 'viewShare'");
    target.viewShare = view;
    view = finder.findRequiredView(source, R.id.ivLike, "field 'ivLike'");
    // ivLike is cast to the custom ShineButton type rather than ImageView.
    target.ivLike = finder.castView(view, R.id.ivLike, "field 'ivLike'");
    view = finder.findRequiredView(source, R.id.tvLike, "field 'tvLike'");
    target.tvLike = finder.castView(view, R.id.tvLike, "field 'tvLike'");
    view = finder.findRequiredView(source, R.id.ivComment, "field 'ivComment'");
    target.ivComment = finder.castView(view, R.id.ivComment, "field 'ivComment'");
    view = finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'");
    target.tvComment = finder.castView(view, R.id.tvComment, "field 'tvComment'");
    view = finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.ivShare, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'");
    target.tvShare = finder.castView(view, R.id.tvShare, "field 'tvShare'");
  }

  /**
   * Drops every reference to the row's views; reading any of these fields after unbind yields
   * null.
   */
  @Override
  public void unbind(T target) {
    target.vLike = null;
    target.ivLikeCount = null;
    target.tvCountLike = null;
    target.tvCountComment = null;
    target.tvCountShare = null;
    target.viewCountStatus = null;
    target.viewDivider2 = null;
    target.viewLike = null;
    target.viewComment = null;
    target.viewShare = null;
    target.ivLike = null;
    target.tvLike = null;
    target.ivComment = null;
    target.tvComment = null;
    target.ivShare = null;
    target.tvShare = null;
  }
}
