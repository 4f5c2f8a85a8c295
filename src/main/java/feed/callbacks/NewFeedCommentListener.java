/*
 * Callbacks for a feed comment screen: showing or hiding comments for a feed response, refreshing,
 * clearing and paging the feed, and showing messages.
 */
package feed.callbacks;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public interface NewFeedCommentListener extends LoadingView {

    void refreshFeed();

    void clearFeed();

    void showMessage(String message);

    void showComments(CommentsData commentsDatas, NewFeedRespone newFeedRespones);

    void hideComments();

    void loadMore();

    void showNewFeed(NewFeedRespone preNewFeeds);
}
