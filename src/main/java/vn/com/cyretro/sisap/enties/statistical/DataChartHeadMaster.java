/*
 * Holds one chart point with a string X value and an integer Y value, plus a type code and a
 * school-wide student count. Only the default constructor exists, so every field is filled through
 * its setter and stays 0 or null until then.
 */
package vn.com.cyretro.sisap.enties.statistical;

public class DataChartHeadMaster {
    private int NumberStudentInSchool;
    private int Type;
    private String XValue;
    private int YValue;

    public int getNumberStudentInSchool() {
        return NumberStudentInSchool;
    }

    public int getType() {
        return Type;
    }

    public String getXValue() {
        return XValue;
    }

    public int getYValue() {
        return YValue;
    }

    public void setNumberStudentInSchool(int numberStudentInSchool) {
        NumberStudentInSchool = numberStudentInSchool;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setXValue(String XValue) {
        this.XValue = XValue;
    }

    public void setYValue(int YValue) {
        this.YValue = YValue;
    }
}
