package vn.com.cyretro.sisap.enties.param;

/**
 * Request for a primary student's learning summary of a semester (-1 for every semester).
 */
public class THSummaryLearningParameter {
    private int ClassID;
    private int SchoolYear;
    private int Semester;
    private String StudentID;
}
