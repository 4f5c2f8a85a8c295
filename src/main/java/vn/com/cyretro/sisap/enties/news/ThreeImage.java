/*
 * Wraps a Realm list of MediaData so it can be stored as one Realm object; the list is set by the
 * constructor or setter and returned as held.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;
import io.realm.RealmObject;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

/**
 * Ba ảnh
 */
public class ThreeImage extends RealmObject {
    private RealmList<MediaData> mediaDataList;

    /**
     * Empty constructor for Realm; the list stays null.
     */
    public ThreeImage() {
    }

    public ThreeImage(RealmList<MediaData> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }

    public RealmList<MediaData> getMediaDataList() {
        return mediaDataList;
    }

    public void setMediaDataList(RealmList<MediaData> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }
}
