/*
 * Represents an account entry (user ID, phone number, email, first and last name) carried between
 * Android components as a Parcelable. It mirrors ListAccountExist field for field but is its own
 * type. writeToParcel, the Parcel constructor and CREATOR together define how an instance is
 * flattened and rebuilt.
 */
package vn.com.cyretro.sisap.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class ListAccountSucces implements Parcelable {
    private String UserId;
    private String PhoneNumber;
    private String Email;
    private String FirstName;
    private String LastName;

    public ListAccountSucces() {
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

    /**
     * Rebuilds an instance by reading the strings in the order writeToParcel wrote them.
     * CREATOR.createFromParcel calls this constructor.
     */
    public ListAccountSucces(Parcel parcel) {
        UserId = parcel.readString();
        PhoneNumber = parcel.readString();
        Email = parcel.readString();
        FirstName = parcel.readString();
        LastName = parcel.readString();
    }


    public static final Creator<ListAccountSucces> CREATOR = new Creator<ListAccountSucces>() {
        @Override
        public ListAccountSucces createFromParcel(Parcel in) {
            return new ListAccountSucces(in);
        }

        @Override
        public ListAccountSucces[] newArray(int size) {
            return new ListAccountSucces[size];
        }
    };

}
