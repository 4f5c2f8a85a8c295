/*
 * Wraps a list of SubjectClassTeacher entries with a single subject ID; nothing here ties that ID
 * to any entry in the list, and both values are returned exactly as stored.
 */
package vn.com.cyretro.sisap.enties.achievedpoints;

import java.util.List;

public class SubjectClassTeacherReponse {
    private List<SubjectClassTeacher> SubjectEQs;
    private int SubjectIDAssignment;

    public List<SubjectClassTeacher> getSubjectEQs() {
        return SubjectEQs;
    }

    public int getSubjectIDAssignment() {
        return SubjectIDAssignment;
    }

    public void setSubjectEQs(List<SubjectClassTeacher> subjectEQs) {
        SubjectEQs = subjectEQs;
    }

    public void setSubjectIDAssignment(int subjectIDAssignment) {
        SubjectIDAssignment = subjectIDAssignment;
    }
}
