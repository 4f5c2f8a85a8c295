package vn.com.cyretro.sisap.enties.group.shareiamge;

import io.realm.a0_2;

import java.util.List;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

/**
 * Media is kept as the Realm list type, and this class is not Parcelable.
 */
public class ForImageSelect {
    private List<String> imagelist;
    private a0_2<MediaData> Media;

    public ForImageSelect(){

    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public a0_2<MediaData> getMedia() {
        return Media;
    }

    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    public void setMedia(a0_2<MediaData> media) {
        Media = media;
    }

    public ForImageSelect(List<String> imagelist, a0_2<MediaData> media) {
        this.imagelist = imagelist;
        Media = media;
    }

    /**
     * Media is left null when only the image paths are given.
     */
    public ForImageSelect(List<String> imagelist) {
        this.imagelist = imagelist;
    }
}
