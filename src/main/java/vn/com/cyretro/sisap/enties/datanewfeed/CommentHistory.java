/*
 * Stores a single comment text both as a Realm object and as an Android Parcelable. writeToParcel
 * writes Content and the Parcel constructor reads it back, so the two must stay in step.
 */
package vn.com.cyretro.sisap.enties.datanewfeed;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class CommentHistory extends RealmObject implements Parcelable {
    private String Content;


    public CommentHistory(Parcel in) {
        Content = in.readString();
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public static final Creator<CommentHistory> CREATOR = new Creator<CommentHistory>() {
        @Override
        public CommentHistory createFromParcel(Parcel in) {
            return new CommentHistory(in);
        }

        @Override
        public CommentHistory[] newArray(int size) {
            return new CommentHistory[size];
        }
    };

    /**
     * Realm uses this public no-argument constructor to create instances.
     */
    public CommentHistory() {

    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Content);
    }
}
