/*
 * Holds the per-grade attendance data for one screen: a list of time statistics and a list of
 * student statistics at grade level, a general filter list with its chosen entry, a date option,
 * and a list of time filters with its chosen entry. It has the same shape as the school-wide
 * holder, but its chart lists carry the Grade names, so code that switches between levels has to
 * pick the matching getters. All fields are null until set, and the setters accept null or any
 * list without checks.
 */
package vn.com.cyretro.sisap.enties.supervisor;

import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.supervior.ChartStatisticDiligenceSuperVior;
import vn.com.cyretro.sisap.enties.teacher.supervior.OptionSelectDate;

/**
 * thống kê chuyên cần của từng block/khối
 */
public class StatisticDiligenceByBlock {
    private List<ChartStatisticDiligenceSuperVior> StatisticTimeGrade;

    /**
     * No rule ties selectFilter to an entry of filter, nor selectFilterDate to filterDate; a
     * choice may be set before its list or without one.
     */
    private List<ItemFilter> filter;
    private ItemFilter selectFilter;

    private OptionSelectDate optionSelectDate;
    private List<ItemFilter> filterDate;   //lọc thời gian
    private ItemFilter selectFilterDate;   // chọn thời gian

    private List<ChartStatisticDiligenceSuperVior> StatisticStudentGrade;


    public List<ChartStatisticDiligenceSuperVior> getStatisticTimeGrade() {
        return StatisticTimeGrade;
    }

    public List<ItemFilter> getFilter() {
        return filter;
    }

    public ItemFilter getSelectFilter() {
        return selectFilter;
    }

    public OptionSelectDate getOptionSelectDate() {
        return optionSelectDate;
    }

    public List<ItemFilter> getFilterDate() {
        return filterDate;
    }

    public ItemFilter getSelectFilterDate() {
        return selectFilterDate;
    }


    public List<ChartStatisticDiligenceSuperVior> getStatisticStudentGrade() {
        return StatisticStudentGrade;
    }

    public void setStatisticTimeGrade(List<ChartStatisticDiligenceSuperVior> statisticTimeGrade) {
        StatisticTimeGrade = statisticTimeGrade;
    }

    public void setFilter(List<ItemFilter> filter) {
        this.filter = filter;
    }

    public void setSelectFilter(ItemFilter selectFilter) {
        this.selectFilter = selectFilter;
    }

    public void setOptionSelectDate(OptionSelectDate optionSelectDate) {
        this.optionSelectDate = optionSelectDate;
    }

    public void setFilterDate(List<ItemFilter> filterDate) {
        this.filterDate = filterDate;
    }

    public void setSelectFilterDate(ItemFilter selectFilterDate) {
        this.selectFilterDate = selectFilterDate;
    }

    public void setStatisticStudentGrade(List<ChartStatisticDiligenceSuperVior> statisticStudentGrade) {
        StatisticStudentGrade = statisticStudentGrade;
    }
}
