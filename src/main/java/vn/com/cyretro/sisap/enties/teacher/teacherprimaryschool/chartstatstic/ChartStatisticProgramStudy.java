/*
 * Holds counts of students who have and have not completed the study program, the list of those
 * not complete and a has-data flag. It stores values only and never checks that the list size
 * matches studentNotDone.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

/**
 * class thống kê thực hiện chương chình học
 */
public class ChartStatisticProgramStudy {
    private int studentDone;
    private int studentNotDone;
    private List<StudentProgramStudy> listStudentNotComplete;
    /**
     * No constructor sets this; it reads false until setHaveData(true).
     */
    private boolean isHaveData;

    public ChartStatisticProgramStudy() {
    }

    /**
     * Counts only; listStudentNotComplete stays null and isHaveData false.
     */
    public ChartStatisticProgramStudy(int studentDone, int studentNotDone) {
        this.studentDone = studentDone;
        this.studentNotDone = studentNotDone;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through
     * getListStudentNotComplete.
     */
    public ChartStatisticProgramStudy(int studentDone, int studentNotDone, List<StudentProgramStudy> listStudentNotComplete) {
        this.studentDone = studentDone;
        this.studentNotDone = studentNotDone;
        this.listStudentNotComplete = listStudentNotComplete;
    }

    public List<StudentProgramStudy> getListStudentNotComplete() {
        return listStudentNotComplete;
    }

    public int getStudentDone() {
        return studentDone;
    }

    public int getStudentNotDone() {
        return studentNotDone;
    }

    public void setListStudentNotComplete(List<StudentProgramStudy> listStudentNotComplete) {
        this.listStudentNotComplete = listStudentNotComplete;
    }

    public void setStudentDone(int studentDone) {
        this.studentDone = studentDone;
    }


    public void setStudentNotDone(int studentNotDone) {
        this.studentNotDone = studentNotDone;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }
}
