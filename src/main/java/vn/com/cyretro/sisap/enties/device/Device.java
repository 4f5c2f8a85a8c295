/*
 * Holds one piece of equipment as a Realm-persisted, Serializable record keyed by EquipmentID. It
 * carries room, subject, employee, category, unit and order fields, plus float counts of
 * registered, total, in-use, available, lost and damaged items. Objects are made either by the
 * empty constructor, which Realm uses to build instances, or from an EquipmentDetail, which seeds
 * only the category, quantity, unit and grade fields. Every other field is filled afterward
 * through its setter, and no method derives one field from another.
 */
package vn.com.cyretro.sisap.enties.device;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

import vn.com.cyretro.sisap.enties.param.EquipmentDetail;

public class Device extends RealmObject implements Serializable {
    private String OrderDetailID;

    private int RoomID;
    private String RoomName;
    private String EmployeeID;
    private int SubjectID;
    private String SubjectName;

    private String CategoryID;
    private String CategoryTypeName;

    private String CategoryCode;

    private String CategoryName;
    /**
     * Realm primary key, so no two stored Device objects may share an EquipmentID; neither
     * constructor assigns it, so it stays null until setEquipmentID runs.
     */
    @PrimaryKey
    private String EquipmentID;

    private String EquipmentCategoryCode;
    private int EquipmentCategoryID;
    private String EquipmentCategoryName;

    private String Unit;
    private int UnitID;

    /**
     * Registered quantity, which the EquipmentDetail constructor fills with the same value as
     * NumberOfEquipment.
     */
    private float QuantityRegistration;

    /**
     * Counts are independent floats: no code here keeps in-use, available, lost and damaged
     * summing to NumberOfEquipment, so any such total holds only if callers keep it.
     */
    private float NumberOfEquipment;
    private float NumberInUse;
    private float NumberInAvailable;
    private float NumberOfLost;
    private float NumberOfDamage;

    private float QuantityAvailableForOrder;
    private String GradeApply;

    private int OrderStatus;

    /**
     * Kept apart from OrderStatus; setOrderStatus does not copy the previous value here, so this
     * changes only through setOldOrderStatus.
     */
    private int OldOrderStatus;

    private float CategoryRest;

    /**
     * Plain flags defaulting to false; neither constructor sets them.
     */
    private boolean isV2;

    private boolean isEdit;

    /**
     * OrderID and OrderDetailID are separate strings, and neither constructor fills either one.
     */
    private String OrderID;

    private int CategoryType;

    /**
     * Free text set only through setDetailDevice; neither constructor touches it.
     */
    private String detailDevice;

    /**
     * Copies each EquipmentDetail field only when its getter returns non-null, so missing values
     * leave the Java defaults (0, false or null) in place. An EquipmentDetail with every field
     * null yields an object equal to one from the empty constructor, while a null model throws
     * NullPointerException on the first getter call.
     */
    public Device(EquipmentDetail model) {
        // The ID getter returns a boxed value that is unboxed into the int setter; the null check
        // avoids the NullPointerException that unboxing null would throw.
        if (model.getEquipmentCategoryID() != null)
            setEquipmentCategoryID(model.getEquipmentCategoryID());
        if (model.getEquipmentCategoryCode() != null)
            setEquipmentCategoryCode(model.getEquipmentCategoryCode());
        // The name also becomes CategoryName, so getCategoryName returns it even though CategoryID
        // and CategoryCode stay unset.
        if (model.getEquipmentCategoryName() != null) {
            setEquipmentCategoryName(model.getEquipmentCategoryName());
            setCategoryName(model.getEquipmentCategoryName());
        }
        if (model.getQuantity() != null) {
            // String concatenation turns the quantity into its text and Float.parseFloat reads it
            // back, so a quantity of 5 becomes "5" and then 5.0f; text that is not a number throws
            // NumberFormatException.
            setQuantityRegistration(Float.parseFloat(model.getQuantity() + ""));
            // Parsed again from the same text, so both counts start equal.
            setNumberOfEquipment(Float.parseFloat(model.getQuantity() + ""));
        }
        if (model.getUnitName() != null)
            setUnit(model.getUnitName());
        if (model.getGradeApply() != null)
            setGradeApply(model.getGradeApply());
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public float getCategoryRest() {
        return CategoryRest;
    }

    public void setCategoryRest(float categoryRest) {
        CategoryRest = categoryRest;
    }

    public boolean isV2() {
        return isV2;
    }

    public void setV2(boolean v2) {
        isV2 = v2;
    }

    public int getOldOrderStatus() {
        return OldOrderStatus;
    }

    public void setOldOrderStatus(int oldOrderStatus) {
        OldOrderStatus = oldOrderStatus;
    }

    /**
     * No-argument constructor that Realm uses to build instances; every field keeps its Java
     * default.
     */
    public Device() {
    }

    public String getDetailDevice() {
        return detailDevice;
    }

    public void setDetailDevice(String detailDevice) {
        this.detailDevice = detailDevice;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderDetailID() {
        return OrderDetailID;
    }

    public void setOrderDetailID(String orderDetailID) {
        OrderDetailID = orderDetailID;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getCategoryTypeName() {
        return CategoryTypeName;
    }

    public void setCategoryTypeName(String categoryTypeName) {
        CategoryTypeName = categoryTypeName;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getEquipmentCategoryCode() {
        return EquipmentCategoryCode;
    }

    public void setEquipmentCategoryCode(String equipmentCategoryCode) {
        EquipmentCategoryCode = equipmentCategoryCode;
    }

    public int getEquipmentCategoryID() {
        return EquipmentCategoryID;
    }

    public void setEquipmentCategoryID(int equipmentCategoryID) {
        EquipmentCategoryID = equipmentCategoryID;
    }

    public String getEquipmentCategoryName() {
        return EquipmentCategoryName;
    }

    public void setEquipmentCategoryName(String equipmentCategoryName) {
        EquipmentCategoryName = equipmentCategoryName;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getUnitID() {
        return UnitID;
    }

    public void setUnitID(int unitID) {
        UnitID = unitID;
    }

    public float getQuantityRegistration() {
        return QuantityRegistration;
    }

    public void setQuantityRegistration(float quantityRegistration) {
        QuantityRegistration = quantityRegistration;
    }

    public float getNumberOfEquipment() {
        return NumberOfEquipment;
    }

    public void setNumberOfEquipment(float numberOfEquipment) {
        NumberOfEquipment = numberOfEquipment;
    }

    public float getNumberInUse() {
        return NumberInUse;
    }

    public void setNumberInUse(float numberInUse) {
        NumberInUse = numberInUse;
    }

    public float getNumberInAvailable() {
        return NumberInAvailable;
    }

    public void setNumberInAvailable(float numberInAvailable) {
        NumberInAvailable = numberInAvailable;
    }

    public float getNumberOfLost() {
        return NumberOfLost;
    }

    public void setNumberOfLost(float numberOfLost) {
        NumberOfLost = numberOfLost;
    }

    public float getNumberOfDamage() {
        return NumberOfDamage;
    }

    public void setNumberOfDamage(float numberOfDamage) {
        NumberOfDamage = numberOfDamage;
    }

    public float getQuantityAvailableForOrder() {
        return QuantityAvailableForOrder;
    }

    public void setQuantityAvailableForOrder(float quantityAvailableForOrder) {
        QuantityAvailableForOrder = quantityAvailableForOrder;
    }

    public String getGradeApply() {
        return GradeApply;
    }

    public void setGradeApply(String gradeApply) {
        GradeApply = gradeApply;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        this.OrderID = orderID;
    }

    public int getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(int categoryType) {
        CategoryType = categoryType;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(String categoryID) {
        CategoryID = categoryID;
    }

    public String getEquipmentID() {
        return EquipmentID;
    }

    public void setEquipmentID(String equipmentID) {
        EquipmentID = equipmentID;
    }
}
