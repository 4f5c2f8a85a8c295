/*
 * Holds educational-result counts for a chart: total, excellent, done well, done and not done,
 * plus the list of students not complete and a has-data flag. Several constructors fill different
 * subsets; none sets totalStudent or isHaveData, so those need their setters. Nothing here adds
 * the counts together, so totalStudent need not match their sum.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

public class ChartEvaluateEducationalResults {
    // tổng học sinh
    private int totalStudent;
    // Học sinh hoàn thành tốt
    private int studentDoneGood;
    // Học sinh hoàn thành
    private int studentDone;
    // Học sinh chưa hoàn thành
    private int studentNotDone;
    // Học sinh xuất sắc
    private int studentExcellent;
    // Danh sách học sinh chưa phát triển
    private List<StudentProgramStudy> listStudentNotComplete;
    private boolean isHaveData;

    public int getStudentDoneGood() {
        return studentDoneGood;
    }

    public void setStudentDoneGood(int studentDoneGood) {
        this.studentDoneGood = studentDoneGood;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }

    public ChartEvaluateEducationalResults() {
    }

    /**
     * Five-category form; totalStudent stays 0 and isHaveData false. Argument order starts with
     * studentExcellent, unlike the field order, so positional calls must follow this list.
     */
    public ChartEvaluateEducationalResults(int studentExcellent, int studentDoneGood, int studentDone, int studentNotDone, List<StudentProgramStudy> listStudentNotComplete) {
        this.studentExcellent = studentExcellent;
        this.studentDoneGood = studentDoneGood;
        this.studentDone = studentDone;
        this.studentNotDone = studentNotDone;
        this.listStudentNotComplete = listStudentNotComplete;
    }

    /**
     * Two-category form: studentExcellent and studentDoneGood stay 0. For example, new
     * ChartEvaluateEducationalResults(20, 3, list) gives done 20, not done 3 and total 0.
     */
    public ChartEvaluateEducationalResults(int studentDone, int studentNotDone, List<StudentProgramStudy> listStudentNotComplete) {
        this.studentDone = studentDone;
        this.studentNotDone = studentNotDone;
        this.listStudentNotComplete = listStudentNotComplete;
    }

    /**
     * Counts only; listStudentNotComplete stays null, so readers of getListStudentNotComplete must
     * allow null.
     */
    public ChartEvaluateEducationalResults(int studentDone, int studentNotDone) {
        this.studentDone = studentDone;
        this.studentNotDone = studentNotDone;
    }

    public List<StudentProgramStudy> getListStudentNotComplete() {
        return listStudentNotComplete;
    }

    public int getStudentDone() {
        return studentDone;
    }

    public int getStudentExcellent() {
        return studentExcellent;
    }

    public int getStudentNotDone() {
        return studentNotDone;
    }

    public int getTotalStudent() {
        return totalStudent;
    }

    public void setListStudentNotComplete(List<StudentProgramStudy> listStudentNotComplete) {
        this.listStudentNotComplete = listStudentNotComplete;
    }

    public void setStudentDone(int studentDone) {
        this.studentDone = studentDone;
    }

    public void setStudentExcellent(int studentExcellent) {
        this.studentExcellent = studentExcellent;
    }

    public void setStudentNotDone(int studentNotDone) {
        this.studentNotDone = studentNotDone;
    }

    public void setTotalStudent(int totalStudent) {
        this.totalStudent = totalStudent;
    }

}
