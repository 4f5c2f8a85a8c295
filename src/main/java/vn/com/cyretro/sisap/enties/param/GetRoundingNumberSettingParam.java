/*
 * Carries only a school year number, which is 0 until setSchoolYear is called.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetRoundingNumberSettingParam {

    private int SchoolYear;

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int SchoolYear) {
        this.SchoolYear = SchoolYear;
    }
}
