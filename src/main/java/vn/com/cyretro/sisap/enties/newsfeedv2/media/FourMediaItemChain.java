/*
 * Ends the media chain without passing anything on: a post with exactly four media gets a
 * four-media feed item.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2.media;

import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedFourMedia;
import vn.com.cyretro.sisap.enties.newsfeedv2.NewsFeedMultipleMedia;

public class FourMediaItemChain extends MediaViews {
    @Override
    public void process(MediaInfor infor) {
        if (infor.getSize() == 4) {
            infor.getItems().add(new NewsFeedFourMedia(infor.getNewFeed()));
        } else {
            // Any other size that reaches this link, such as 5 or 0, gets the multiple-media item.
            infor.getItems().add(new NewsFeedMultipleMedia(infor.getNewFeed()));
        }
    }
}
