/*
 * Video feed item that adds a MediaUrl to FbItem's author, index and timestamp, and keeps a
 * reference to the feed response it came from. When parcelled, the FbItem fields are written first
 * and then the enum ordinal, and the Parcel constructor reads them back in that order.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2.video;

import android.os.Parcel;
import android.os.Parcelable;

import newsfeed.MediaUrl;

import vn.com.cyretro.sisap.enties.datanewfeed.dataresult.NewFeedRespone;

public class FbVideo extends FbItem {

    public final MediaUrl mediaUrl;
    /**
     * This is set by the constructor or setNewFeedRespone and is not parcelled, so it is lost
     * after a Parcel round trip.
     */
    private NewFeedRespone newFeedRespone;


    public FbVideo(NewFeedRespone newFeedRespone, FbUser author, long index, long timeStamp, MediaUrl mediaUrl) {
        super(author, index, timeStamp);
        this.mediaUrl = mediaUrl;
        this.newFeedRespone = newFeedRespone;

    }

    /**
     * Cycles through the MediaUrl constants by length modulo their count: with three constants,
     * for example, length 7 picks index 1. A negative length gives a negative index and throws.
     */
    public static FbVideo getItem(NewFeedRespone newFeedRespone, int i, int length, long timeStamp) {
        int size = MediaUrl.values().length;
        return new FbVideo(newFeedRespone, FbUser.getUser(), i, timeStamp, MediaUrl.values()[length % size]);
    }


    public MediaUrl getMediaUrl() {
        return mediaUrl;
    }

    public NewFeedRespone getNewFeedRespone() {
        return newFeedRespone;
    }

    public void setNewFeedRespone(NewFeedRespone newFeedRespone) {
        this.newFeedRespone = newFeedRespone;
    }

    @Override
    public String toString() {
        return "FbVideo{" +
                "media=" + mediaUrl.name() +
                '}';
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Null is stored as -1 because ordinals start at 0, and the reader turns -1 back into
        // null.
        dest.writeInt(this.mediaUrl == null ? -1 : this.mediaUrl.ordinal());
    }

    public FbVideo(Parcel in) {
        super(in);
        int tmpMediaUrl = in.readInt();
        // An ordinal outside the current enum range throws ArrayIndexOutOfBoundsException.
        this.mediaUrl = tmpMediaUrl == -1 ? null : MediaUrl.values()[tmpMediaUrl];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FbVideo> CREATOR = new ClassLoaderCreator<FbVideo>() {
        @Override
        public FbVideo createFromParcel(Parcel in, ClassLoader loader) {
            return new FbVideo(in);
        }

        public FbVideo createFromParcel(Parcel source) {
            return new FbVideo(source);
        }

        public FbVideo[] newArray(int size) {
            return new FbVideo[size];
        }
    };

}
