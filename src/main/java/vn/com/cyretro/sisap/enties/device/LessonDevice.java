/*
 * Plain, non-Realm record of one equipment category, holding its category type, code, ID and name,
 * its unit, float totals of all and available items, three boolean flags and a statistic code.
 * Each field has only a getter and setter with no checks or derived values. Whatever a caller sets
 * comes back unchanged, and unset fields keep the Java defaults of 0, false or null.
 */
package vn.com.cyretro.sisap.enties.device;

public class LessonDevice {
    private String CategoryTypeName;
    private int CategoryTypeID;
    private String EquipmentCategoryCode;
    private int EquipmentCategoryID;
    private String EquipmentCategoryName;
    /**
     * Exposed as getUnitName, the same name EquipmentDetail uses, while Device's counterpart is
     * getUnit, so copying into a Device goes through setUnit.
     */
    private String UnitName;
    private int UnitID;
    /**
     * Floats like Device's counts; NumberInAvailable is never compared with NumberOfEquipment
     * here, so it can exceed it if set that way.
     */
    private float NumberOfEquipment;
    private float NumberInAvailable;
    /**
     * Each flag is false until its setter runs; the getters keep the is prefix (isConsumption,
     * isAllocated, isManagementDetail) while the setters drop it (setConsumption, setAllocated,
     * setManagementDetail).
     */
    private boolean IsConsumption;
    private boolean IsAllocated;
    private boolean IsManagementDetail;
    /**
     * Free text, null until setStatisticCode runs.
     */
    private String StatisticCode;

    public int getCategoryTypeID() {
        return CategoryTypeID;
    }

    public String getCategoryTypeName() {
        return CategoryTypeName;
    }

    public String getEquipmentCategoryCode() {
        return EquipmentCategoryCode;
    }

    public int getEquipmentCategoryID() {
        return EquipmentCategoryID;
    }

    public String getEquipmentCategoryName() {
        return EquipmentCategoryName;
    }

    public boolean isAllocated() {
        return IsAllocated;
    }

    public boolean isConsumption() {
        return IsConsumption;
    }

    public boolean isManagementDetail() {
        return IsManagementDetail;
    }

    public float getNumberInAvailable() {
        return NumberInAvailable;
    }

    public float getNumberOfEquipment() {
        return NumberOfEquipment;
    }

    public String getStatisticCode() {
        return StatisticCode;
    }

    public int getUnitID() {
        return UnitID;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setAllocated(boolean allocated) {
        IsAllocated = allocated;
    }

    public void setCategoryTypeID(int categoryTypeID) {
        CategoryTypeID = categoryTypeID;
    }

    public void setCategoryTypeName(String categoryTypeName) {
        CategoryTypeName = categoryTypeName;
    }

    public void setConsumption(boolean consumption) {
        IsConsumption = consumption;
    }

    public void setEquipmentCategoryCode(String equipmentCategoryCode) {
        EquipmentCategoryCode = equipmentCategoryCode;
    }

    public void setEquipmentCategoryID(int equipmentCategoryID) {
        EquipmentCategoryID = equipmentCategoryID;
    }

    public void setEquipmentCategoryName(String equipmentCategoryName) {
        EquipmentCategoryName = equipmentCategoryName;
    }

    public void setManagementDetail(boolean managementDetail) {
        IsManagementDetail = managementDetail;
    }

    public void setNumberInAvailable(float numberInAvailable) {
        NumberInAvailable = numberInAvailable;
    }

    public void setNumberOfEquipment(float numberOfEquipment) {
        NumberOfEquipment = numberOfEquipment;
    }

    public void setStatisticCode(String statisticCode) {
        StatisticCode = statisticCode;
    }

    public void setUnitID(int unitID) {
        UnitID = unitID;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }
}
