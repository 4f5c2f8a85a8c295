/*
 * Wraps a single int school year, set by the one-argument constructor or the setter; the
 * no-argument constructor leaves it 0.
 */
package vn.com.cyretro.sisap.enties.param;

public class SchoolYearParameter {
    private int SchoolYear;


    public SchoolYearParameter(){
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public SchoolYearParameter(int schoolYear){
        this.SchoolYear=schoolYear;
    }
}
