/*
 * Realm model holding a Realm list of media entries that also implements Android's Parcelable so
 * instances can travel in bundles and intents.
 */
package vn.com.cyretro.sisap.enties.news;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.MediaData;

public class Image extends RealmObject implements Parcelable {
    private RealmList<MediaData> mediaDataList;

    /**
     * CREATOR is the static factory Android looks up by name to rebuild objects from a Parcel. It
     * routes each read to the Parcel constructor and sizes arrays for batch reads.
     */
    public static final Parcelable.Creator<Image> CREATOR
            = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public RealmList<MediaData> getMediaDataList() {
        return mediaDataList;
    }

    public void setMediaDataList(RealmList<MediaData> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }

    public Image(RealmList<MediaData> mediaDataList) {
        this.mediaDataList = mediaDataList;
    }

    /**
     * Realm needs this no-arg constructor; the list stays null until set.
     */
    public Image() {
    }

    public Image(Parcel in) {

    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
