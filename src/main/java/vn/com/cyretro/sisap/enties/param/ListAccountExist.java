/*
 * Represents an existing account (user ID, phone number, email, first and last name) that can be
 * passed between Android components as a Parcelable. Values enter through the setters or the
 * Parcel constructor and leave through writeToParcel. CREATOR lets Android rebuild single objects
 * and arrays.
 */
package vn.com.cyretro.sisap.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class ListAccountExist implements Parcelable {
    private String UserId;
    private String PhoneNumber;
    private String Email;
    private String FirstName;
    private String LastName;

    public ListAccountExist() {
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public String getUserId() {
        return UserId;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.UserId);
        dest.writeString(this.PhoneNumber);
        dest.writeString(this.Email);
        dest.writeString(this.FirstName);
        dest.writeString(this.LastName);
    }

    public ListAccountExist(Parcel parcel) {
        UserId = parcel.readString();
        PhoneNumber = parcel.readString();
        Email = parcel.readString();
        FirstName = parcel.readString();
        LastName = parcel.readString();
    }

    public static final Creator<ListAccountExist> CREATOR = new Creator<ListAccountExist>() {
        @Override
        public ListAccountExist createFromParcel(Parcel in) {
            return new ListAccountExist(in);
        }

        @Override
        public ListAccountExist[] newArray(int size) {
            return new ListAccountExist[size];
        }
    };
}
