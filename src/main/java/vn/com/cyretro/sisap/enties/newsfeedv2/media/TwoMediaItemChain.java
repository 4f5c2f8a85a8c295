/*
 * Chain link that handles posts with exactly two media.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2.media;

import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedTowMedia;

public class TwoMediaItemChain extends MediaViews {
    @Override
    public void process(MediaInfor infor) {
        if (infor.getSize() == 2) {
            infor.getItems().add(new NewsFeedTowMedia(infor.getNewFeed()));
        } else {
            // Other sizes go to the next link, which must be set first.
            chain.process(infor);
        }
    }
}
