/*
 * Response object for one student's measure detail: full name, nickname, student ID, detail ID,
 * and height and weight as doubles.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class GetListMNMeasureDetailResponse {
    private String FullName;
    private double Height;
    private double Weight;
    private String MNMeasureDetailID;
    private String NickName;
    private String StudentID;

    /**
     * Height comes before weight, and both are double, so swapping them still compiles. For
     * example, passing (name, 18.5, 110.0, ...) stores Height 18.5 and Weight 110.0 without
     * complaint.
     */
    public GetListMNMeasureDetailResponse(String fullName, double height, double weight, String MNMeasureDetailID, String nickName, String studentID) {
        FullName = fullName;
        Height = height;
        Weight = weight;
        this.MNMeasureDetailID = MNMeasureDetailID;
        NickName = nickName;
        StudentID = studentID;
    }

    /**
     * Leaves the strings null and both doubles at 0.0.
     */
    public GetListMNMeasureDetailResponse() {
    }

    public String getFullName() {
        return FullName;
    }

    /**
     * Returned as stored; nothing here rounds, converts units or rejects negative values.
     */
    public double getHeight() {
        return Height;
    }

    public String getMNMeasureDetailID() {
        return MNMeasureDetailID;
    }

    public String getNickName() {
        return NickName;
    }

    public String getStudentID() {
        return StudentID;
    }

    public double getWeight() {
        return Weight;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setHeight(double height) {
        Height = height;
    }

    public void setMNMeasureDetailID(String MNMeasureDetailID) {
        this.MNMeasureDetailID = MNMeasureDetailID;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

}
