package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic.param;

/**
 * Subject of the primary school returned with the subjects of an assessment type.
 */
public class THSubject {
    private int SubjectID;
    private String SubjectName;

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }
}
