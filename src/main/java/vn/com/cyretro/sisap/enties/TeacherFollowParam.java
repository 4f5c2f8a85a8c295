/*
 * Pairs a class ID with a school year as two ints, each 0 until its setter is called.
 */
package vn.com.cyretro.sisap.enties;

public class TeacherFollowParam {
    /**
     * ID lớp
     */
    private int classID;
    /**
     * Năm học
     */
    private int schoolYear;

    public int getClassID() {
        return classID;
    }

    public int getSchoolYear() {
        return schoolYear;
    }

    public void setClassID(int classID) {
        this.classID = classID;
    }

    public void setSchoolYear(int schoolYear) {
        this.schoolYear = schoolYear;
    }
}
