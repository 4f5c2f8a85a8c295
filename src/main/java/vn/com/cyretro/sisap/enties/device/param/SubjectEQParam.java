/*
 * Request holder for a grade ID and a school level, both ints that read 0 when not set.
 */
package vn.com.cyretro.sisap.enties.device.param;

public class SubjectEQParam {
    private int GradeID;
    private int schoolLevel;

    public int getGradeID() {
        return GradeID;
    }

    public int getSchoolLevel() {
        return schoolLevel;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setSchoolLevel(int schoolLevel) {
        this.schoolLevel = schoolLevel;
    }
}
