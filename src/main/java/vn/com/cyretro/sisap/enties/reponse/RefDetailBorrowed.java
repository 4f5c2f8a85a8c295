/*
 * Carries a flat record of dates, employee, equipment category, room, order-schedule and quantity
 * values through plain getter and setter pairs, with no logic linking one field to another. Each
 * setter assigns only its own field: setting an ID does not update the matching name or string
 * field, and no quantity is derived from the others, so callers must keep related values
 * consistent themselves. There is no declared constructor, so a fresh instance has null strings
 * and dates, zero numbers and false for the flag.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.util.Date;

public class RefDetailBorrowed {
   private Date DateOfDay;
   private String EmployeeID;
   private String EmployeeName;
   /**
    * EntityState and State are two separate int fields, and nothing here ties either one to the
    * other or to StateName.
    */
   private int EntityState;
   private String EquipmentCategoryCode;
   private int EquipmentCategoryID;
   private String EquipmentCategoryName;
   private String EquipmentCode;
   private int EquipmentRegistrationID;
   private boolean IsManagementDetail;
   /**
    * The quantity fields are float, so they hold only about seven significant digits; for example,
    * 0.1f is stored as an approximation, and summing many such values can drift from the exact
    * decimal total.
    */
   private float NumberAvailableForOrder;
   private Date OrderDate;
   private int OrderScheduleID;
   /**
    * Kept apart from the int OrderScheduleID; neither setter fills the other, so a record can
    * carry one of them without the other.
    */
   private String OrderScheduleIDString;
   private float Quantity;
   private float QuantityOrder;
   private float QuantityOrdered;
   private float QuantityRegistration;
   private int RoomID;
   private String RoomName;
   /**
    * Held as an int here, while SchoolYearByCurrentDateResult keeps its school year as a String,
    * so moving a value between the two needs a conversion.
    */
   private int SchoolYear;
   private int SortOrderSelected;
   private int State;
   private String StateName;
   private String UnitName;

    public Date getDateOfDay() {
        return DateOfDay;
    }

    /**
     * Stores the Date reference as given. Date is mutable, so a caller that changes the object
     * after this call also changes what this record holds, and the same applies to setOrderDate.
     */
    public void setDateOfDay(Date dateOfDay) {
        this.DateOfDay = dateOfDay;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.EmployeeID = employeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.EmployeeName = employeeName;
    }

    public int getEntityState() {
        return EntityState;
    }

    public void setEntityState(int entityState) {
        this.EntityState = entityState;
    }

    public String getEquipmentCategoryCode() {
        return EquipmentCategoryCode;
    }

    public void setEquipmentCategoryCode(String equipmentCategoryCode) {
        this.EquipmentCategoryCode = equipmentCategoryCode;
    }

    public int getEquipmentCategoryID() {
        return EquipmentCategoryID;
    }

    public void setEquipmentCategoryID(int equipmentCategoryID) {
        this.EquipmentCategoryID = equipmentCategoryID;
    }

    public String getEquipmentCategoryName() {
        return EquipmentCategoryName;
    }

    public void setEquipmentCategoryName(String equipmentCategoryName) {
        this.EquipmentCategoryName = equipmentCategoryName;
    }

    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        this.EquipmentCode = equipmentCode;
    }

    public int getEquipmentRegistrationID() {
        return EquipmentRegistrationID;
    }

    public void setEquipmentRegistrationID(int equipmentRegistrationID) {
        this.EquipmentRegistrationID = equipmentRegistrationID;
    }

    /**
     * Following bean naming for a boolean, the getter and setter drop the Is prefix, so tools that
     * read bean properties see managementDetail rather than the field name IsManagementDetail.
     */
    public boolean isManagementDetail() {
        return IsManagementDetail;
    }

    public void setManagementDetail(boolean managementDetail) {
        this.IsManagementDetail = managementDetail;
    }

    /**
     * Returned exactly as set; nothing here computes it from Quantity, QuantityOrder or
     * QuantityOrdered, so the caller must supply a value that is already worked out.
     */
    public float getNumberAvailableForOrder() {
        return NumberAvailableForOrder;
    }

    public void setNumberAvailableForOrder(float numberAvailableForOrder) {
        this.NumberAvailableForOrder = numberAvailableForOrder;
    }

    public Date getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(Date orderDate) {
        this.OrderDate = orderDate;
    }

    public int getOrderScheduleID() {
        return OrderScheduleID;
    }

    public void setOrderScheduleID(int orderScheduleID) {
        this.OrderScheduleID = orderScheduleID;
    }

    public String getOrderScheduleIDString() {
        return OrderScheduleIDString;
    }

    public void setOrderScheduleIDString(String orderScheduleIDString) {
        this.OrderScheduleIDString = orderScheduleIDString;
    }

    public float getQuantity() {
        return Quantity;
    }

    public void setQuantity(float quantity) {
        this.Quantity = quantity;
    }

    public float getQuantityOrder() {
        return QuantityOrder;
    }

    public void setQuantityOrder(float quantityOrder) {
        this.QuantityOrder = quantityOrder;
    }

    public float getQuantityOrdered() {
        return QuantityOrdered;
    }

    public void setQuantityOrdered(float quantityOrdered) {
        this.QuantityOrdered = quantityOrdered;
    }

    public float getQuantityRegistration() {
        return QuantityRegistration;
    }

    public void setQuantityRegistration(float quantityRegistration) {
        this.QuantityRegistration = quantityRegistration;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        this.RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        this.RoomName = roomName;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public int getSortOrderSelected() {
        return SortOrderSelected;
    }

    public void setSortOrderSelected(int sortOrderSelected) {
        this.SortOrderSelected = sortOrderSelected;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        this.State = state;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        this.StateName = stateName;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        this.UnitName = unitName;
    }
}
