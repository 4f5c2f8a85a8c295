/*
 * Records three two-step-verification flags, for email, an authenticator app and phone number, and
 * makes them Parcelable. Each flag travels as one byte in the fixed order Email, AppAuthenticator,
 * PhoneNumber, and the Parcel constructor must read them in that same order.
 */
package vn.com.cyretro.sisap.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultLoginTwoVerify implements Parcelable {
    private boolean Email;
    private boolean AppAuthenticator;
    private boolean PhoneNumber;

    public DefaultLoginTwoVerify(Parcel in) {
        // Any non-zero byte reads back as true; for example, flags true, false, true are written
        // as bytes 1, 0, 1 and restored unchanged.
        Email = in.readByte() != 0;
        AppAuthenticator = in.readByte() != 0;
        PhoneNumber = in.readByte() != 0;
    }

    /**
     * Leaves all three flags false.
     */
    public DefaultLoginTwoVerify() {

    }

    public boolean isAppAuthenticator() {
        return AppAuthenticator;
    }

    public boolean isEmail() {
        return Email;
    }

    public boolean isPhoneNumber() {
        return PhoneNumber;
    }

    public void setAppAuthenticator(boolean AppAuthenticator) {
        this.AppAuthenticator = AppAuthenticator;
    }

    public void setEmail(boolean Email) {
        this.Email = Email;
    }


    public void setPhoneNumber(boolean PhoneNumber) {
        this.PhoneNumber = PhoneNumber;
    }


    public static final Creator<DefaultLoginTwoVerify> CREATOR = new Creator<DefaultLoginTwoVerify>() {
        @Override
        public DefaultLoginTwoVerify createFromParcel(Parcel in) {
            return new DefaultLoginTwoVerify(in);
        }

        @Override
        public DefaultLoginTwoVerify[] newArray(int size) {
            return new DefaultLoginTwoVerify[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a flag means adding a byte here and a matching read in the Parcel constructor at
        // the same position.
        dest.writeByte((byte) (Email ? 1 : 0));
        dest.writeByte((byte) (AppAuthenticator ? 1 : 0));
        dest.writeByte((byte) (PhoneNumber ? 1 : 0));
    }
}
