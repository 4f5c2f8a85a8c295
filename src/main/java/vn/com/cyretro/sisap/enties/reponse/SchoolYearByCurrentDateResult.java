/*
 * Holds a school year and its boundary dates as four strings, filled either field by field through
 * setters or through the three-argument constructor. The dates stay as text, and nothing here
 * parses or checks them.
 */
package vn.com.cyretro.sisap.enties.reponse;

public class SchoolYearByCurrentDateResult {

    private String EndDate;
    private String SchoolYear;
    private String SemesterIIStartDate;
    private String SemesterIStartDate;

    public SchoolYearByCurrentDateResult() {
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(String schoolYear) {
        SchoolYear = schoolYear;
    }

    public String getSemesterIIStartDate() {
        return SemesterIIStartDate;
    }

    public void setSemesterIIStartDate(String semesterIIStartDate) {
        SemesterIIStartDate = semesterIIStartDate;
    }

    public String getSemesterIStartDate() {
        return SemesterIStartDate;
    }

    public void setSemesterIStartDate(String semesterIStartDate) {
        SemesterIStartDate = semesterIStartDate;
    }

    public SchoolYearByCurrentDateResult(String semesterIStartDate, String semesterIIStartDate, String endDate) {
        SemesterIStartDate = semesterIStartDate;
        SemesterIIStartDate = semesterIIStartDate;
        EndDate = endDate;
    }
}
