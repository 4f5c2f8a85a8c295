/*
 * Has the same shape as ThreeImage: a single Realm list of MediaData, filled by the constructor or
 * setter and returned as held by the getter.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;
import io.realm.RealmObject;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

/**
 * 2 ảnh
 */
public class TowImage extends RealmObject {
    private RealmList<MediaData> mediaDataList;

    public RealmList<MediaData> getMediaDataList() {
        return mediaDataList;
    }

    public void setMediaDataList(RealmList<MediaData> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }
    /**
     * Realm needs this empty constructor; the list starts null.
     */
    public TowImage() {
    }
    public TowImage(RealmList<MediaData> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }
}
