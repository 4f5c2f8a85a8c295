/*
 * Chain link that turns a post with exactly one media into a one-media feed item.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2.media;

import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedOneMedia;

/**
 * one item
 */
public class OneMediaItemChain extends MediaViews {
    public OneMediaItemChain(){

    }

    @Override
    public void process(MediaInfor infor) {
        if (infor.getSize() == 1) {
            infor.getItems().add(new NewsFeedOneMedia(infor.getNewFeed()));
        } else {
            // Every other size goes to the next link, which must already be set through setNext.
            chain.process(infor);
        }
    }
}
