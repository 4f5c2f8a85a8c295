/*
 * Holds one NewFeedRespone. The subtypes that only set it in their constructors differ from one
 * another by type alone.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class BaseNewFeed {
    private NewFeedRespone newFeed;

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }
}
