/*
 * Groups the data behind a school-wide attendance view: two chart lists, one of time statistics
 * and one of student statistics, next to two filter lists each paired with a selected item, plus a
 * date option. Every field starts null and is changed only by its setter; nothing here keeps a
 * selected item in step with its list, so callers decide whether the selection must be one of the
 * listed entries.
 */
package vn.com.cyretro.sisap.enties.supervisor;

import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;
import vn.com.cyretro.sisap.enties.teacher.supervior.ChartStatisticDiligenceSuperVior;
import vn.com.cyretro.sisap.enties.teacher.supervior.OptionSelectDate;

/**
 * thống kê chuyên cần của trường
 */
public class StatisticDiligenceAllSchool {

    private List<ChartStatisticDiligenceSuperVior> StatisticTimeSchool;

    /**
     * filter and selectFilter form one list-and-choice pair, and filterDate with selectFilterDate
     * form a second pair for the time range; the two pairs are independent of each other.
     */
    private List<ItemFilter> filter;
    private ItemFilter selectFilter;

    private OptionSelectDate optionSelectDate;
    private List<ItemFilter> filterDate;   //lọc thời gian
    private ItemFilter selectFilterDate;   // chọn thời gian

    /**
     * The getters return the held list reference, so edits made through it change this object.
     */
    private List<ChartStatisticDiligenceSuperVior> StatisticStudentSchool;


    public List<ChartStatisticDiligenceSuperVior> getStatisticTimeSchool() {
        return StatisticTimeSchool;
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

    public List<ChartStatisticDiligenceSuperVior> getStatisticStudentSchool() {
        return StatisticStudentSchool;
    }

    public void setStatisticTimeSchool(List<ChartStatisticDiligenceSuperVior> statisticTimeSchool) {
        StatisticTimeSchool = statisticTimeSchool;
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

    public void setStatisticStudentSchool(List<ChartStatisticDiligenceSuperVior> statisticStudentSchool) {
        StatisticStudentSchool = statisticStudentSchool;
    }
}
