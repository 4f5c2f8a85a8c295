/*
 * Wraps a NewFeedRespone as a multiple-media subtype of BaseNewFeed, stored through the inherited
 * setter.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class NewsFeedMultipleMedia extends BaseNewFeed {
    public NewsFeedMultipleMedia(NewFeedRespone newFeed) {
        setNewFeed(newFeed);
    }
}
