/*
 * Connects each field of the count-status row holder to its view in the inflated item layout, and
 * clears those fields again. bind looks up each view by its resource id as a required view, so a
 * layout that lacks any of these ids fails at bind time, and the error carries the quoted field
 * name. Views whose field has a concrete widget type are also cast to that type. unbind sets every
 * field back to null so the holder no longer refers to the old views.
 */
package vn.com.cyretro.sisap.view.newsfeed.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import vn.com.cyretro.sisap.customview.shinebutton.ShineButton;
import vn.com.cyretro.sisapteacher.R;

/**
 * Typed to the count-status holder so bind and unbind can write its public fields directly; the
 * holder's constructor reaches this class through ButterKnife.bind.
 */
public class ItemCountStatusNewFeedBinder$StatusHolder$$ViewBinder<T extends vn.com.cyretro.sisap.view.newsfeed.itembinder.ItemCountStatusNewFeedBinder.StatusHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the holder's item view. The three-argument castView is used only for fields
     * declared narrower than View: the ShineButton, the image views, the text views and the
     * ConstraintLayout. Plain View fields take the found view as is.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.viewLike, "field 'viewLike'");
        target.viewLike = view;
        view = finder.findRequiredView(source, R.id.viewComment, "field 'viewComment'");
        target.viewComment = view;
        view = finder.findRequiredView(source, R.id.viewShare, "field 'viewShare'");
        target.viewShare = view;
        view = finder.findRequiredView(source, R.id.ivLike, "field 'ivLike'");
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
        view = finder.findRequiredView(source, R.id.viewDivider2, "field 'viewDivider2'");
        target.viewDivider2 = view;
        view = finder.findRequiredView(source, R.id.vLike, "field 'vLike'");
        target.vLike = view;
        view = finder.findRequiredView(source, R.id.iv1, "field 'iv1'");
        target.iv1 = finder.castView(view, R.id.iv1, "field 'iv1'");
        view = finder.findRequiredView(source, R.id.tvCountLike, "field 'tvCountLike'");
        target.tvCountLike = finder.castView(view, R.id.tvCountLike, "field 'tvCountLike'");
        view = finder.findRequiredView(source, R.id.tvCountComment, "field 'tvCountComment'");
        target.tvCountComment = finder.castView(view, R.id.tvCountComment, "field 'tvCountComment'");
        view = finder.findRequiredView(source, R.id.tvCountShare, "field 'tvCountShare'");
        target.tvCountShare = finder.castView(view, R.id.tvCountShare, "field 'tvCountShare'");
        view = finder.findRequiredView(source, R.id.viewCountStatus, "field 'viewCountStatus'");
        target.viewCountStatus = finder.castView(view, R.id.viewCountStatus, "field 'viewCountStatus'");
    }

    /**
     * Nulls the same sixteen fields that bind sets; a field added to one method must also be added
     * to the other to keep them in step.
     */
    @Override public void unbind(T target) {
        target.viewLike = null;
        target.viewComment = null;
        target.viewShare = null;
        target.ivLike = null;
        target.tvLike = null;
        target.ivComment = null;
        target.tvComment = null;
        target.ivShare = null;
        target.tvShare = null;
        target.viewDivider2 = null;
        target.vLike = null;
        target.iv1 = null;
        target.tvCountLike = null;
        target.tvCountComment = null;
        target.tvCountShare = null;
        target.viewCountStatus = null;
    }
}
