/*
 * Wraps a NewFeedRespone as a three-media subtype of BaseNewFeed, stored through the inherited
 * setter.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class NewsFeedThreeMedia extends BaseNewFeed{
    public NewsFeedThreeMedia(NewFeedRespone newFeed) {
        setNewFeed(newFeed);
    }
}
