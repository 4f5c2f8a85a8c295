package vn.com.cyretro.sisap.enties.achievedpoints;

/**
 * NumberDecimalDigits is a boxed Integer and may be null, for example when IsDecimal is false;
 * unboxing it without a check throws.
 */
public class ScoreTypeSetting {
    //    ScoreTypeID	int	Kiểu đầu điểm
    private int ScoreTypeID;
    //    IsDecimal	bit	Thiết lập số thập phân
    private boolean IsDecimal;
    //    NumberDecimalDigits	int	Số thập phân tối đa
    private Integer NumberDecimalDigits;

    public Integer getNumberDecimalDigits() {
        return NumberDecimalDigits;
    }

    public int getScoreTypeID() {
        return ScoreTypeID;
    }

    public boolean isDecimal() {
        return IsDecimal;
    }

    public void setDecimal(boolean decimal) {
        IsDecimal = decimal;
    }

    public void setNumberDecimalDigits(Integer numberDecimalDigits) {
        NumberDecimalDigits = numberDecimalDigits;
    }

    public void setScoreTypeID(int scoreTypeID) {
        ScoreTypeID = scoreTypeID;
    }
}
