package vn.com.cyretro.sisap.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Account a teacher's OTP is sent for: the phone number and email the code can go to.
 * Parcelable inside ForgotTeacherGalnoNo and VerifyGalnonoTeacher.
 */
public class UserTeacherGalnoNo implements Parcelable {
    private String PhoneNumber;
    private String Email;

    public UserTeacherGalnoNo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected UserTeacherGalnoNo(Parcel in) {
        PhoneNumber = in.readString();
        Email = in.readString();
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.PhoneNumber = phoneNumber;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(PhoneNumber);
        parcel.writeString(Email);
    }

    public static final Creator<UserTeacherGalnoNo> CREATOR = new Creator<UserTeacherGalnoNo>() {
        @Override
        public UserTeacherGalnoNo createFromParcel(Parcel in) {
            return new UserTeacherGalnoNo(in);
        }

        @Override
        public UserTeacherGalnoNo[] newArray(int size) {
            return new UserTeacherGalnoNo[size];
        }
    };
}
