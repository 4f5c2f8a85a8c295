/*
 * Connects a comment row's layout to the fields of a CommentParentHolder. bind looks up each of
 * the fourteen view ids in source through the ButterKnife finder, casts the view to the field's
 * declared type and stores it on the target. unbind sets the same fourteen fields back to null.
 * ItemCommentParentV2Binder reads these fields after the holder's constructor has called
 * ButterKnife.bind.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.itembinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The type bound T is limited to CommentParentHolder, so every field written here must exist on
 * that holder with a matching view type.
 */
public class ItemCommentParentV2Binder$CommentParentHolder$$ViewBinder<T extends ItemCommentParentV2Binder.CommentParentHolder>
        implements ButterKnife.ViewBinder<T>{
    /**
     * The lookups are required ones, so ButterKnife fails with the quoted field description when
     * an id is missing from the inflated row. No field is left silently null.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup. Each find result is used only by the cast on
        // the next line.
        View view;
        view = finder.findRequiredView(source, R.id.ivAvatarUser, "field 'ivAvatarUser'");
        target.ivAvatarUser = finder.castView(view, R.id.ivAvatarUser, "field 'ivAvatarUser'");
        view = finder.findRequiredView(source, R.id.tvUsername, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tvUsername, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tvHasTagContent, "field 'tvHasTagContent'");
        target.tvHasTagContent = finder.castView(view, R.id.tvHasTagContent, "field 'tvHasTagContent'");
        view = finder.findRequiredView(source, R.id.viewContentComment, "field 'viewContentComment'");
        target.viewContentComment = finder.castView(view, R.id.viewContentComment, "field 'viewContentComment'");
        view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.ivPlayVideo, "field 'ivPlayVideo'");
        target.ivPlayVideo = finder.castView(view, R.id.ivPlayVideo, "field 'ivPlayVideo'");
        view = finder.findRequiredView(source, R.id.lnVideo, "field 'lnVideo'");
        target.lnVideo = finder.castView(view, R.id.lnVideo, "field 'lnVideo'");
        view = finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'");
        target.cvImage = finder.castView(view, R.id.cvImage, "field 'cvImage'");
        view = finder.findRequiredView(source, R.id.tvTimeComment, "field 'tvTimeComment'");
        target.tvTimeComment = finder.castView(view, R.id.tvTimeComment, "field 'tvTimeComment'");
        view = finder.findRequiredView(source, R.id.tvLikeComment, "field 'tvLikeComment'");
        target.tvLikeComment = finder.castView(view, R.id.tvLikeComment, "field 'tvLikeComment'");
        view = finder.findRequiredView(source, R.id.tvReply, "field 'tvReply'");
        target.tvReply = finder.castView(view, R.id.tvReply, "field 'tvReply'");
        view = finder.findRequiredView(source, R.id.tvNumberLike, "field 'tvNumberLike'");
        target.tvNumberLike = finder.castView(view, R.id.tvNumberLike, "field 'tvNumberLike'");
        view = finder.findRequiredView(source, R.id.ivLikeComment, "field 'ivLikeComment'");
        target.ivLikeComment = finder.castView(view, R.id.ivLikeComment, "field 'ivLikeComment'");
        // The nested reply list is bound last. The holder constructor configures it right after
        // binding, so it must be present in the layout.
        view = finder.findRequiredView(source, R.id.rvDataReplyComment, "field 'rvDataReplyComment'");
        target.rvDataReplyComment = finder.castView(view, R.id.rvDataReplyComment, "field 'rvDataReplyComment'");
    }

    /**
     * Clears the same set of fields that bind assigns, so the holder stops referencing the old
     * view tree.
     */
    @Override public void unbind(T target) {
        target.ivAvatarUser = null;
        target.tvUsername = null;
        target.tvHasTagContent = null;
        target.viewContentComment = null;
        target.ivImage = null;
        target.ivPlayVideo = null;
        target.lnVideo = null;
        target.cvImage = null;
        target.tvTimeComment = null;
        target.tvLikeComment = null;
        target.tvReply = null;
        target.tvNumberLike = null;
        target.ivLikeComment = null;
        target.rvDataReplyComment = null;
    }
}
