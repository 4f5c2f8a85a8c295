package vn.com.cyretro.sisap.enties.param;

/**
 * Request for the teachers' equipment borrowing history in a school year, with the teacher name
 * the screen passes (the user's own name, or empty for no name).
 */
public class HistoryTeacherParam {
    private Integer SchoolYear;
    private String FullName;

    public HistoryTeacherParam(Integer schoolYear, String fullName) {
        this.SchoolYear = schoolYear;
        this.FullName = fullName;
    }
}
