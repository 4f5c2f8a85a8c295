package comment;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;

/**
 * What a comment row asks of the post screen: open the replies of a comment, or the options of a
 * comment after a long press.
 */
public interface CommentActionListener {
    void openReplyComment(CommentsData commentsData, int position, boolean isCheckReply);

    void onEditCommentClick(CommentsData commentsData);
}
