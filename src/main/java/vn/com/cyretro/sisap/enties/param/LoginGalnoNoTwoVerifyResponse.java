/*
 * Wraps a LoginTwoVerifyData login result together with a phone number and makes the pair
 * Parcelable. Its only constructor takes a Parcel, and the setters can replace either field
 * afterwards. writeToParcel writes the nested object before the phone string to match that
 * constructor.
 */
package vn.com.cyretro.sisap.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginGalnoNoTwoVerifyResponse implements Parcelable {
    /**
     * Dữ liệu đăng nhập
     */
    private LoginTwoVerifyData GalnoNoRes;
    /**
     * Số điện thoại
     */
    private String PhoneGalnoNo;

    public LoginGalnoNoTwoVerifyResponse(Parcel in) {
        // The nested object is read with LoginTwoVerifyData's class loader so its CREATOR can be
        // found. This read must come before the string read, mirroring writeToParcel.
        GalnoNoRes = in.readParcelable(LoginTwoVerifyData.class.getClassLoader());
        PhoneGalnoNo = in.readString();
    }

    public static final Creator<LoginGalnoNoTwoVerifyResponse> CREATOR = new Creator<LoginGalnoNoTwoVerifyResponse>() {
        @Override
        public LoginGalnoNoTwoVerifyResponse createFromParcel(Parcel in) {
            return new LoginGalnoNoTwoVerifyResponse(in);
        }

        @Override
        public LoginGalnoNoTwoVerifyResponse[] newArray(int size) {
            return new LoginGalnoNoTwoVerifyResponse[size];
        }
    };

    public LoginTwoVerifyData getGalnoNoRes() {
        return GalnoNoRes;
    }

    public String getPhoneGalnoNo() {
        return PhoneGalnoNo;
    }

    public void setGalnoNoRes(LoginTwoVerifyData galnoNoRes) {
        GalnoNoRes = galnoNoRes;
    }

    public void setPhoneGalnoNo(String phoneGalnoNo) {
        PhoneGalnoNo = phoneGalnoNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.GalnoNoRes, flags);
        dest.writeString(this.PhoneGalnoNo);
    }
}
