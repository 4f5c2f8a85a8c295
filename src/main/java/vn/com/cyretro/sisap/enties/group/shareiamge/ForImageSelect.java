/*
 * Holds a list of image strings with an optional Realm list of media items, and has no logic.
 * Unlike the other select classes here, it can't be written into a Parcel.
 */
package vn.com.cyretro.sisap.enties.group.shareiamge;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

public class ForImageSelect {
    private List<String> imagelist;
    /**
     * Typed as RealmList rather than List, so only a RealmList can be stored here.
     */
    private RealmList<MediaData> Media;

    public ForImageSelect(){

    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public RealmList<MediaData> getMedia() {
        return Media;
    }

    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    public void setMedia(RealmList<MediaData> media) {
        Media = media;
    }

    public ForImageSelect(List<String> imagelist, RealmList<MediaData> media) {
        this.imagelist = imagelist;
        Media = media;
    }

    /**
     * Leaves Media null.
     */
    public ForImageSelect(List<String> imagelist) {
        this.imagelist = imagelist;
    }
}
