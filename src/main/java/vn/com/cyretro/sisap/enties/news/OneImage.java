/*
 * Realm model that wraps a single RealmList of MediaData rows so the list can be stored as one
 * object.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

public class OneImage extends RealmObject {
    private RealmList<MediaData> mediaDataList;

    public OneImage(RealmList<MediaData> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }
    public OneImage() {
    }

    /**
     * Returns the list typed as List, so callers see only List methods, while the setter still
     * requires a RealmList.
     */
    public List<MediaData> getMediaDataList() {
        return mediaDataList;
    }

    public void setMediaDataList(RealmList<MediaData> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }
}
