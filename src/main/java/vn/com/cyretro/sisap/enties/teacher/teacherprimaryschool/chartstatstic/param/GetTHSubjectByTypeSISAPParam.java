package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param;

/**
 * Request for the primary subjects of an assessment type for a grade and class (-1 for all).
 */
public class GetTHSubjectByTypeSISAPParam {
    private int SchoolYear;
    private int GradeID;
    private int ClassID;
    private int Semester;
    private int Type;
}
