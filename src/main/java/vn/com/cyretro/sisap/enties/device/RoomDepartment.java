/*
 * Plain data holder describing a room: its identity and type, the owning organization, lab
 * attributes with subject and grade, a from and to year range, the managers' IDs and the staff
 * count. Every field is read and written only through its getter and setter, with no checks
 * between them.
 */
package vn.com.cyretro.sisap.enties.device;

import java.util.Date;

public class RoomDepartment {
    private String RoomID;
    private int RoomType;
    private String RoomName;
    private String OrganizationID;
    private String OrganizationName;
    private String Area;
    /**
     * The accessors for IsLab drop the Is prefix, so the value is read through isLab and written
     * through setLab.
     */
    private boolean IsLab;
    private int SubjectID;
    private String SubjectName;
    private int LabType;
    private int LabGrade;
    /**
     * FromYear and ToYear are full Date values even though they are named as years, and nothing
     * here checks that FromYear comes before ToYear.
     */
    private Date FromYear;
    private Date ToYear;
    // Nguoi quan ly
    private String EmployeeIDs;
    /**
     * NumberOfStaff is held as a String, so callers must parse any count themselves and handle
     * null or non-numeric text.
     */
    private String NumberOfStaff;

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public int getRoomType() {
        return RoomType;
    }

    public void setRoomType(int roomType) {
        RoomType = roomType;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public boolean isLab() {
        return IsLab;
    }

    public void setLab(boolean lab) {
        IsLab = lab;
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

    public int getLabType() {
        return LabType;
    }

    public void setLabType(int labType) {
        LabType = labType;
    }

    public int getLabGrade() {
        return LabGrade;
    }

    public void setLabGrade(int labGrade) {
        LabGrade = labGrade;
    }

    public Date getFromYear() {
        return FromYear;
    }

    public void setFromYear(Date fromYear) {
        FromYear = fromYear;
    }

    public Date getToYear() {
        return ToYear;
    }

    public void setToYear(Date toYear) {
        ToYear = toYear;
    }

    public String getEmployeeIDs() {
        return EmployeeIDs;
    }

    public void setEmployeeIDs(String employeeIDs) {
        EmployeeIDs = employeeIDs;
    }

    public String getNumberOfStaff() {
        return NumberOfStaff;
    }

    public void setNumberOfStaff(String numberOfStaff) {
        NumberOfStaff = numberOfStaff;
    }
}
