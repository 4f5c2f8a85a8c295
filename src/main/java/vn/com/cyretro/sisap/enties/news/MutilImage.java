/*
 * Realm model wrapping a Realm list of media entries, with the same shape as the other media
 * holders in this package.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;
import io.realm.RealmObject;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

public class MutilImage extends RealmObject {
    private RealmList<MediaData> mediaDataList;

    public RealmList<MediaData> getMediaDataList() {
        return mediaDataList;
    }

    public void setMediaDataList(RealmList<MediaData> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }

    public MutilImage(RealmList<MediaData> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }

    /**
     * No-arg constructor that Realm uses to create instances; the list stays null until set.
     */
    public MutilImage() {
    }
}
