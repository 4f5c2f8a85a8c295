package vn.com.cyretro.sisap.enties.param;

/**
 * Request for the learning summary of a student in a class.
 */
public class SumaryLearningParameter {
    private String StudentID;
    private int ClassID;
}
