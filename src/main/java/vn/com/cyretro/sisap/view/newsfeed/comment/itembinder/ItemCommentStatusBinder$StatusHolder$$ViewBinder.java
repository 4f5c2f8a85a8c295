/*
 * Copies the ten views of a status row from a source into the holder: three action areas with
 * their icons and labels, plus a divider. It clears them again in unbind. The four plain View
 * fields are stored without castView, because any view fits that type. The six typed fields go
 * through castView, which throws if the found view is of another class. A missing id makes
 * findRequiredView throw and ends the bind at that line.
 */
package vn.com.cyretro.sisap.view.newsfeed.comment.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCommentStatusBinder$StatusHolder$$ViewBinder<T extends ItemCommentStatusBinder$StatusHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // No cast step is needed because the field type is View itself.
    target.viewDivider2 = (View) finder.findRequiredView(source, R.id.viewDivider2, "field 'viewDivider2'");
    target.viewLike = (View) finder.findRequiredView(source, R.id.viewLike, "field 'viewLike'");
    target.viewComment = (View) finder.findRequiredView(source, R.id.viewComment, "field 'viewComment'");
    target.viewShare = (View) finder.findRequiredView(source, R.id.viewShare, "field 'viewShare'");
    // ivLike must be a ShineButton in the layout, or castView throws here.
    target.ivLike = finder.castView((View) finder.findRequiredView(source, R.id.ivLike, "field 'ivLike'"), R.id.ivLike, "field 'ivLike'");
    target.tvLike = finder.castView((View) finder.findRequiredView(source, R.id.tvLike, "field 'tvLike'"), R.id.tvLike, "field 'tvLike'");
    target.ivComment = finder.castView((View) finder.findRequiredView(source, R.id.ivComment, "field 'ivComment'"), R.id.ivComment, "field 'ivComment'");
    target.tvComment = finder.castView((View) finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'"), R.id.tvComment, "field 'tvComment'");
    target.ivShare = finder.castView((View) finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'"), R.id.ivShare, "field 'ivShare'");
    target.tvShare = finder.castView((View) finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'"), R.id.tvShare, "field 'tvShare'");
  }

  /**
   * Releases every reference bind set, so the fields read as null afterwards.
   */
  @Override
  public void unbind(T target) {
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
