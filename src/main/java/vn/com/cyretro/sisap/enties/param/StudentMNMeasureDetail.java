package vn.com.cyretro.sisap.enties.param;

/**
 * Request for the growth measures of a preschool child in a school year.
 */
public class StudentMNMeasureDetail {
    private String StudentID;
    private Integer SchoolYear;
}
