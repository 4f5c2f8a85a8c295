/*
 * Immutable feed item holding an author, an index and a timestamp, which can be sent through an
 * Android Parcel. writeToParcel and the Parcel constructor must stay in step: author, then index,
 * then timeStamp, with subclasses adding their own fields after these.
 */
package vn.com.cyretro.sisap.enties.newsfeedv2.video;

import android.os.Parcel;
import android.os.Parcelable;

import vn.com.cyretro.sisap.enties.newsfeedv2.BaseNewFeed;

/**
 * Base class to display item
 */

public class FbItem  extends BaseNewFeed  implements Parcelable {
    public final FbUser author;
    public final long index;
    public final long timeStamp;


    public FbItem(FbUser author, long index, long timeStamp) {
        this.author = author;
        this.index = index;
        this.timeStamp = timeStamp;
    }

    public long getIndex() {
        return index;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return "FbItem{" +
                "author=" + author +
                ", index=" + index +
                ", timeStamp=" + timeStamp +
                '}';
    }



    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in FbItem(Parcel); a mismatch shifts every
        // later read.
        dest.writeParcelable(this.author, flags);
        dest.writeLong(this.index);
        dest.writeLong(this.timeStamp);
    }

    public FbItem(Parcel in) {

        // Uses FbUser's class loader so the parcelled author can be rebuilt.
        this.author = in.readParcelable(FbUser.class.getClassLoader());
        this.index = in.readLong();
        this.timeStamp = in.readLong();
    }

    public static final Parcelable.Creator<FbItem> CREATOR = new ClassLoaderCreator<FbItem>() {
        @Override
        public FbItem createFromParcel(Parcel in, ClassLoader loader) {
            return new FbItem(in);
        }

        public FbItem createFromParcel(Parcel source) {
            return new FbItem(source);
        }

        public FbItem[] newArray(int size) {
            return new FbItem[size];
        }
    };


}
