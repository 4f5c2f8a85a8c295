/*
 * Groups attendance statistics for a teacher's chart: two ChartStatisticDiligenceByType summaries,
 * one by student and one by turn, a filter list with its selected item, a list of StudentDiligence
 * records and a has-data flag. Constructors fill the two summaries and optionally the filters;
 * everything else comes through setters.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;

/**
 * class thống kê chuyên cần của giáo viên
 */
public class ChartStatisticDiligence {
    private ChartStatisticDiligenceByType diligenceByStudent;
    private ChartStatisticDiligenceByType diligenceByInTurn;

    private List<ItemFilter> filter;
    private ItemFilter selectFilter;
    /**
     * Null after any constructor; only setStudentDiligences fills it.
     */
    private List<StudentDiligence> studentDiligences;
    /**
     * False until setHaveData(true); no constructor sets it.
     */
    private boolean isHaveData;

    public ChartStatisticDiligence() {
    }

    /**
     * Leaves filter, selectFilter and studentDiligences null.
     */
    public ChartStatisticDiligence(ChartStatisticDiligenceByType diligenceByStudent, ChartStatisticDiligenceByType diligenceByInTurn) {
        this.diligenceByStudent = diligenceByStudent;
        this.diligenceByInTurn = diligenceByInTurn;
    }

    /**
     * Stores the filter list and selection by reference, with no check that selectFilter is an
     * element of filter.
     */
    public ChartStatisticDiligence(ChartStatisticDiligenceByType diligenceByStudent, ChartStatisticDiligenceByType diligenceByInTurn, List<ItemFilter> filter, ItemFilter selectFilter) {
        this.diligenceByStudent = diligenceByStudent;
        this.diligenceByInTurn = diligenceByInTurn;
        this.filter = filter;
        this.selectFilter = selectFilter;
    }

    public ChartStatisticDiligenceByType getDiligenceByInTurn() {
        return diligenceByInTurn;
    }

    public ChartStatisticDiligenceByType getDiligenceByStudent() {
        return diligenceByStudent;
    }

    public List<ItemFilter> getFilter() {
        return filter;
    }

    public ItemFilter getSelectFilter() {
        return selectFilter;
    }

    public List<StudentDiligence> getStudentDiligences() {
        return studentDiligences;
    }

    public void setDiligenceByInTurn(ChartStatisticDiligenceByType diligenceByInTurn) {
        this.diligenceByInTurn = diligenceByInTurn;
    }

    public void setDiligenceByStudent(ChartStatisticDiligenceByType diligenceByStudent) {
        this.diligenceByStudent = diligenceByStudent;
    }

    public void setFilter(List<ItemFilter> filter) {
        this.filter = filter;
    }

    public void setSelectFilter(ItemFilter selectFilter) {
        this.selectFilter = selectFilter;
    }

    public void setStudentDiligences(List<StudentDiligence> studentDiligences) {
        this.studentDiligences = studentDiligences;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }
}
