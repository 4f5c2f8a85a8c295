/*
 * Carries a JSON reply that Gson can map into a force-form flag and a nested user profile, using
 * @SerializedName to bind the capitalized keys to camel-case fields. The outer object holds the
 * flag plus one GalnoNoUser. The nested class holds identity, contact details, a birth date,
 * address codes with their display names, an avatar and profile-completion values. Both classes
 * have no-argument constructors and setters, so a mapper can fill them or code can build them by
 * hand. The two-argument constructor sets both outer fields at once.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

public class GetMISAIDIInfoRes {
    /**
     * Primitive boolean, so if the "IsShowForceFrom" key is absent the value stays false, and a
     * missing key reads the same as an explicit false.
     */
    @SerializedName("IsShowForceFrom")
    private boolean isShowForceFrom;
    @SerializedName("UserData")
    private GalnoNoUser userData;

    public GetMISAIDIInfoRes() {
    }

    public GalnoNoUser getUserData() {
        return userData;
    }

    /**
     * The getter and setter trim the name differently: the field isShowForceFrom is read by
     * isShowForceFrom() and written by setShowForceFrom().
     */
    public boolean isShowForceFrom() {
        return isShowForceFrom;
    }

    public void setShowForceFrom(boolean showForceFrom) {
        isShowForceFrom = showForceFrom;
    }

    public void setUserData(GalnoNoUser userData) {
        this.userData = userData;
    }

    /**
     * Assigns both fields directly; if userData is null, getUserData returns null, so callers must
     * check it before reading the profile.
     */
    public GetMISAIDIInfoRes(boolean isShowForceFrom, GalnoNoUser userData) {
        this.isShowForceFrom = isShowForceFrom;
        this.userData = userData;
    }

    /**
     * Static nested, so an instance can be created without an enclosing GetMISAIDIInfoRes, which
     * lets a mapper build it on its own.
     */
    public static class GalnoNoUser {
        @SerializedName("Id")
        private String id;
        @SerializedName("Email")
        private String email;
        @SerializedName("UserName")
        private String userName;
        /**
         * Boxed Integer, so an absent "Gender" key leaves null rather than 0; unboxing it to int
         * without a check throws NullPointerException.
         */
        @SerializedName("Gender")
        private Integer gender;
        /**
         * Parsed as java.util.Date, so the incoming text must match a date format the Gson
         * instance accepts, or parsing the reply fails.
         */
        @SerializedName("BirthDay")
        private Date birthDay;
        @SerializedName("PhoneNumber")
        private String phoneNumber;
        @SerializedName("Country")
        private String country;
        /**
         * Each area level arrives as a code plus a separate display name (Province/ProvinceName,
         * District/DistrictName, Ward/WardName); the two halves are stored independently and
         * nothing here checks that they agree.
         */
        @SerializedName("Province")
        private String province;
        @SerializedName("ProvinceName")
        private String provinceName;
        @SerializedName("District")
        private String district;
        @SerializedName("DistrictName")
        private String districtName;
        @SerializedName("Ward")
        private String ward;
        @SerializedName("WardName")
        private String wardName;
        @SerializedName("Address")
        private String address;
        @SerializedName("AvatarUrl")
        private String avatarUrl;
        /**
         * The completion rate is kept as a String while the total is a boxed Integer, so callers
         * parse the rate themselves, and a missing total reads as null.
         */
        @SerializedName("RateCompletedProfile")
        private String rateCompletedProfile;
        @SerializedName("TotalCompletedProfile")
        private Integer totalCompletedProfile;

        public GalnoNoUser() {
        }

        public String getAddress() {
            return address;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public Date getBirthDay() {
            return birthDay;
        }

        public String getCountry() {
            return country;
        }

        public String getDistrict() {
            return district;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getEmail() {
            return email;
        }

        public Integer getGender() {
            return gender;
        }

        public String getId() {
            return id;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getRateCompletedProfile() {
            return rateCompletedProfile;
        }

        public Integer getTotalCompletedProfile() {
            return totalCompletedProfile;
        }

        public String getUserName() {
            return userName;
        }

        public String getWard() {
            return ward;
        }

        public String getWardName() {
            return wardName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setBirthDay(Date birthDay) {
            this.birthDay = birthDay;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setRateCompletedProfile(String rateCompletedProfile) {
            this.rateCompletedProfile = rateCompletedProfile;
        }

        public void setTotalCompletedProfile(Integer totalCompletedProfile) {
            this.totalCompletedProfile = totalCompletedProfile;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setWard(String ward) {
            this.ward = ward;
        }

        public void setWardName(String wardName) {
            this.wardName = wardName;
        }
    }
}
