/*
 * Wraps a NewFeedRespone as its own BaseNewFeed subtype, stored through the inherited setter.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class NewsFeedTowMedia extends BaseNewFeed {
    public NewsFeedTowMedia(NewFeedRespone newFeed) {
       setNewFeed(newFeed);
    }
}
