/*
 * Mutable holder for all the values of one equipment order: who made it; which class, grade,
 * subject, room and lesson of practice it is for; its dates; and a set of flags and counts. It has
 * only the default constructor and runs no checks, so callers set each field they need. Unset
 * strings and dates stay null, ints stay 0 and booleans stay false. The setters keep the Date
 * objects they receive, so changing a Date after passing it in also changes this order.
 */
package vn.com.cyretro.sisap.enties.device.param;

import java.util.Date;

public class InsertEQOrderParameter {

    /**
     * The morning and afternoon sections are free strings; nothing here ties them to
     * NumberOfSection or AllDayEvent.
     */
    private String AfternoonSection;
    private String ClassName;
    private String CreateUserID;
    private String Description;
    /**
     * Order details are held as one String rather than a list, so any structure inside it is set
     * by the code that builds it and read by the code that reads it.
     */
    private String EQOrderDetails;
    private Date ActualReturnDate;
    private boolean AllDayEvent;
    /**
     * EmployeeID and EmployeeIDs are two separate Strings, and the class keeps no link between
     * them.
     */
    private String EmployeeID;
    private String EmployeeIDs;
    private int GradeID;
    private String LessonOfPracticeID;
    private String LessonOfPracticeName;
    private String MorningSection;
    private boolean NotRegular;
    /**
     * NumberOfClass and NumberOfSection accept any int, including 0 and negative values.
     */
    private int NumberOfClass;
    private int NumberOfSection;
    private String OrderCode;
    private Date OrderDate;
    private String OrderID;
    private String OrganizationID;
    private Date ReturnDate;
    private String RoomID;
    private Date ScheduleDate;
    /**
     * For these Is-prefixed flags the accessors drop the prefix, so bean-style property names such
     * as useForTeaching differ from the field names.
     */
    private boolean IsUseForTeaching;
    private boolean IsPractice;
    private boolean IsRoomScheduleOrder;
    private boolean IsChangeStatusInFormList;

    /**
     * Reads false until the setter is called, as every other flag here does.
     */
    public boolean isChangeStatusInFormList() {
        return IsChangeStatusInFormList;
    }

    public void setChangeStatusInFormList(boolean changeStatusInFormList) {
        IsChangeStatusInFormList = changeStatusInFormList;
    }

    public boolean isUseForTeaching() {
        return IsUseForTeaching;
    }

    public void setUseForTeaching(boolean useForTeaching) {
        IsUseForTeaching = useForTeaching;
    }

    public boolean isPractice() {
        return IsPractice;
    }

    public void setPractice(boolean practice) {
        IsPractice = practice;
    }

    public boolean isRoomScheduleOrder() {
        return IsRoomScheduleOrder;
    }

    public void setRoomScheduleOrder(boolean roomScheduleOrder) {
        IsRoomScheduleOrder = roomScheduleOrder;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getActualReturnDate() {
        return ActualReturnDate;
    }

    public void setActualReturnDate(Date actualReturnDate) {
        ActualReturnDate = actualReturnDate;
    }

    /**
     * These three ints are declared among the methods; where they sit has no effect, and each
     * reads 0 until set.
     */
    private int SchoolYear;
    private int Status;
    private int SubjectID;

    public String getAfternoonSection() {
        return AfternoonSection;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCreateUserID() {
        return CreateUserID;
    }

    public String getDescription() {
        return Description;
    }

    public String getEQOrderDetails() {
        return EQOrderDetails;
    }

    public boolean isAllDayEvent() {
        return AllDayEvent;
    }

    public void setAllDayEvent(boolean allDayEvent) {
        AllDayEvent = allDayEvent;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEmployeeIDs() {
        return EmployeeIDs;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getLessonOfPracticeID() {
        return LessonOfPracticeID;
    }

    public String getLessonOfPracticeName() {
        return LessonOfPracticeName;
    }

    public String getMorningSection() {
        return MorningSection;
    }

    public int getNumberOfClass() {
        return NumberOfClass;
    }

    public int getNumberOfSection() {
        return NumberOfSection;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public Date getOrderDate() {
        return OrderDate;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public Date getReturnDate() {
        return ReturnDate;
    }

    public String getRoomID() {
        return RoomID;
    }

    public Date getScheduleDate() {
        return ScheduleDate;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getStatus() {
        return Status;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public boolean isNotRegular() {
        return NotRegular;
    }

    /**
     * From this setter on, each parameter has exactly the field's name, so the this qualifier is
     * what writes the field. Without it, the parameter would be assigned to itself.
     */
    public void setNotRegular(boolean NotRegular) {
        this.NotRegular = NotRegular;
    }

    public void setAfternoonSection(String AfternoonSection) {
        this.AfternoonSection = AfternoonSection;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

    public void setCreateUserID(String CreateUserID) {
        this.CreateUserID = CreateUserID;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setEQOrderDetails(String EQOrderDetails) {
        this.EQOrderDetails = EQOrderDetails;
    }


    public void setEmployeeID(String EmployeeID) {
        this.EmployeeID = EmployeeID;
    }

    public void setEmployeeIDs(String EmployeeIDs) {
        this.EmployeeIDs = EmployeeIDs;
    }

    public void setGradeID(int GradeID) {
        this.GradeID = GradeID;
    }

    public void setLessonOfPracticeID(String LessonOfPracticeID) {
        this.LessonOfPracticeID = LessonOfPracticeID;
    }

    public void setLessonOfPracticeName(String LessonOfPracticeName) {
        this.LessonOfPracticeName = LessonOfPracticeName;
    }

    public void setMorningSection(String MorningSection) {
        this.MorningSection = MorningSection;
    }

    public void setNumberOfClass(int NumberOfClass) {
        this.NumberOfClass = NumberOfClass;
    }

    public void setNumberOfSection(int NumberOfSection) {
        this.NumberOfSection = NumberOfSection;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    /**
     * OrderDate, ReturnDate and ScheduleDate each store the caller's Date object, and no order
     * between the dates is checked.
     */
    public void setOrderDate(Date OrderDate) {
        this.OrderDate = OrderDate;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public void setOrganizationID(String OrganizationID) {
        this.OrganizationID = OrganizationID;
    }

    public void setReturnDate(Date ReturnDate) {
        this.ReturnDate = ReturnDate;
    }

    public void setRoomID(String RoomID) {
        this.RoomID = RoomID;
    }

    public void setScheduleDate(Date ScheduleDate) {
        this.ScheduleDate = ScheduleDate;
    }

    public void setSchoolYear(int SchoolYear) {
        this.SchoolYear = SchoolYear;
    }

    /**
     * Status is a bare int with no range check, so any value passed in is kept.
     */
    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setSubjectID(int SubjectID) {
        this.SubjectID = SubjectID;
    }

}
