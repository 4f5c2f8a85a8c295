/*
 * Response object describing one option entry: its ID, a text value, a numeric value type, a
 * description and the user it belongs to.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class GetInfoDBOptionByMultiOptionIDResponse {
    /**
     * Every field is public and can be written directly as well as through the setters.
     */
    public String Description;
    public String OptionID;
    /**
     * The value is kept as a string whatever ValueType says; nothing here converts it.
     */
    public String OptionValue;
    public String UserID;
    public int ValueType;

    public String getDescription() {
        return Description;
    }

    public String getOptionID() {
        return OptionID;
    }

    public String getOptionValue() {
        return OptionValue;
    }

    public String getUserID() {
        return UserID;
    }

    public int getValueType() {
        return ValueType;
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

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setValueType(int valueType) {
        ValueType = valueType;
    }
}
