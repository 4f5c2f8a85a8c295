/*
 * Callbacks for a news feed screen: showing a post, a post's detail, a changed like state with its
 * new flag, and the list of likes.
 */
package newsfeed;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeed.ListLike;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedDetail;

public interface NewsFeedListView {
    void showNewsFeedPost(NewFeedRespone data);

    void showNewsFeedDetail(NewsFeedDetail data);

    void updateLikeState(NewFeedRespone data, boolean isLiked);

    void showLikeList(ListLike data);
}
