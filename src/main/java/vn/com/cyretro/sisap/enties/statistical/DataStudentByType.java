package vn.com.cyretro.sisap.enties.statistical;

/**
 * Pairs a type name with a student figure and a total. It is the element type of the listData list
 * in ItemDataChartByPositionTeacher.
 */
public class DataStudentByType {
    /**
     * The field is a float, but both value constructors take an int, which gets widened. For
     * example, new DataStudentByType(3, "x") stores 3.0f and leaves totalStudent at 0.
     */
    private float numberStudent;
    private int totalStudent;
    private String nameType;

    public DataStudentByType() {
    }

    public String getNameType() {
        return nameType;
    }

    public float getNumberStudent() {
        return numberStudent;
    }

    public int getTotalStudent() {
        return totalStudent;
    }

    public void setNameType(String nameType) {
        this.nameType = nameType;
    }

    public void setNumberStudent(float numberStudent) {
        this.numberStudent = numberStudent;
    }

    public void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
    }

    public DataStudentByType(int numberStudent, String nameType) {
        this.numberStudent = numberStudent;
        this.nameType = nameType;
    }

    public DataStudentByType(int numberStudent, int totalStudent, String nameType) {
        this.numberStudent = numberStudent;
        this.totalStudent = totalStudent;
        this.nameType = nameType;
    }
}
