/*
 * Groups the keys for one daily recording book entry: employee, section, class, teaching date and
 * time. Each value is stored exactly as given, with no validation.
 */
package vn.com.cyretro.sisap.enties.param;

public class DataDailyRecordingBookParameter {

    private String EmployeeID;
    private int Section;
    private int ClassID;
    /**
     * TeachingDate is a String, not a Date, so its format is whatever the caller supplies; the int
     * fields default to 0.
     */
    private String TeachingDate;
    private int Time;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String EmployeeID) {
        this.EmployeeID = EmployeeID;
    }

    public int getSection() {
        return Section;
    }

    public void setSection(int Section) {
        this.Section = Section;
    }

    public int getClassID() {
        return ClassID;
    }

    public void setClassID(int ClassID) {
        this.ClassID = ClassID;
    }

    public String getTeachingDate() {
        return TeachingDate;
    }

    public void setTeachingDate(String TeachingDate) {
        this.TeachingDate = TeachingDate;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int Time) {
        this.Time = Time;
    }
}
