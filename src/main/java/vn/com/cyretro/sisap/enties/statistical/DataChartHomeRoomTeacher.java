/*
 * Holds one chart point with a string X value and a float Y value, plus a type code and two
 * student counts, one for the class and one for the grade.
 */
package vn.com.cyretro.sisap.enties.statistical;

public class DataChartHomeRoomTeacher {
    private int NumberStudentInClass;
    private int NumberStudentInGrade;
    private int Type;
    private String XValue;
    /**
     * Unlike DataChartHeadMaster and DataChartTeacher, this class stores its Y value as a float,
     * so it can hold fractional values.
     */
    private float YValue;

    public int getNumberStudentInClass() {
        return NumberStudentInClass;
    }

    public int getNumberStudentInGrade() {
        return NumberStudentInGrade;
    }

    public int getType() {
        return Type;
    }

    public String getXValue() {
        return XValue;
    }

    public float getYValue() {
        return YValue;
    }

    public void setNumberStudentInClass(int numberStudentInClass) {
        NumberStudentInClass = numberStudentInClass;
    }

    public void setNumberStudentInGrade(int numberStudentInGrade) {
        NumberStudentInGrade = numberStudentInGrade;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setXValue(String XValue) {
        this.XValue = XValue;
    }

    public void setYValue(float YValue) {
        this.YValue = YValue;
    }
}
