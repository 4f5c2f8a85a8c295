/*
 * Wraps a NewFeedRespone as a one-media subtype of BaseNewFeed, stored through the inherited
 * setter.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class NewsFeedOneMedia extends BaseNewFeed {
    public NewsFeedOneMedia(NewFeedRespone newFeed) {
        setNewFeed(newFeed);
    }
}
