/*
 * Stores image strings alongside media items as a Parcelable, so the pair can be sent inside an
 * Android Parcel. Strings are written before media. The Parcel constructor, used by CREATOR, reads
 * them back in that order. The two methods must change together whenever fields change.
 */
package vn.com.cyretro.sisap.enties.group.shareiamge;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;

import java.util.List;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

public class TwoImageSelect implements Parcelable {
    private List<String> imagelist;
    private List<MediaData> Media;

    public TwoImageSelect() {

    }

    public List<String> getImagelist() {
        return imagelist;
    }

    public List<MediaData> getMedia() {
        return Media;
    }

    public void setImagelist(List<String> imagelist) {
        this.imagelist = imagelist;
    }

    public void setMedia(List<MediaData> media) {
        Media = media;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.imagelist);
        // Keep this after writeStringList; the reading constructor expects the strings first.
        parcel.writeTypedList(this.Media);
    }
 public TwoImageSelect(Parcel in) {
        this.imagelist = in.createStringArrayList();
        // MediaData.CREATOR rebuilds each item, and a list written as null is read back as null.
        this.Media = in.createTypedArrayList(MediaData.CREATOR);
}

public static final Parcelable.Creator<TwoImageSelect> CREATOR = new Parcelable.Creator<TwoImageSelect>() {
@Override public TwoImageSelect createFromParcel(Parcel source) {return new TwoImageSelect(source);}

@Override public TwoImageSelect[] newArray(int size) {return new TwoImageSelect[size];}
};

    /**
     * The RealmList is kept as a plain List reference, and after unparceling it is an ArrayList.
     */
    public TwoImageSelect(List<String> imagelist, RealmList<MediaData> media) {
        this.imagelist = imagelist;
        Media = media;
    }

    public TwoImageSelect(List<String> imagelist) {
        this.imagelist = imagelist;
    }
}
