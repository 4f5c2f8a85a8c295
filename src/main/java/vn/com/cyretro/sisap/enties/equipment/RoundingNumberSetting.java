/*
 * Plain holder for one configuration option: an ID, its value and a description.
 */
package vn.com.cyretro.sisap.enties.equipment;

/**
 * set cấu hình giá trị
 */
public class RoundingNumberSetting {
    private String OptionID;
    /**
     * Kept as a String even for numeric options, so callers must parse it themselves.
     */
    private String OptionValue;
    private String Description;

    public String getDescription() {
        return Description;
    }

    public String getOptionID() {
        return OptionID;
    }

    public String getOptionValue() {
        return OptionValue;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setOptionID(String optionID) {
        OptionID = optionID;
    }

    public void setOptionValue(String optionValue) {
        OptionValue = optionValue;
    }
}
