/*
 * Holds the state of a school-fee chart screen: the option lists for fee category, fee period and
 * class, the option chosen from each, the per-student fee rows, and the paid and unpaid head
 * counts. Every member is a plain field with a getter and setter, so the class keeps no rule tying
 * the counts to the row list, and whatever fills it must keep them consistent. Unset fields stay
 * null, 0 or false.
 */
package vn.com.cyretro.sisap.enties.teacher.teacherprimaryschool.chartstatstic;

import java.util.List;

import vn.com.cyretro.sisap.enties.statistical.ItemFilter;

public class ChartStatisticSchoolFee {
    private List<ItemFilter> filterFeeCategory;
    private List<ItemFilter> filterFeePeriod;
    private List<ItemFilter> classInSchools;
    /**
     * Each StudentSchoolFee row carries one student's ID, name and remaining amount. The list is
     * stored and returned as the same reference, with no copy.
     */
    private List<StudentSchoolFee> studentSchoolFeeList;
    private int studentPayFee;// so học sinh đã đóng học phí
    private int studentNoPayFee;// so học sinh chưa đóng học phí
    private ItemFilter classSelect;
    // flag xem loại học phí nào đang sử dụng
    private boolean isUseFeeV2;
    // flag có hay không bản ghi học phí nào của lớp
    private boolean isHaveData;
    private ItemFilter selectFilterFeeCategory;// loại học phí lựa chọn
    private ItemFilter selectFilterFeePeriod;// kỳ thu lựa chọn
    public ChartStatisticSchoolFee() {
    }

    /**
     * Fills only the two counts. For example, new ChartStatisticSchoolFee(30, 5) gives 30 paid and
     * 5 unpaid, while every list and selection stays null and both flags stay false until their
     * setters run.
     */
    public ChartStatisticSchoolFee(int studentPayFee, int studentNoPayFee) {
        this.studentPayFee = studentPayFee;
        this.studentNoPayFee = studentNoPayFee;
    }

    public List<ItemFilter> getClassInSchools() {
        return classInSchools;
    }

    public ItemFilter getClassSelect() {
        return classSelect;
    }

    public List<ItemFilter> getFilterFeeCategory() {
        return filterFeeCategory;
    }

    public List<ItemFilter> getFilterFeePeriod() {
        return filterFeePeriod;
    }

    public ItemFilter getSelectFilterFeeCategory() {
        return selectFilterFeeCategory;
    }

    public ItemFilter getSelectFilterFeePeriod() {
        return selectFilterFeePeriod;
    }

    public int getStudentNoPayFee() {
        return studentNoPayFee;
    }

    public int getStudentPayFee() {
        return studentPayFee;
    }

    public List<StudentSchoolFee> getStudentSchoolFeeList() {
        return studentSchoolFeeList;
    }

    public boolean isHaveData() {
        return isHaveData;
    }

    public boolean isUseFeeV2() {
        return isUseFeeV2;
    }

    public void setClassInSchools(List<ItemFilter> classInSchools) {
        this.classInSchools = classInSchools;
    }

    public void setClassSelect(ItemFilter classSelect) {
        this.classSelect = classSelect;
    }

    public void setFilterFeeCategory(List<ItemFilter> filterFeeCategory) {
        this.filterFeeCategory = filterFeeCategory;
    }

    public void setFilterFeePeriod(List<ItemFilter> filterFeePeriod) {
        this.filterFeePeriod = filterFeePeriod;
    }

    /**
     * Writes the isHaveData field. Under bean naming the property is haveData, read back through
     * isHaveData().
     */
    public void setHaveData(boolean haveData) {
        isHaveData = haveData;
    }

    public void setSelectFilterFeeCategory(ItemFilter selectFilterFeeCategory) {
        this.selectFilterFeeCategory = selectFilterFeeCategory;
    }

    public void setSelectFilterFeePeriod(ItemFilter selectFilterFeePeriod) {
        this.selectFilterFeePeriod = selectFilterFeePeriod;
    }

    public void setStudentNoPayFee(int studentNoPayFee) {
        this.studentNoPayFee = studentNoPayFee;
    }

    public void setStudentPayFee(int studentPayFee) {
        this.studentPayFee = studentPayFee;
    }

    public void setStudentSchoolFeeList(List<StudentSchoolFee> studentSchoolFeeList) {
        this.studentSchoolFeeList = studentSchoolFeeList;
    }

    /**
     * Same naming as setHaveData: the property is useFeeV2 and the getter is isUseFeeV2().
     */
    public void setUseFeeV2(boolean useFeeV2) {
        isUseFeeV2 = useFeeV2;
    }
}
