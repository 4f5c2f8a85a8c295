/*
 * Describes one chart: a name, an integer chart type, three lists of ItemFilter choices, three
 * selected ItemFilter values, and the DataStudentByType rows to plot. The filter lists and the
 * selections are separate fields, and nothing in the class links a selection to a list or checks
 * that it belongs to one. Each constructor sets at most the name, the type and the data, so the
 * filter lists and selections stay null until their setters run.
 */
package vn.com.cyretro.sisap.enties.statistical;

import java.util.ArrayList;
import java.util.List;

public class ItemDataChartByPositionTeacher {
    private String nameChart;
    private int typeChart;
    private List<ItemFilter> filter1;
    private List<ItemFilter> filter2;
    private List<ItemFilter> filter3;
    private ItemFilter selectFilter1;
    private ItemFilter selectFilter2;
    private ItemFilter selectFilter3;
    /**
     * The field is declared as ArrayList rather than List, so its getter, its setter and the
     * three-argument constructor all require that concrete type.
     */
    private ArrayList<DataStudentByType> listData;

    /**
     * Leaves listData null, so a call to getListData before setListData returns null.
     */
    public ItemDataChartByPositionTeacher(String nameChart, int typeChart) {
        this.nameChart = nameChart;
        this.typeChart = typeChart;
    }

    public List<ItemFilter> getFilter1() {
        return filter1;
    }

    public List<ItemFilter> getFilter2() {
        return filter2;
    }

    public List<ItemFilter> getFilter3() {
        return filter3;
    }

    public ArrayList<DataStudentByType> getListData() {
        return listData;
    }

    public String getNameChart() {
        return nameChart;
    }

    public ItemFilter getSelectFilter1() {
        return selectFilter1;
    }

    public ItemFilter getSelectFilter2() {
        return selectFilter2;
    }

    public ItemFilter getSelectFilter3() {
        return selectFilter3;
    }

    public int getTypeChart() {
        return typeChart;
    }

    public void setFilter1(List<ItemFilter> filter1) {
        this.filter1 = filter1;
    }

    public void setFilter2(List<ItemFilter> filter2) {
        this.filter2 = filter2;
    }

    public void setFilter3(List<ItemFilter> filter3) {
        this.filter3 = filter3;
    }

    public void setListData(ArrayList<DataStudentByType> listData) {
        this.listData = listData;
    }

    public void setNameChart(String nameChart) {
        this.nameChart = nameChart;
    }

    public void setSelectFilter1(ItemFilter selectFilter1) {
        this.selectFilter1 = selectFilter1;
    }

    public void setSelectFilter2(ItemFilter selectFilter2) {
        this.selectFilter2 = selectFilter2;
    }

    public void setSelectFilter3(ItemFilter selectFilter3) {
        this.selectFilter3 = selectFilter3;
    }

    public void setTypeChart(int typeChart) {
        this.typeChart = typeChart;
    }

    public ItemDataChartByPositionTeacher(String nameChart, int typeChart, ArrayList<DataStudentByType> listData) {
        this.nameChart = nameChart;
        this.typeChart = typeChart;
        this.listData = listData;
    }

    public ItemDataChartByPositionTeacher() {

    }
}
