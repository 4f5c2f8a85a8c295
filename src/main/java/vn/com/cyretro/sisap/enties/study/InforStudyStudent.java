/*
 * Plain, non-persisted value object pairing a student's ID and name with an integer YValue, a
 * string XValue, two type fields and a float average score; the only constructor sets Type and
 * YValue, leaving the rest to setters.
 */
package vn.com.cyretro.sisap.enties.study;

public class InforStudyStudent {
    private String StudentID;
    private String FullName;
    private int YValue;
    private String XValue;


    private int Type;
    private String Type1;
    private float AverageScore;

    /**
     * No no-argument constructor exists, so callers always supply the type and Y value; every
     * other field starts as null or zero until set.
     */
    public InforStudyStudent(int type, int YValue) {
        this.Type = type;
        this.YValue = YValue;
    }

    public float getAverageScore() {
        return AverageScore;
    }

    public void setAverageScore(float averageScore) {
        AverageScore = averageScore;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getType1() {
        return Type1;
    }

    public void setType1(String type1) {
        Type1 = type1;
    }

    public String getXValue() {
        return XValue;
    }

    public void setXValue(String XValue) {
        this.XValue = XValue;
    }

    public int getYValue() {
        return YValue;
    }

    public void setYValue(int YValue) {
        this.YValue = YValue;
    }
}
