/*
 * Holds the same educational-result counts and not-complete student list as
 * ChartEvaluateEducationalResults, plus a list of grade filters and the currently selected one.
 * Its constructors mirror that class and set no filters, totalStudent or isHaveData; those need
 * setters. Counts are stored as given and never summed or checked against totalStudent.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;

/**
 * Kết quả giáo dục của hiệu trưởng
 */
public class ChartEvaluateEducationalResultsPrincipal {
    /**
     * List of grade options; null until setFilterGrade runs, since no constructor takes it.
     */
    private List<ItemFilter> filterGrade;
    /**
     * The chosen filter, held independently of filterGrade: nothing checks that it is one of that
     * list's items.
     */
    private ItemFilter selectFilterGrade;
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

    /**
     * No constructor sets this, so a freshly built object reports no data until setHaveData(true)
     * is called.
     */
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

    public ChartEvaluateEducationalResultsPrincipal() {
    }

    /**
     * Argument order is excellent, done well, done, not done, list; for example (2, 10, 15, 1,
     * list) stores studentExcellent 2 and studentDoneGood 10, leaving totalStudent 0.
     */
    public ChartEvaluateEducationalResultsPrincipal(int studentExcellent, int studentDoneGood, int studentDone, int studentNotDone, List<StudentProgramStudy> listStudentNotComplete) {
        this.studentExcellent = studentExcellent;
        this.studentDoneGood = studentDoneGood;
        this.studentDone = studentDone;
        this.studentNotDone = studentNotDone;
        this.listStudentNotComplete = listStudentNotComplete;
    }

    /**
     * Leaves studentExcellent and studentDoneGood at 0 and both filter fields null.
     */
    public ChartEvaluateEducationalResultsPrincipal(int studentDone, int studentNotDone, List<StudentProgramStudy> listStudentNotComplete) {
        this.studentDone = studentDone;
        this.studentNotDone = studentNotDone;
        this.listStudentNotComplete = listStudentNotComplete;
    }

    /**
     * Counts only; the not-complete list stays null.
     */
    public ChartEvaluateEducationalResultsPrincipal(int studentDone, int studentNotDone) {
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

    public List<ItemFilter> getFilterGrade() {
        return filterGrade;
    }

    public void setFilterGrade(List<ItemFilter> filterGrade) {
        this.filterGrade = filterGrade;
    }

    public ItemFilter getSelectFilterGrade() {
        return selectFilterGrade;
    }

    public void setSelectFilterGrade(ItemFilter selectFilterGrade) {
        this.selectFilterGrade = selectFilterGrade;
    }
}
