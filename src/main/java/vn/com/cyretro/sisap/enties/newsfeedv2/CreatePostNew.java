/*
 * Wraps a NewFeedRespone as its own BaseNewFeed subtype, storing it through the inherited setter.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class CreatePostNew extends BaseNewFeed{
    public CreatePostNew(NewFeedRespone newFeed) {
        setNewFeed(newFeed);
    }
}
