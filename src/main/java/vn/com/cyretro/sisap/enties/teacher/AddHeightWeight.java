/*
 * Mutable holder for one student's height and weight entry, with the student's identifiers, a
 * title and three view flags. Every value is set through setters after construction, apart from
 * visibleChoose, which one constructor takes directly. No method validates or converts anything,
 * so height and weight are stored exactly as given.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class AddHeightWeight {
    private String studentName;
    private String title;
    private String studentNickName;
    private double height;
    private double weight;
    private String MNMeasureDetailID;
    private String studentID;
    /**
     * Exposed as isEdit() and setEdit(boolean); it stays false until setEdit is called.
     */
    private boolean isEdit;
    private boolean visibleChoose;
    /**
     * Plain count that nothing here ties to a real list; it stays 0 until setSizeList is called.
     */
    private int sizeList;

    /**
     * Sets only visibleChoose, so height and weight start at 0.0, the strings at null, and isEdit
     * and sizeList at false and 0.
     */
    public AddHeightWeight(boolean visibleChoose) {
        this.visibleChoose = visibleChoose;
    }

    public AddHeightWeight() {
    }

    public double getHeight() {
        return height;
    }

    public String getMNMeasureDetailID() {
        return MNMeasureDetailID;
    }

    public int getSizeList() {
        return sizeList;
    }

    public String getStudentID() {
        return studentID;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentNickName() {
        return studentNickName;
    }

    public String getTitle() {
        return title;
    }

    public double getWeight() {
        return weight;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isVisibleChoose() {
        return visibleChoose;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public void setMNMeasureDetailID(String MNMeasureDetailID) {
        this.MNMeasureDetailID = MNMeasureDetailID;
    }

    public void setSizeList(int sizeList) {
        this.sizeList = sizeList;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setStudentNickName(String studentNickName) {
        this.studentNickName = studentNickName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisibleChoose(boolean visibleChoose) {
        this.visibleChoose = visibleChoose;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
