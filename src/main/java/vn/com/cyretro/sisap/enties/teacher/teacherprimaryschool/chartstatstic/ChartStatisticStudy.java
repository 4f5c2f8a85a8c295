/*
 * Holds the state of a study-result chart screen: three option lists with their chosen items, for
 * semester, capacity and subject, plus the per-student detail rows and the labelled result counts.
 * Each member is a plain field behind a getter and setter with no checks, so selections are not
 * verified to belong to their lists. Unset fields stay null or false.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;

public class ChartStatisticStudy {
    private List<ItemFilter> filterSemester;// list chọn Học kỳ
    private ItemFilter selectFilterSemester;// học kỳ lựa chọn

    private List<ItemFilter> filterCapacity;// list chọn Năng lực
    private ItemFilter selectFilterCapacity;// năng lực lựa chọn

    private List<ItemFilter> filterSubject;// list chọn môn học
    private ItemFilter selectFilterSubject;// môn học lựa chọn

    /**
     * False by default. Nothing in this class derives it from the two lists below, so only
     * setHaveData changes it.
     */
    private boolean isHaveData;
    /**
     * Rows of StudentDetailStudy, each with a student ID, name, description and completion level
     * ID.
     */
    private List<StudentDetailStudy> listStudentTry;
    /**
     * ResultLearning entries pair an ID and label with an int value, the same shape that
     * StudentStudy.StatisticResultLearning holds.
     */
    private List<ResultLearning> resultLearningList;
    public List<ItemFilter> getFilterCapacity() {
        return filterCapacity;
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

    public void setFilterSemester(List<ItemFilter> filterSemester) {
        this.filterSemester = filterSemester;
    }

    public void setFilterSubject(List<ItemFilter> filterSubject) {
        this.filterSubject = filterSubject;
    }

    /**
     * The property name is haveData under bean naming, paired with the getter isHaveData().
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

    public void setSelectFilterSemester(ItemFilter selectFilterSemester) {
        this.selectFilterSemester = selectFilterSemester;
    }

    public void setSelectFilterSubject(ItemFilter selectFilterSubject) {
        this.selectFilterSubject = selectFilterSubject;
    }
}
