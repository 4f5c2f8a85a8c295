/*
 * Carries search criteria (city, district, school, company code, free text, address, application
 * URL, student name) as strings, and implements Parcelable so an instance can be put in an Android
 * Intent or Bundle.
 */
package vn.com.cyretro.sisap.enties;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchLogin  implements Parcelable {
    private String city;
    private String district;
    private String school;
    private String companyCode;
    private String textSearch;
    private String address;
    private String ApplicationURL;
    private String studentName;

    public SearchLogin() {
    }

    public String getAddress() {
        return address;
    }

    public String getApplicationURL() {
        return ApplicationURL;
    }

    public String getCity() {
        return city;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getSchool() {
        return school;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getTextSearch() {
        return textSearch;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplicationURL(String applicationURL) {
        ApplicationURL = applicationURL;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setTextSearch(String textSearch) {
        this.textSearch = textSearch;
    }


    /**
     * Reads the eight strings in the exact order writeToParcel writes them; reordering either side
     * silently swaps fields, for example city would receive the district value.
     */
    public SearchLogin(Parcel in) {
        this.city = in.readString();
        this.district = in.readString();
        this.school = in.readString();
        this.companyCode = in.readString();
        this.textSearch = in.readString();
        this.address = in.readString();
        this.ApplicationURL =in.readString();
        this.studentName =in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel, so it
     * must stay public static final.
     */
    public static final Creator<SearchLogin> CREATOR = new Creator<SearchLogin>() {
        @Override
        public SearchLogin createFromParcel(Parcel in) {
            return new SearchLogin(in);
        }

        @Override
        public SearchLogin[] newArray(int size) {
            return new SearchLogin[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel.writeString accepts null and readString then returns null, so unset fields come back
     * as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(city);
        parcel.writeString(district);
        parcel.writeString(school);
        parcel.writeString(companyCode);
        parcel.writeString(textSearch);
        parcel.writeString(address);
        parcel.writeString(ApplicationURL);
        parcel.writeString(studentName);
    }
}
