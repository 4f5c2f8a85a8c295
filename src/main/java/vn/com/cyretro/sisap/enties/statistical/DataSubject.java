/*
 * Describes one subject by its integer ID and its name, along with an integer evaluate-method
 * code. GetSubjectByClassParameter has a field with the same EvaluateMethod name.
 */
package vn.com.cyretro.sisap.enties.statistical;

public class DataSubject {
    private int EvaluateMethod;
    private int SubjectID;
    private String SubjectName;

    public int getEvaluateMethod() {
        return EvaluateMethod;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setEvaluateMethod(int evaluateMethod) {
        EvaluateMethod = evaluateMethod;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}
