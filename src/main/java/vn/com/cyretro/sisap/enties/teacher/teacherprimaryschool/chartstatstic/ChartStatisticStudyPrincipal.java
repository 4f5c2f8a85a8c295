/*
 * Holds the same study-chart state as ChartStatisticStudy, with one more option list and
 * selection, for class, ahead of semester, capacity and subject. The two classes share no base
 * type, so a change to one is not carried into the other. Members are plain fields behind getters
 * and setters. Setters store the given reference without copying, and unset fields stay null or
 * false.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;

public class ChartStatisticStudyPrincipal {
    /**
     * List of class options. selectFilterClass is not checked against it, so any ItemFilter can be
     * set as the choice.
     */
    private List<ItemFilter> filterClass;// list chọn lớp
    private ItemFilter selectFilterClass;// lớp lựa chọn

    private List<ItemFilter> filterSemester;// list chọn Học kỳ
    private ItemFilter selectFilterSemester;// học kỳ lựa chọn

    private List<ItemFilter> filterCapacity;// list chọn Năng lực
    private ItemFilter selectFilterCapacity;// năng lực lựa chọn

    private List<ItemFilter> filterSubject;// list chọn môn học
    private ItemFilter selectFilterSubject;// môn học lựa chọn

    /**
     * False by default. Only setHaveData changes it, and nothing here compares it with the row
     * lists below.
     */
    private boolean isHaveData;
    /**
     * Per-student rows, stored by reference. The same StudentDetailStudy type fills
     * StudentStudy.StudentDetail.
     */
    private List<StudentDetailStudy> listStudentTry;
    /**
     * Labelled int values for the chart, in the ResultLearning shape also used by
     * ChartStatisticStudy and StudentStudy.
     */
    private List<ResultLearning> resultLearningList;
    public List<ItemFilter> getFilterCapacity() {
        return filterCapacity;
    }

    public List<ItemFilter> getFilterClass() {
        return filterClass;
    }

    public List<ItemFilter> getFilterSemester() {
        return filterSemester;
    }

    public List<ItemFilter> getFilterSubject() {
        return filterSubject;
    }

    public List<StudentDetailStudy> getListStudentTry() {
        return listStudentTry;
    }

    public List<ResultLearning> getResultLearningList() {
        return resultLearningList;
    }

    public ItemFilter getSelectFilterCapacity() {
        return selectFilterCapacity;
    }

    public ItemFilter getSelectFilterClass() {
        return selectFilterClass;
    }

    public ItemFilter getSelectFilterSemester() {
        return selectFilterSemester;
    }

    public ItemFilter getSelectFilterSubject() {
        return selectFilterSubject;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public void setFilterCapacity(List<ItemFilter> filterCapacity) {
        this.filterCapacity = filterCapacity;
    }

    public void setFilterClass(List<ItemFilter> filterClass) {
        this.filterClass = filterClass;
    }

    public void setFilterSemester(List<ItemFilter> filterSemester) {
        this.filterSemester = filterSemester;
    }

    public void setFilterSubject(List<ItemFilter> filterSubject) {
        this.filterSubject = filterSubject;
    }

    /**
     * Bean property haveData, read back with isHaveData().
     */
    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }

    public void setListStudentTry(List<StudentDetailStudy> listStudentTry) {
        this.listStudentTry = listStudentTry;
    }

    public void setResultLearningList(List<ResultLearning> resultLearningList) {
        this.resultLearningList = resultLearningList;
    }

    public void setSelectFilterCapacity(ItemFilter selectFilterCapacity) {
        this.selectFilterCapacity = selectFilterCapacity;
    }

    /**
     * Stores the chosen class as given, including null.
     */
    public void setSelectFilterClass(ItemFilter selectFilterClass) {
        this.selectFilterClass = selectFilterClass;
    }

    public void setSelectFilterSemester(ItemFilter selectFilterSemester) {
        this.selectFilterSemester = selectFilterSemester;
    }

    public void setSelectFilterSubject(ItemFilter selectFilterSubject) {
        this.selectFilterSubject = selectFilterSubject;
    }
}
