/*
 * Parameter object holding a single school-level integer, which is 0 until setSchoolLevel is
 * called.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class GetGradeBySchoolLevelParam {
    private int schoolLevel;

    public int getSchoolLevel() {
        return schoolLevel;
    }

    public void setSchoolLevel(int schoolLevel) {
        this.schoolLevel = schoolLevel;
    }
}
