/*
 * Carries an employee id, a school year and Skip and Take counts. The three ints start at 0, and
 * each setter stores its value unchanged with no range check.
 */
package vn.com.cyretro.sisap.enties.param;

public class GetEQOrderForEmployeeParameter {

    private String EmployeeID;
    private int SchoolYear;
    private int Skip;
    private int Take;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String EmployeeID) {
        this.EmployeeID = EmployeeID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int SchoolYear) {
        this.SchoolYear = SchoolYear;
    }

    public int getSkip() {
        return Skip;
    }

    public void setSkip(int Skip) {
        this.Skip = Skip;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int Take) {
        this.Take = Take;
    }
}
