/*
 * Chain link that handles posts with exactly three media.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2.media;

import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedThreeMedia;

public class ThreeMediaItemChain extends MediaViews {
    @Override
    public void process(MediaInfor infor) {
        if (infor.getSize() == 3) {
            infor.getItems().add(new NewsFeedThreeMedia(infor.getNewFeed()));
        } else {
            // Other sizes are forwarded; a missing next link throws NullPointerException here.
            chain.process(infor);
        }
    }
}
