/*
 * Callbacks that a comment screen implements so the reply-comment presenter can report its
 * results: loaded replies or none, a posted comment with its server id, an updated comment, a
 * failed post, and Drive upload credentials.
 */
package app.comment2;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.DataUploadDrive;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.group.PostCommentMediaParam;

public interface CommentMediaView extends LoadingView {
    void showNoComments();

    void showComments(List<CommentsData> comments);

    void showAddCommentError();

    void showCommentAdded(PostCommentMediaParam paramItem, String value);

    void showUpdatedComment(PostCommentMediaParam paramItem, CommentsData commentUpdated);

    void showDriveUpload(DataUploadDrive dataUpload, PostCommentMediaParam paramUpdate);
}
