/*
 * Carries a school year and a school level as a pair of int values.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

public class ScoreTypeSettingParam {
    //    SchoolYear	int	Năm học
    private int SchoolYear;
    //    SchoolLevel	int	Cấp học
    private int SchoolLevel;

    /**
     * Leaves both values at 0 until the setters are called, whereas the two-argument constructor
     * sets them at once.
     */
    public ScoreTypeSettingParam() {
    }

    public ScoreTypeSettingParam(int schoolYear, int schoolLevel) {
        SchoolYear = schoolYear;
        SchoolLevel = schoolLevel;
    }

    public int getSchoolLevel() {
        return SchoolLevel;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolLevel(int schoolLevel) {
        SchoolLevel = schoolLevel;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
