/*
 * Holds one chart point tied to a student, carrying the student ID, full name and average score
 * alongside a type code, a string X value and an integer Y value. It is the element type of the
 * ScoreRange list in DataChartForTeacherResult.
 */
package vn.com.cyretro.sisap.enties.statistical;

public class DataChartTeacher {
    private float AverageScore;
    private String FullName;
    /**
     * The student ID is a String here, just as StudentID is a String in
     * GetDataForDashboardParameter.
     */
    private String StudentID;
    private int Type;
    private String XValue;
    private int YValue;

    public float getAverageScore() {
        return AverageScore;
    }

    public String getFullName() {
        return FullName;
    }

    public String getStudentID() {
        return StudentID;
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

    public void setAverageScore(float averageScore) {
        AverageScore = averageScore;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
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
