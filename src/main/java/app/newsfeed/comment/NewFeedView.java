/*
 * Main-thread callbacks from NewFeedPresenter: success or failure results for loading comments,
 * sending comments, and saving or removing posts, plus the drive-upload handoff that returns the
 * original parameter.
 */
package app.newsfeed.comment;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.DataUploadDrive;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.group.PostCommentMediaParam;

public interface NewFeedView extends LoadingView {
    void onCommentPosted(PostCommentMediaParam paramPost, CommentsData comment);
    void onDriveUploadReady(DataUploadDrive dataUploadDrive, PostCommentMediaParam paramUpload);
    void onCommentsLoaded(List<CommentsData> commentsData);
    void onCommentsLoadFailed();
    void onCommentMediaUploaded(PostCommentMediaParam paramUpload, String commentID);
    void onCommentMediaFailed();
    void onInsertPostSucceeded();
    /**
     * mess is the server message, or null when the request itself failed.
     */
    void onInsertPostFailed(String mess);
    void onRemovePostSucceeded();
    void onRemovePostFailed(String mess);
}
