/*
 * Pairs a DefaultLoginTwoVerify and a UserTwoVerify so both can travel together through an Android
 * Parcel. The Parcel constructor reads them in the same order writeToParcel writes them, Default
 * first and then User. CREATOR is the hook Android uses to rebuild instances, and it is the only
 * path shown that constructs one.
 */
package vn.com.cyretro.sisap.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultAndUserResponse implements Parcelable {

    private DefaultLoginTwoVerify Default;
    private UserTwoVerify User;

    public DefaultAndUserResponse(Parcel in) {
        // Each nested object is read with its own class's loader so the Parcel can instantiate it.
        // Swapping these two lines without swapping the writes would put each value into the wrong
        // field.
        Default = in.readParcelable(DefaultLoginTwoVerify.class.getClassLoader());
        User = in.readParcelable(UserTwoVerify.class.getClassLoader());
    }

    public DefaultLoginTwoVerify getDefault() {
        return Default;
    }

    public void setDefault(DefaultLoginTwoVerify Default) {
        this.Default = Default;
    }

    public UserTwoVerify getUser() {
        return User;
    }

    public void setUser(UserTwoVerify User) {
        this.User = User;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Default, flags);
        dest.writeParcelable(User, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DefaultAndUserResponse> CREATOR = new Creator<DefaultAndUserResponse>() {
        @Override
        public DefaultAndUserResponse createFromParcel(Parcel in) {
            return new DefaultAndUserResponse(in);
        }

        @Override
        public DefaultAndUserResponse[] newArray(int size) {
            return new DefaultAndUserResponse[size];
        }
    };
}
