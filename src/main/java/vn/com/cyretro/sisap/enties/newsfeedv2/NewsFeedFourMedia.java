/*
 * Wraps a NewFeedRespone as a four-media subtype of BaseNewFeed, stored through the inherited
 * setter.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class NewsFeedFourMedia  extends BaseNewFeed{
    public NewsFeedFourMedia(NewFeedRespone newFeed) {
        setNewFeed(newFeed);
    }
}
