/*
 * Pairs a StudentEvaluate with a semester number; both are set at construction and can be replaced
 * through setters.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua;

import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;

public class UpdateStudent {
    private StudentEvaluate studentEvaluate;
    private int semester;

    /**
     * The only constructor, so every instance is built with both values. The evaluation reference
     * is stored as given, without a copy or null check.
     */
    public UpdateStudent(StudentEvaluate studentEvaluate, int semester) {
        this.studentEvaluate = studentEvaluate;
        this.semester = semester;
    }

    public int getSemester() {
        return semester;
    }

    public StudentEvaluate getStudentEvaluate() {
        return studentEvaluate;
    }

    public void setSemester(int semester) {
        this.semester = semester;
    }

    public void setStudentEvaluate(StudentEvaluate studentEvaluate) {
        this.studentEvaluate = studentEvaluate;
    }
}
