/*
 * Response object for one subject row of a class: subject ID and name, the class ID, and three
 * more attributes read and written through plain accessors.
 */
package vn.com.cyretro.sisap.enties.teacher;

public class GetSubjectByClassAndTeachingAssignmentResponse {
    private int ClassID;

    /**
     * Kept as a boolean, unlike IsTeachingAssignment.
     */
    private boolean HasPractice;
    /**
     * Stored as an int rather than a boolean, so callers compare it to numbers; its getter keeps
     * the "get" prefix.
     */
    private int IsTeachingAssignment;
    /**
     * An integer code that nothing here maps or checks.
     */
    private int EvaluateMethod;
    private int SubjectID;
    private String SubjectName;

    public int getClassID() {
        return ClassID;
    }
    public int getEvaluateMethod() {
        return EvaluateMethod;
    }
    public int getIsTeachingAssignment() {
        return IsTeachingAssignment;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public boolean isHasPractice() {
        return HasPractice;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setEvaluateMethod(int evaluateMethod) {
        EvaluateMethod = evaluateMethod;
    }

    public void setHasPractice(boolean hasPractice) {
        HasPractice = hasPractice;
    }

    public void setIsTeachingAssignment(int isTeachingAssignment) {
        IsTeachingAssignment = isTeachingAssignment;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}
