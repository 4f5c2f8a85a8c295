/*
 * Holds a notification flag and an id, and makes them Parcelable so they can travel in an Intent
 * or Bundle. The Parcel constructor and writeToParcel must handle the fields in the same order.
 */
package vn.com.cyretro.sisap.enties;

import android.os.Parcel;
import android.os.Parcelable;

public class AttandanceArg implements Parcelable {
    private boolean isFromNotification;
    private String id;

    public AttandanceArg(boolean isFromNotification, String id) {
        this.isFromNotification = isFromNotification;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isFromNotification() {
        return isFromNotification;
    }

    public void setFromNotification(boolean fromNotification) {
        isFromNotification = fromNotification;
    }

    public void setId(String id) {
        this.id = id;
    }

    public AttandanceArg(Parcel in) {
        // Reads the flag first, mirroring writeToParcel: byte 1 becomes true and 0 becomes false.
        isFromNotification = in.readByte() != 0;
        id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as a single byte (1 or 0) before the id, and swapping these two writes
        // would break reading.
        dest.writeByte((byte) (isFromNotification ? 1 : 0));
        dest.writeString(id);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, and newArray only
     * allocates an array whose entries are null.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<AttandanceArg> CREATOR = new Parcelable.Creator<AttandanceArg>() {
        @Override
        public AttandanceArg createFromParcel(Parcel in) {
            return new AttandanceArg(in);
        }

        @Override
        public AttandanceArg[] newArray(int size) {
            return new AttandanceArg[size];
        }
    };
}
