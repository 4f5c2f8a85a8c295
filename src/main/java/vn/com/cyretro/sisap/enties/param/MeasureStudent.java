/*
 * Records one measurement for a student: a detail ID, the student ID, height and weight. Height
 * and Weight are boxed Floats so they can be absent, and the getters turn an absent value into 0f.
 * For example, after the two-argument constructor both getters return 0f.
 */
package vn.com.cyretro.sisap.enties.param;

public class MeasureStudent {
    private String MNMeasureDetailID;

    /**
     * ID học sinh
     */
    private String StudentID;


    /**
     * Chiều cao
     */
    private Float Height;

    /**
     * Cân nặng
     */
    private Float Weight;

    public MeasureStudent() {
    }

    /**
     * Returns 0f when Height is null. setHeight takes a primitive float, so once it is called the
     * field is never null again.
     */
    public float getHeight() {
        return Height == null ? 0f : Height;
    }

    public String getMNMeasureDetailID() {
        return MNMeasureDetailID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public float getWeight() {
        return Weight == null ? 0f : Weight;
    }

    public void setHeight(float height) {
        Height = height;
    }

    public void setMNMeasureDetailID(String MNMeasureDetailID) {
        this.MNMeasureDetailID = MNMeasureDetailID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setWeight(float weight) {
        Weight = weight;
    }

    public MeasureStudent(String mnMeasureDetailID, String studentID) {
        MNMeasureDetailID = mnMeasureDetailID;
        StudentID = studentID;
    }

    public MeasureStudent(String mnMeasureDetailID, String studentID, Float height, Float weight) {
        MNMeasureDetailID = mnMeasureDetailID;
        StudentID = studentID;
        Height = height;
        Weight = weight;
    }
}
