/*
 * Copies the nineteen views of a newsfeed comment row into the holder and clears them again. The
 * row has three groups: content text and images; a counts bar with like, comment and share totals;
 * and a status bar of three action areas, each with an icon and a label, separated by a divider.
 * bind resolves the ids in field order and stops at the first id that is missing or whose view has
 * the wrong type, leaving earlier fields set and later ones null. unbind nulls all nineteen.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

public class ItemCommentBinder$CommentHolder$$ViewBinder<T extends ItemCommentBinder$CommentHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The content text and the main image come first, followed by the three smaller image slots
    // iv1 to iv3.
    target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tvContent, "field 'tvContent'"), R.id.tvContent, "field 'tvContent'");
    target.ivContent = finder.castView((View) finder.findRequiredView(source, R.id.ivContent, "field 'ivContent'"), R.id.ivContent, "field 'ivContent'");
    target.iv1 = finder.castView((View) finder.findRequiredView(source, R.id.iv1, "field 'iv1'"), R.id.iv1, "field 'iv1'");
    target.iv2 = finder.castView((View) finder.findRequiredView(source, R.id.iv2, "field 'iv2'"), R.id.iv2, "field 'iv2'");
    target.iv3 = finder.castView((View) finder.findRequiredView(source, R.id.iv3, "field 'iv3'"), R.id.iv3, "field 'iv3'");
    // The three count labels and their LinearLayout container make up the counts bar.
    target.tvCountLike = finder.castView((View) finder.findRequiredView(source, R.id.tvCountLike, "field 'tvCountLike'"), R.id.tvCountLike, "field 'tvCountLike'");
    target.tvCountComment = finder.castView((View) finder.findRequiredView(source, R.id.tvCountComment, "field 'tvCountComment'"), R.id.tvCountComment, "field 'tvCountComment'");
    target.tvCountShare = finder.castView((View) finder.findRequiredView(source, R.id.tvCountShare, "field 'tvCountShare'"), R.id.tvCountShare, "field 'tvCountShare'");
    target.viewCountStatus = finder.castView((View) finder.findRequiredView(source, R.id.viewCountStatus, "field 'viewCountStatus'"), R.id.viewCountStatus, "field 'viewCountStatus'");
    // The divider and the three action areas are plain Views, so they are stored without castView.
    target.viewDivider2 = (View) finder.findRequiredView(source, R.id.viewDivider2, "field 'viewDivider2'");
    target.viewLike = (View) finder.findRequiredView(source, R.id.viewLike, "field 'viewLike'");
    target.viewComment = (View) finder.findRequiredView(source, R.id.viewComment, "field 'viewComment'");
    target.viewShare = (View) finder.findRequiredView(source, R.id.viewShare, "field 'viewShare'");
    // ivLike is cast to ShineButton, so the layout must use that custom view for this id.
    target.ivLike = finder.castView((View) finder.findRequiredView(source, R.id.ivLike, "field 'ivLike'"), R.id.ivLike, "field 'ivLike'");
    target.tvLike = finder.castView((View) finder.findRequiredView(source, R.id.tvLike, "field 'tvLike'"), R.id.tvLike, "field 'tvLike'");
    target.ivComment = finder.castView((View) finder.findRequiredView(source, R.id.ivComment, "field 'ivComment'"), R.id.ivComment, "field 'ivComment'");
    target.tvComment = finder.castView((View) finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'"), R.id.tvComment, "field 'tvComment'");
    target.ivShare = finder.castView((View) finder.findRequiredView(source, R.id.ivShare, "field 'ivShare'"), R.id.ivShare, "field 'ivShare'");
    target.tvShare = finder.castView((View) finder.findRequiredView(source, R.id.tvShare, "field 'tvShare'"), R.id.tvShare, "field 'tvShare'");
  }

  /**
   * Clears the same nineteen fields that bind set. A field added to bind also needs a line here,
   * or the holder keeps that view after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.tvContent = null;
    target.ivContent = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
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
