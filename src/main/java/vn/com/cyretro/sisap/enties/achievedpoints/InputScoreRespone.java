package vn.com.cyretro.sisap.enties.achievedpoints;

/**
 * Response for a single setting. OptionValue is always a String; ValueType tells the caller how to
 * read it.
 */
public class InputScoreRespone {
    //	string	Description	Giải thích

    private String Description;
    //	string OptionValue	Thông tin thiết lập
    private String OptionValue;
    //	int	ValueType	Kiểu giá trị
    private int ValueType;

    public String getDescription() {
        return Description;
    }

    public String getOptionValue() {
        return OptionValue;
    }

    public int getValueType() {
        return ValueType;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setOptionValue(String optionValue) {
        OptionValue = optionValue;
    }

    public void setValueType(int valueType) {
        ValueType = valueType;
    }
}
