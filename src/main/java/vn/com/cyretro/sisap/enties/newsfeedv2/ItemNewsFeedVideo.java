/*
 * Pairs a NewFeedRespone with an FbVideo. The response is kept in this class's own newFeed field,
 * and both accessors are overridden to use that field, so calls made through a BaseNewFeed
 * reference also read and write it here.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.sisap.enties.newsfeedv2.video.FbVideo;

public class ItemNewsFeedVideo extends BaseNewFeed {
    private NewFeedRespone newFeed;
    private FbVideo fbVideo;

    /**
     * Leaves fbVideo null until setFbVideo is called.
     */
    public ItemNewsFeedVideo(NewFeedRespone newFeed) {
        this.newFeed = newFeed;

    }



    public FbVideo getFbVideo() {
        return fbVideo;
    }

    @Override
    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setFbVideo(FbVideo fbVideo) {
        this.fbVideo = fbVideo;
    }

    @Override
    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public ItemNewsFeedVideo(NewFeedRespone newFeed,FbVideo fbVideo) {
        this.newFeed = newFeed;
        this.fbVideo = fbVideo;
    }

}
