package vn.com.cyretro.sisap.enties.reponse;

import java.util.Date;

/**
 * Cancels the return of a piece of equipment: who borrowed it, which one, and the return day.
 */
public class HistoryPayBack {
    private String EmployeeID;
    private int EquipmentID;
    private Date ReturnDate;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public void setEmployeeID(String employeeID) {
        this.EmployeeID = employeeID;
    }

    public int getEquipmentID() {
        return EquipmentID;
    }

    public void setEquipmentID(int equipmentID) {
        this.EquipmentID = equipmentID;
    }

    public Date getReturnDate() {
        return ReturnDate;
    }

    public void setReturnDate(Date returnDate) {
        this.ReturnDate = returnDate;
    }
}
