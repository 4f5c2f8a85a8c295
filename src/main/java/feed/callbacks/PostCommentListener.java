/*
 * Requests for the post comment flow: showing a comment detail by comment ID, handling a social
 * notification with its parameters, closing the detail, and requesting a post by ID.
 */
package feed.callbacks;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.SocialNotification;
import vn.com.cyretro.sisap.enties.param.FindCommentByCommentIDParam;
import vn.com.cyretro.sisap.enties.param.GetPostIDParam;
import vn.com.cyretro.sisap.enties.param.NotificationParamSocial;

public interface PostCommentListener extends Presenter {
    void showCommentDetail(FindCommentByCommentIDParam findCommentByCommentIDParam);

    void handleSocialNotification(NotificationParamSocial notificationParamSocial, SocialNotification socialNotification);

    void closeDetail();

    void requestPost(GetPostIDParam findPostByIDParam);
}
