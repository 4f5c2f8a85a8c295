package vn.com.cyretro.sisap.enties.newsfeedv2.video;

import android.os.Parcel;
import android.os.Parcelable;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * Author of a video item of the feed: the signed-in teacher's employee ID and full name.
 */
public class FbUser implements Parcelable {
    private String userID;
    private String fullName;

    public FbUser() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected FbUser(Parcel in) {
        userID = in.readString();
        fullName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(userID);
        parcel.writeString(fullName);
    }

    public static final Creator<FbUser> CREATOR = new Creator<FbUser>() {
        @Override
        public FbUser createFromParcel(Parcel in) {
            return new FbUser(in);
        }

        @Override
        public FbUser[] newArray(int size) {
            return new FbUser[size];
        }
    };

    /**
     * The signed-in teacher, or a user without ID and name when no teacher account is cached.
     */
    public static FbUser getUser() {
        FbUser user = new FbUser();
        TeacherLinkAccount account = MISACommon.getTeacherLinkAccountObject();
        if (account != null) {
            user.userID = account.getEmployeeID();
            user.fullName = account.getFullName();
        }
        return user;
    }
}
