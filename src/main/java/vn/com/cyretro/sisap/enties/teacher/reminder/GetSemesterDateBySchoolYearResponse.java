package vn.com.cyretro.sisap.enties.teacher.reminder;

/**
 * All four semester boundaries are Strings; they are not parsed or ordered here.
 */
public class GetSemesterDateBySchoolYearResponse {
    private String SemesterIEndDate;
    private String SemesterIIEndDate;
    private String SemesterIIStartDate;
    private String SemesterIStartDate;

    public String getSemesterIEndDate() {
        return SemesterIEndDate;
    }

    public String getSemesterIIEndDate() {
        return SemesterIIEndDate;
    }

    public String getSemesterIIStartDate() {
        return SemesterIIStartDate;
    }

    public String getSemesterIStartDate() {
        return SemesterIStartDate;
    }

    public void setSemesterIEndDate(String semesterIEndDate) {
        SemesterIEndDate = semesterIEndDate;
    }

    public void setSemesterIIEndDate(String semesterIIEndDate) {
        SemesterIIEndDate = semesterIIEndDate;
    }

    public void setSemesterIIStartDate(String semesterIIStartDate) {
        SemesterIIStartDate = semesterIIStartDate;
    }

    public void setSemesterIStartDate(String semesterIStartDate) {
        SemesterIStartDate = semesterIStartDate;
    }
}
