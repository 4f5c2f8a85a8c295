/*
 * Holds one user option as an option id, its value and a setting record id, filled by Gson from
 * the JSON keys named in SerializedName.
 */
package vn.com.cyretro.sisap.enties;

import com.google.gson.annotations.SerializedName;

public class ZoomUserSetting {
    /**
     * Gson matches these exact capitalised keys; a key absent from the JSON leaves the String null
     * and userSettingID at 0.
     */
    @SerializedName("OptionID")
    private String optionID;
    @SerializedName("OptionValue")
    private String optionValue;
    @SerializedName("UserSettingID")
    private int userSettingID;

    public ZoomUserSetting() {
    }

    public String getOptionID() {
        return optionID;
    }

    public void setOptionID(String optionID) {
        this.optionID = optionID;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public int getUserSettingID() {
        return userSettingID;
    }

    public void setUserSettingID(int userSettingID) {
        this.userSettingID = userSettingID;
    }
}
