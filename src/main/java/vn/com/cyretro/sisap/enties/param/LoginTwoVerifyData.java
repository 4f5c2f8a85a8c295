/*
 * Wraps a single DefaultAndUserResponse so it can be nested inside other Parcelables such as
 * LoginGalnoNoTwoVerifyResponse. The Parcel constructor and writeToParcel handle that one nested
 * object, and CREATOR rebuilds instances from a Parcel.
 */
package vn.com.cyretro.sisap.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginTwoVerifyData implements Parcelable {
    private DefaultAndUserResponse Data;

    public LoginTwoVerifyData(Parcel parcel) {
        // Passing DefaultAndUserResponse's class loader lets readParcelable locate that type's
        // CREATOR when unparceling.
        Data = parcel.readParcelable(DefaultAndUserResponse.class.getClassLoader());
    }

    public DefaultAndUserResponse getData() {
        return Data;
    }

    public void setData(DefaultAndUserResponse data) {
        Data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.Data, flags);
    }

    public static final Creator<LoginTwoVerifyData> CREATOR = new Creator<LoginTwoVerifyData>() {
        @Override
        public LoginTwoVerifyData createFromParcel(Parcel in) {
            return new LoginTwoVerifyData(in);
        }

        @Override
        public LoginTwoVerifyData[] newArray(int size) {
            return new LoginTwoVerifyData[size];
        }
    };
}
