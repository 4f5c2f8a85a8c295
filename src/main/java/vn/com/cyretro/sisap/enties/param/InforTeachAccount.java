/*
 * Bundles a school name, username, password and company code so the account can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * four strings in the same order. CREATOR is the hook Android uses to rebuild single instances and
 * arrays.
 */
package vn.com.cyretro.sisap.enties.param;

import android.os.Parcel;
import android.os.Parcelable;

public class InforTeachAccount implements Parcelable {
    private String nameSchool;
    private String password;
    private String username;
    private String CompanyCode;

    /**
     * This constructor leaves all four fields null until the setters fill them.
     */
    public InforTeachAccount() {
    }


    public String getCompanyCode() {
        return CompanyCode;
    }

    public String getNameSchool() {
        return nameSchool;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setCompanyCode(String companyCode) {
        CompanyCode = companyCode;
    }

    public void setNameSchool(String nameSchool) {
        this.nameSchool = nameSchool;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.nameSchool);
        dest.writeString(this.password);
        dest.writeString(this.username);
        dest.writeString(this.CompanyCode);
    }

    public InforTeachAccount(Parcel parcel) {
        nameSchool = parcel.readString();
        password = parcel.readString();
        username = parcel.readString();
        CompanyCode = parcel.readString();
    }
    public static final Creator<InforTeachAccount> CREATOR = new Creator<InforTeachAccount>() {
        @Override
        public InforTeachAccount createFromParcel(Parcel in) {
            return new InforTeachAccount(in);
        }

        @Override
        public InforTeachAccount[] newArray(int size) {
            return new InforTeachAccount[size];
        }
    };
}
