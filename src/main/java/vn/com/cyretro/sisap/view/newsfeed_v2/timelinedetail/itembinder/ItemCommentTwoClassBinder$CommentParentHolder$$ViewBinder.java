/*
 * Wires the thirteen views of an ItemCommentTwoClassBinder comment row into the matching fields of
 * its CommentParentHolder, and later clears them. ButterKnife.bind, called from the holder's
 * constructor, looks this class up by its name and calls bind with the row view as the source.
 * Each field is then found by its R.id and cast to the field's declared type. unbind sets the same
 * thirteen fields back to null.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * T is bounded by CommentParentHolder so the field assignments type-check, and the same binder
 * serves the holder or any subclass of it.
 */
public class ItemCommentTwoClassBinder$CommentParentHolder$$ViewBinder<T extends ItemCommentTwoClassBinder.CommentParentHolder> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivAvatarUser = finder.castView((View) finder.findRequiredView(source, R.id.ivAvatarUser, "field 'ivAvatarUser'"), R.id.ivAvatarUser, "field 'ivAvatarUser'");
        target.tvUsername = finder.castView((View) finder.findRequiredView(source, R.id.tvUsername, "field 'tvUsername'"), R.id.tvUsername, "field 'tvUsername'");
        target.tvHasTagContent = finder.castView((View) finder.findRequiredView(source, R.id.tvHasTagContent, "field 'tvHasTagContent'"), R.id.tvHasTagContent, "field 'tvHasTagContent'");
        // viewContentComment is the bubble whose background onBindViewHolder switches between
        // plain white and the bg_post drawable.
        target.viewContentComment = finder.castView((View) finder.findRequiredView(source, R.id.viewContentComment, "field 'viewContentComment'"), R.id.viewContentComment, "field 'viewContentComment'");
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.ivPlayVideo = finder.castView((View) finder.findRequiredView(source, R.id.ivPlayVideo, "field 'ivPlayVideo'"), R.id.ivPlayVideo, "field 'ivPlayVideo'");
        target.lnVideo = finder.castView((View) finder.findRequiredView(source, R.id.lnVideo, "field 'lnVideo'"), R.id.lnVideo, "field 'lnVideo'");
        target.cvImage = finder.castView((View) finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'"), R.id.cvImage, "field 'cvImage'");
        target.tvTimeComment = finder.castView((View) finder.findRequiredView(source, R.id.tvTimeComment, "field 'tvTimeComment'"), R.id.tvTimeComment, "field 'tvTimeComment'");
        target.tvLikeComment = finder.castView((View) finder.findRequiredView(source, R.id.tvLikeComment, "field 'tvLikeComment'"), R.id.tvLikeComment, "field 'tvLikeComment'");
        target.tvReply = finder.castView((View) finder.findRequiredView(source, R.id.tvReply, "field 'tvReply'"), R.id.tvReply, "field 'tvReply'");
        target.tvNumberLike = finder.castView((View) finder.findRequiredView(source, R.id.tvNumberLike, "field 'tvNumberLike'"), R.id.tvNumberLike, "field 'tvNumberLike'");
        target.ivLikeComment = finder.castView((View) finder.findRequiredView(source, R.id.ivLikeComment, "field 'ivLikeComment'"), R.id.ivLikeComment, "field 'ivLikeComment'");
    }

    @Override 
    public void unbind(T target) {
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
    }
}
