/*
 * Holds the per-class attendance data together with the grade-level and school-level chart lists,
 * so one object can feed views at all three levels. Beside the six chart lists it keeps a date
 * option with a chosen time entry, and three filter lists each paired with a chosen entry: by
 * block, by class, and the one named AllToByBlock. Unlike the school and block holders it has no
 * list of date filters, just the chosen date entry. Every field is null until its setter runs, and
 * the getters return the stored references, not copies.
 */
package vn.com.cyretro.sisap.enties.supervisor;

import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.supervior.ChartStatisticDiligenceSuperVior;
import vn.com.cyretro.sisap.enties.teacher.supervior.OptionSelectDate;

/**
 * thống kê chuyên cần của từng lớp trong block
 */
public class StatisticDiligenceByClass {
    /**
     * StatisticTimeClass and StatisticStudentClass are the class-level pair; the four lists below
     * use the same names and element type as in GetStudentAttendanceStatisticInfoResponse, so each
     * list can be moved across with the matching getter and setter.
     */
    private List<ChartStatisticDiligenceSuperVior> StatisticTimeClass;

    private OptionSelectDate optionSelectDate;
    /**
     * Only the chosen time entry is kept here; the list it was chosen from is not stored in this
     * class.
     */
    private ItemFilter selectFilterDate;   // chọn thời gian

    private List<ChartStatisticDiligenceSuperVior> StatisticStudentClass;

    private List<ChartStatisticDiligenceSuperVior> StatisticTimeGrade;
    private List<ChartStatisticDiligenceSuperVior> StatisticTimeSchool;
    private List<ChartStatisticDiligenceSuperVior> StatisticStudentGrade;
    private List<ChartStatisticDiligenceSuperVior> StatisticStudentSchool;


    /**
     * Each filter list has its own selection field, and the three pairs are independent: setting
     * the block choice neither clears nor changes the class choice, so any reset of the class
     * choice after a block change has to happen in the caller.
     */
    private List<ItemFilter> filterByBlock;  //khối
    /**
     * The getter and setter for this field are named SelectFilterBlock, without the By used by
     * selectFilterByClass and selectFilterAllToByBlock.
     */
    private ItemFilter selectFilterBlock;
    private List<ItemFilter> filterByClass;  //lớp
    private ItemFilter selectFilterByClass;
    private List<ItemFilter> filterAllToByBlock;
    private ItemFilter selectFilterAllToByBlock;

    public List<ChartStatisticDiligenceSuperVior> getStatisticTimeClass() {
        return StatisticTimeClass;
    }

    public OptionSelectDate getOptionSelectDate() {
        return optionSelectDate;
    }

    public ItemFilter getSelectFilterDate() {
        return selectFilterDate;
    }

    public List<ChartStatisticDiligenceSuperVior> getStatisticStudentClass() {
        return StatisticStudentClass;
    }

    public List<ChartStatisticDiligenceSuperVior> getStatisticTimeGrade() {
        return StatisticTimeGrade;
    }

    public List<ChartStatisticDiligenceSuperVior> getStatisticTimeSchool() {
        return StatisticTimeSchool;
    }

    public List<ChartStatisticDiligenceSuperVior> getStatisticStudentGrade() {
        return StatisticStudentGrade;
    }

    public List<ChartStatisticDiligenceSuperVior> getStatisticStudentSchool() {
        return StatisticStudentSchool;
    }

    public List<ItemFilter> getFilterByBlock() {
        return filterByBlock;
    }

    public ItemFilter getSelectFilterBlock() {
        return selectFilterBlock;
    }

    public List<ItemFilter> getFilterByClass() {
        return filterByClass;
    }

    public ItemFilter getSelectFilterByClass() {
        return selectFilterByClass;
    }

    public List<ItemFilter> getFilterAllToByBlock() {
        return filterAllToByBlock;
    }

    public ItemFilter getSelectFilterAllToByBlock() {
        return selectFilterAllToByBlock;
    }

    public void setStatisticTimeClass(List<ChartStatisticDiligenceSuperVior> statisticTimeClass) {
        StatisticTimeClass = statisticTimeClass;
    }

    public void setOptionSelectDate(OptionSelectDate optionSelectDate) {
        this.optionSelectDate = optionSelectDate;
    }

    public void setSelectFilterDate(ItemFilter selectFilterDate) {
        this.selectFilterDate = selectFilterDate;
    }

    public void setStatisticStudentClass(List<ChartStatisticDiligenceSuperVior> statisticStudentClass) {
        StatisticStudentClass = statisticStudentClass;
    }

    public void setStatisticTimeGrade(List<ChartStatisticDiligenceSuperVior> statisticTimeGrade) {
        StatisticTimeGrade = statisticTimeGrade;
    }

    public void setStatisticTimeSchool(List<ChartStatisticDiligenceSuperVior> statisticTimeSchool) {
        StatisticTimeSchool = statisticTimeSchool;
    }

    public void setStatisticStudentGrade(List<ChartStatisticDiligenceSuperVior> statisticStudentGrade) {
        StatisticStudentGrade = statisticStudentGrade;
    }

    public void setStatisticStudentSchool(List<ChartStatisticDiligenceSuperVior> statisticStudentSchool) {
        StatisticStudentSchool = statisticStudentSchool;
    }

    public void setFilterByBlock(List<ItemFilter> filterByBlock) {
        this.filterByBlock = filterByBlock;
    }

    public void setSelectFilterBlock(ItemFilter selectFilterBlock) {
        this.selectFilterBlock = selectFilterBlock;
    }

    public void setFilterByClass(List<ItemFilter> filterByClass) {
        this.filterByClass = filterByClass;
    }

    public void setSelectFilterByClass(ItemFilter selectFilterByClass) {
        this.selectFilterByClass = selectFilterByClass;
    }

    public void setFilterAllToByBlock(List<ItemFilter> filterAllToByBlock) {
        this.filterAllToByBlock = filterAllToByBlock;
    }

    public void setSelectFilterAllToByBlock(ItemFilter selectFilterAllToByBlock) {
        this.selectFilterAllToByBlock = selectFilterAllToByBlock;
    }
}
