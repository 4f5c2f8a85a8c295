/*
 * Carries one feed post through the media chain: the output list that links append to, the post,
 * its media list and the media count that each link tests.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2.media;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class MediaInfor {
    private List<Object> items;
    private RealmList<MediaData> media;
    private NewFeedRespone newFeed;
    private int size;

    public MediaInfor(List<Object> items, NewFeedRespone newFeed) {
        // The caller's list is kept by reference, so items added by chain links land straight in
        // it.
        this.items = items;
        this.newFeed = newFeed;
        // The size is read once here, so a later setMedia leaves it unchanged unless setSize is
        // also called; a null post or media list throws here.
        this.size = newFeed.getMedia().size();
        this.media = newFeed.getMedia();
    }

    public List<Object> getItems() {
        return items;
    }

    public RealmList<MediaData> getMedia() {
        return media;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public int getSize() {
        return size;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setMedia(RealmList<MediaData> media) {
        this.media = media;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
