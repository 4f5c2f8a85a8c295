/*
 * Carries one line of an order as a plain mutable record: codes and ids tying it to an order, an
 * employee, an equipment item, a category, a subject and a room, along with the matching names,
 * the order and return dates, a status and equipment quantities. Each accessor just reads or
 * replaces one field with no validation or conversion, so nothing keeps the ids and their names in
 * step. Object fields start null and numeric ones start 0 until set. Quantities are floats rather
 * than ints, so they can carry fractional values, and the int ids cannot tell zero from never set.
 */
package vn.com.cyretro.sisap.enties.device;

import java.util.Date;

public class DetailOrder {
    private String OrderCode;
    private String EmployeeID;
        private String OrderDetailID;
    private String OrderID;
    private String CategoryCode;
    private Date OrderDate;
    private String FullName;
    private String EquipmentID;
    /**
     * A separate float from NumberOfEquipment; nothing in this class derives one from the other,
     * so each must be set on its own.
     */
    private float OldNumberOfEquipment;
    private float CategoryRest;
    private String CategoryTypeName;
    private String CategoryName;
    private int CategoryType;
    private int CategoryID;
    private float NumberOfEquipment;
    private String RoomName;
    private String SubjectName;
    private int SubjectID;
    private String Unit;
    private int RoomID;
    /**
     * Null until set, unlike the int fields, so a missing return date stays distinguishable from a
     * real one.
     */
    private Date ReturnDate;
    /**
     * Stored as a plain int without range checking, and reads as 0 when never set.
     */
    private int OrderStatus;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getOrderDetailID() {
        return OrderDetailID;
    }

    public void setOrderDetailID(String orderDetailID) {
        OrderDetailID = orderDetailID;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String orderID) {
        OrderID = orderID;
    }

    public String getCategoryCode() {
        return CategoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        CategoryCode = categoryCode;
    }

    public Date getOrderDate() {
        return OrderDate;
    }

    public void setOrderDate(Date orderDate) {
        OrderDate = orderDate;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getEquipmentID() {
        return EquipmentID;
    }

    public void setEquipmentID(String equipmentID) {
        EquipmentID = equipmentID;
    }

    public float getOldNumberOfEquipment() {
        return OldNumberOfEquipment;
    }

    public void setOldNumberOfEquipment(float oldNumberOfEquipment) {
        OldNumberOfEquipment = oldNumberOfEquipment;
    }

    public float getCategoryRest() {
        return CategoryRest;
    }

    public void setCategoryRest(float categoryRest) {
        CategoryRest = categoryRest;
    }

    public String getCategoryTypeName() {
        return CategoryTypeName;
    }

    public void setCategoryTypeName(String categoryTypeName) {
        CategoryTypeName = categoryTypeName;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public int getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(int categoryType) {
        CategoryType = categoryType;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    public float getNumberOfEquipment() {
        return NumberOfEquipment;
    }

    /**
     * Accepts any float, including negative or fractional amounts, since no bound is checked.
     */
    public void setNumberOfEquipment(float numberOfEquipment) {
        NumberOfEquipment = numberOfEquipment;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public Date getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(Date returnDate) {
        ReturnDate = returnDate;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }
}
