package vn.com.cyretro.sisap.enties.reponse;

import java.util.Date;

/**
 * Profile changes of a GALNONO account: gender (1 male, 2 female), birthday, address with its
 * province, district and ward (IDs and names), email and avatar.
 */
public class GalnoNoProfileUpdateParam {
    private String GalnoNo;
    private Integer Gender;
    private Date BirthDay;
    private String Email;
    private String Country;
    private String Province;
    private String ProvinceName;
    private String District;
    private String DistrictName;
    private String Ward;
    private String WardName;
    private String Address;
    private String AvatarImg;
}
