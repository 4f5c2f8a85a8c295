package vn.com.cyretro.sisap.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * User of a two-step login: the user name the other ways of confirming are asked for.
 * Parcelable inside DefaultAndUserResponse.
 */
public class UserTwoVerify implements Parcelable {
    private String Username;

    public UserTwoVerify() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UserTwoVerify(Parcel in) {
        Username = in.readString();
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        this.Username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Username);
    }

    public static final Creator<UserTwoVerify> CREATOR = new Creator<UserTwoVerify>() {
        @Override
        public UserTwoVerify createFromParcel(Parcel in) {
            return new UserTwoVerify(in);
        }

        @Override
        public UserTwoVerify[] newArray(int size) {
            return new UserTwoVerify[size];
        }
    };
}
