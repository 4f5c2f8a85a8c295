/*
 * Wraps a NewFeedRespone as a text item subtype of BaseNewFeed, stored through the inherited
 * setter.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class ItemNewsFeedText extends BaseNewFeed {
    public ItemNewsFeedText(NewFeedRespone newFeed) {
        setNewFeed(newFeed);
    }
}
