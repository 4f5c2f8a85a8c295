/*
 * Wraps one integer school year, given in the constructor or later through the setter; the
 * no-argument constructor leaves it 0.
 */
package vn.com.cyretro.sisap.enties;

public class ClassBySchoolYearParameters {
    private int SchoolYear;

    public ClassBySchoolYearParameters() {
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public ClassBySchoolYearParameters(int schoolYear) {
        SchoolYear = schoolYear;
    }
}
