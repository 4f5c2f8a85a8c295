/*
 * Holds two absence counts, with and without permission, plus an int type code for the kind of
 * session; values are stored as given and never combined.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

public class ChartStatisticDiligenceByType {
    // so luu co phep
    private int studentDiligenceAllow;
    // so luu khong phep
    private int studentDiligenceNoAllow;
    // loại buổi
    private int type;

    public ChartStatisticDiligenceByType() {
    }

    /**
     * Two-argument form leaves type at 0, so getType returns 0 for such objects unless setType
     * runs.
     */
    public ChartStatisticDiligenceByType(int studentDiligenceAllow, int studentDiligenceNoAllow) {
        this.studentDiligenceAllow = studentDiligenceAllow;
        this.studentDiligenceNoAllow = studentDiligenceNoAllow;
    }

    /**
     * Full form; for example (3, 1, 2) gives 3 with permission, 1 without and type 2.
     */
    public ChartStatisticDiligenceByType(int studentDiligenceAllow, int studentDiligenceNoAllow, int type) {
        this.studentDiligenceAllow = studentDiligenceAllow;
        this.studentDiligenceNoAllow = studentDiligenceNoAllow;
        this.type = type;
    }

    public int getStudentDiligenceAllow() {
        return studentDiligenceAllow;
    }

    public int getStudentDiligenceNoAllow() {
        return studentDiligenceNoAllow;
    }

    public int getType() {
        return type;
    }

    public void setStudentDiligenceAllow(int studentDiligenceAllow) {
        this.studentDiligenceAllow = studentDiligenceAllow;
    }

    public void setStudentDiligenceNoAllow(int studentDiligenceNoAllow) {
        this.studentDiligenceNoAllow = studentDiligenceNoAllow;
    }

    public void setType(int type) {
        this.type = type;
    }
}
