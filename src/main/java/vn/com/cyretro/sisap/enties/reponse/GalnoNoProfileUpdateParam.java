/*
 * Collects profile changes to send as one object. It declares only setters and no getters. Every
 * field, Gender included since it is an Integer, starts null and stays null unless its setter is
 * called.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.util.Date;

/**
 * Profile changes of a GALNONO account: gender (1 male, 2 female), birthday, address with its
 * province, district and ward (IDs and names), email and avatar.
 */
public class GalnoNoProfileUpdateParam {
    private String GalnoNo;
    /**
     * Integer rather than int, so an unset gender is null instead of 0.
     */
    private Integer Gender;
    private Date BirthDay;
    private String Email;
    private String Country;
    private String Province;
    /**
     * Each ID field (Province, District, Ward) has a matching name field that is set on its own;
     * neither setter fills the other.
     */
    private String ProvinceName;
    private String District;
    private String DistrictName;
    private String Ward;
    private String WardName;
    private String Address;
    private String AvatarImg;

    public void setGalnoNo(String galnoNo) {
        this.GalnoNo = galnoNo;
    }

    public void setGender(Integer gender) {
        this.Gender = gender;
    }

    public void setBirthDay(Date birthDay) {
        this.BirthDay = birthDay;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setCountry(String country) {
        this.Country = country;
    }

    public void setProvince(String province) {
        this.Province = province;
    }

    public void setProvinceName(String provinceName) {
        this.ProvinceName = provinceName;
    }

    public void setDistrict(String district) {
        this.District = district;
    }

    public void setDistrictName(String districtName) {
        this.DistrictName = districtName;
    }

    public void setWard(String ward) {
        this.Ward = ward;
    }

    public void setWardName(String wardName) {
        this.WardName = wardName;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public void setAvatarImg(String avatarImg) {
        this.AvatarImg = avatarImg;
    }
}
