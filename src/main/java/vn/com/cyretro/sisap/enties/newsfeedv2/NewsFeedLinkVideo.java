/*
 * Wraps a NewFeedRespone as a link-video subtype of BaseNewFeed, stored through the inherited
 * setter.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class NewsFeedLinkVideo extends BaseNewFeed{
    public NewsFeedLinkVideo(NewFeedRespone newFeed) {
        setNewFeed(newFeed);
    }
}
