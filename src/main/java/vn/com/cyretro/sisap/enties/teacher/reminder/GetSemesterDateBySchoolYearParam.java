/*
 * Wraps one int school year, which stays 0 until setSchoolYear is called.
 */
package vn.com.cyretro.sisap.enties.teacher.reminder;

public class GetSemesterDateBySchoolYearParam {
    private int SchoolYear;

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
