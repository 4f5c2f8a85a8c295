/*
 * Connects the twelve views of an ItemShowCommentBinder row to their CommentParentHolder fields,
 * and later clears them. ButterKnife.bind, in the holder's constructor, finds this class by its
 * name and calls bind with the row view. Each field is looked up by R.id and cast to its declared
 * type, failing if the id is missing or the view has another type. unbind nulls the same twelve
 * fields.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.timelinedetail.itembinder;

import android.view.View;

import butterknife.ButterKnife;

import vn.com.cyretro.sisapteacher.R;

/**
 * The bound on T lets the assignments below type-check against the holder's public fields, for
 * that holder or any subclass.
 */
public class ItemShowCommentBinder$CommentParentHolder$$ViewBinder<T extends ItemShowCommentBinder.CommentParentHolder> implements ButterKnife.ViewBinder<T> {
    
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivAvatarUser = finder.castView((View) finder.findRequiredView(source, R.id.ivAvatarUser, "field 'ivAvatarUser'"), R.id.ivAvatarUser, "field 'ivAvatarUser'");
        target.tvUsername = finder.castView((View) finder.findRequiredView(source, R.id.tvUsername, "field 'tvUsername'"), R.id.tvUsername, "field 'tvUsername'");
        target.tvHasTagContent = finder.castView((View) finder.findRequiredView(source, R.id.tvHasTagContent, "field 'tvHasTagContent'"), R.id.tvHasTagContent, "field 'tvHasTagContent'");
        target.viewContentComment = finder.castView((View) finder.findRequiredView(source, R.id.viewContentComment, "field 'viewContentComment'"), R.id.viewContentComment, "field 'viewContentComment'");
        target.ivImage = finder.castView((View) finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'"), R.id.ivImage, "field 'ivImage'");
        target.cvImage = finder.castView((View) finder.findRequiredView(source, R.id.cvImage, "field 'cvImage'"), R.id.cvImage, "field 'cvImage'");
        target.tvTimeComment = finder.castView((View) finder.findRequiredView(source, R.id.tvTimeComment, "field 'tvTimeComment'"), R.id.tvTimeComment, "field 'tvTimeComment'");
        target.tvLikeComment = finder.castView((View) finder.findRequiredView(source, R.id.tvLikeComment, "field 'tvLikeComment'"), R.id.tvLikeComment, "field 'tvLikeComment'");
        target.tvReply = finder.castView((View) finder.findRequiredView(source, R.id.tvReply, "field 'tvReply'"), R.id.tvReply, "field 'tvReply'");
        target.tvNumberLike = finder.castView((View) finder.findRequiredView(source, R.id.tvNumberLike, "field 'tvNumberLike'"), R.id.tvNumberLike, "field 'tvNumberLike'");
        target.ivLikeComment = finder.castView((View) finder.findRequiredView(source, R.id.ivLikeComment, "field 'ivLikeComment'"), R.id.ivLikeComment, "field 'ivLikeComment'");
        target.lnVideo = finder.castView((View) finder.findRequiredView(source, R.id.lnVideo, "field 'lnVideo'"), R.id.lnVideo, "field 'lnVideo'");
    }

    @Override 
    public void unbind(T target) {
        target.ivAvatarUser = null;
        target.tvUsername = null;
        target.tvHasTagContent = null;
        target.viewContentComment = null;
        target.ivImage = null;
        target.cvImage = null;
        target.tvTimeComment = null;
        target.tvLikeComment = null;
        target.tvReply = null;
        target.tvNumberLike = null;
        target.ivLikeComment = null;
        target.lnVideo = null;
    }
}
