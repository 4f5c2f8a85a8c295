/*
 * Bundles the media list, the output list and a size for the picture-layout handlers. Each handler
 * reads size to choose a layout and appends one item built from media to items.
 */
package vn.com.cyretro.sisap.enties.pictureview;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

public class ImageInfor {
    private RealmList<MediaData> media;
    /**
     * Handlers call add on this list, so it must be non-null and modifiable before the chain runs.
     */
    private List<Object> items;
    /**
     * Handlers select on this value, not on media.size(), so it must be set to match the intended
     * layout.
     */
    private int size;

    public ImageInfor(List<Object> items, RealmList<MediaData> media, int size) {
        this.items = items;
        this.size = size;
        this.media = media;
    }

    public List<Object> getItems() {
        return items;
    }

    public RealmList<MediaData> getMedia() {
        return media;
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

    public void setSize(int size) {
        this.size = size;
    }
}
