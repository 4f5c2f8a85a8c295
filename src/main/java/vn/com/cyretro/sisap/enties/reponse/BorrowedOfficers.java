/*
 * Holds one equipment registration row: who registered it, which equipment category and code, the
 * lesson, room, subject and session, several quantity figures as floats, and dates as
 * java.util.Date. Beyond the data it carries three pieces of per-row state with preset defaults:
 * EntityState starts at 1, the device-choice flag starts true and the choice flag starts false.
 * All access goes through getters and setters that store and return values as given, with no
 * validation or derived values; several IDs exist both as numbers and as text and are kept
 * independently.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.util.Date;

public class BorrowedOfficers {
    private String EmployeeName;
    /**
     * Date fields such as this one are stored by reference; the getter hands back the same Date
     * object, so changing that object afterwards changes this row.
     */
    private Date OrderDate;
    private String Lesson;
    private String ClassApply;
    private String EquipmentCategoryCode;
    private String EquipmentCode;
    /**
     * Quantities here and below are floats, so fractional amounts are accepted, and no field
     * checks one amount against another, for example QuantityOrder against
     * NumberAvailableForOrder.
     */
    private float NumberAvailableForOrder;
    /**
     * OrderScheduleIDString and OrderScheduleID are separate fields; setting one does not update
     * the other, so callers that need both must set both.
     */
    private String OrderScheduleIDString;
    private String EmployeeID;
    /**
     * Plain int code with no range check; any value, including the default 0, is accepted.
     */
    private int RangeType;
    private Date RegistrationDate;
    private float Quantity;
    private int State;
    private Date DateOfDay;
    private int EquipmentCategoryID;
    private int EquipmentRegistrationID;
    private String EquipmentCategoryName;
    private String SessionName;
    private String StateName;
    private String SubjectName;
    private String RoomName;
    /**
     * Read through isManagementDetail and written through setManagementDetail, whose names drop
     * the Is prefix of the field.
     */
    private boolean IsManagementDetail;
    private String LessonID;
    private String EmployeeNameForGroup;
    private int OrderScheduleID;
    private String OrderIDString;
    private float QuantityOrdered;
    private String WeekDay;
    private String LessonName;
    private float QuantityOrder;
    private int SubjectID;
    private float QuantityRegistration;
    private int RoomID;
    private String Session;
    private Date TimeOrder;
    /**
     * GradeID is held as a String while SubjectID and RoomID are ints.
     */
    private String GradeID;

    /**
     * Starts at 0 like the other int fields and changes only through setSortOrderSelected.
     */
    private int SortOrderSelected;
    private String GroupCaption;
    private String UnitName;
    /**
     * School year is an int in this class and stays 0 until set.
     */
    private int SchoolYear;

    /**
     * Nested detail object, null until setDetailEldeTia is called; the getter returns the same
     * reference that was set.
     */
    private DetailBorrowedOfficers detailEldeTia;

    /**
     * Starts at 1 rather than 0, so a freshly built row already carries state 1 before any setter
     * runs; code reading it must not treat 0 as the untouched default.
     */
    private int EntityState = 1;

    public String getEmployeeName() {
        return EmployeeName;
    }

    public Date getOrderDate() {
        return OrderDate;
    }

    public String getLesson() {
        return Lesson;
    }

    public String getClassApply() {
        return ClassApply;
    }

    public String getEquipmentCategoryCode() {
        return EquipmentCategoryCode;
    }

    public String getEquipmentCode() {
        return EquipmentCode;
    }

    public float getNumberAvailableForOrder() {
        return NumberAvailableForOrder;
    }

    public String getOrderScheduleIDString() {
        return OrderScheduleIDString;
    }

    public float getQuantityRegistration() {
        return QuantityRegistration;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public int getRangeType() {
        return RangeType;
    }

    public Date getRegistrationDate() {
        return RegistrationDate;
    }

    public float getQuantity() {
        return Quantity;
    }

    public int getState() {
        return State;
    }

    public Date getDateOfDay() {
        return DateOfDay;
    }

    public int getEquipmentCategoryID() {
        return EquipmentCategoryID;
    }

    public int getEquipmentRegistrationID() {
        return EquipmentRegistrationID;
    }

    public String getEquipmentCategoryName() {
        return EquipmentCategoryName;
    }

    public String getSessionName() {
        return SessionName;
    }

    public String getStateName() {
        return StateName;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getRoomName() {
        return RoomName;
    }

    public boolean isManagementDetail() {
        return IsManagementDetail;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getEmployeeNameForGroup() {
        return EmployeeNameForGroup;
    }

    public int getOrderScheduleID() {
        return OrderScheduleID;
    }

    public String getOrderIDString() {
        return OrderIDString;
    }

    public float getQuantityOrdered() {
        return QuantityOrdered;
    }

    public String getWeekDay() {
        return WeekDay;
    }

    public String getLessonName() {
        return LessonName;
    }

    public float getQuantityOrder() {
        return QuantityOrder;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public int getRoomID() {
        return RoomID;
    }

    public String getSession() {
        return Session;
    }

    public Date getTimeOrder() {
        return TimeOrder;
    }

    public String getGradeID() {
        return GradeID;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    /**
     * Stores the given Date reference as is; null clears the value.
     */
    public void setOrderDate(Date orderDate) {
        OrderDate = orderDate;
    }

    public void setLesson(String lesson) {
        Lesson = lesson;
    }

    public void setClassApply(String classApply) {
        ClassApply = classApply;
    }

    public void setEquipmentCategoryCode(String equipmentCategoryCode) {
        EquipmentCategoryCode = equipmentCategoryCode;
    }

    public void setEquipmentCode(String equipmentCode) {
        EquipmentCode = equipmentCode;
    }

    public void setNumberAvailableForOrder(float numberAvailableForOrder) {
        NumberAvailableForOrder = numberAvailableForOrder;
    }

    /**
     * Sets only the text form; OrderScheduleID keeps its previous value.
     */
    public void setOrderScheduleIDString(String orderScheduleIDString) {
        OrderScheduleIDString = orderScheduleIDString;
    }

    public void setQuantityRegistration(float quantityRegistration) {
        QuantityRegistration = quantityRegistration;
    }

    /**
     * EmployeeID is a String while EquipmentCategoryID and the other numeric IDs are ints; no
     * conversion happens in this class.
     */
    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setRangeType(int rangeType) {
        RangeType = rangeType;
    }

    public void setRegistrationDate(Date registrationDate) {
        RegistrationDate = registrationDate;
    }

    public void setQuantity(float quantity) {
        Quantity = quantity;
    }

    public void setState(int state) {
        State = state;
    }

    public void setDateOfDay(Date dateOfDay) {
        DateOfDay = dateOfDay;
    }

    public void setEquipmentCategoryID(int equipmentCategoryID) {
        EquipmentCategoryID = equipmentCategoryID;
    }

    public void setEquipmentRegistrationID(int equipmentRegistrationID) {
        EquipmentRegistrationID = equipmentRegistrationID;
    }

    public void setEquipmentCategoryName(String equipmentCategoryName) {
        EquipmentCategoryName = equipmentCategoryName;
    }

    public void setSessionName(String sessionName) {
        SessionName = sessionName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public void setManagementDetail(boolean managementDetail) {
        IsManagementDetail = managementDetail;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setEmployeeNameForGroup(String employeeNameForGroup) {
        EmployeeNameForGroup = employeeNameForGroup;
    }

    /**
     * Sets only the int form; OrderScheduleIDString keeps its previous value.
     */
    public void setOrderScheduleID(int orderScheduleID) {
        OrderScheduleID = orderScheduleID;
    }

    /**
     * OrderIDString has no numeric counterpart in this class.
     */
    public void setOrderIDString(String orderIDString) {
        OrderIDString = orderIDString;
    }

    public void setQuantityOrdered(float quantityOrdered) {
        QuantityOrdered = quantityOrdered;
    }

    public void setWeekDay(String weekDay) {
        WeekDay = weekDay;
    }

    public void setLessonName(String lessonName) {
        LessonName = lessonName;
    }

    public void setQuantityOrder(float quantityOrder) {
        QuantityOrder = quantityOrder;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }

    public void setSession(String session) {
        Session = session;
    }

    /**
     * TimeOrder is a separate Date from OrderDate; the two are never compared or kept in step
     * here.
     */
    public void setTimeOrder(Date timeOrder) {
        TimeOrder = timeOrder;
    }

    public void setGradeID(String gradeID) {
        GradeID = gradeID;
    }

    /**
     * Accepts any int, including negatives.
     */
    public void setSortOrderSelected(int sortOrderSelected) {
        SortOrderSelected = sortOrderSelected;
    }

    public void setGroupCaption(String groupCaption) {
        GroupCaption = groupCaption;
    }

    public String getGroupCaption() {
        return GroupCaption;
    }

    public int getSortOrderSelected() {
        return SortOrderSelected;
    }

    /**
     * Returns null when no detail has been attached.
     */
    public DetailBorrowedOfficers getDetailEldeTia() {
        return detailEldeTia;
    }

    public void setDetailEldeTia(DetailBorrowedOfficers detailEldeTia) {
        this.detailEldeTia = detailEldeTia;
    }

    public String getUnitName() {
        return UnitName;
    }

    public void setUnitName(String unitName) {
        UnitName = unitName;
    }

    /**
     * Returns 1 for a new row until setEntityState changes it.
     */
    public int getEntityState() {
        return EntityState;
    }

    /**
     * Stores any int without checking it against a fixed set of states.
     */
    public void setEntityState(int entityState) {
        EntityState = entityState;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    /**
     * Choice flag kept on the row itself; false by default, so a new row starts unchosen.
     */
    private boolean isCheckChoose;

    public boolean isCheckChoose() {
        return isCheckChoose;
    }

    /**
     * Overwrites only this flag; no other field changes with it.
     */
    public void setCheckChoose(boolean checkChoose) {
        isCheckChoose = checkChoose;
    }
    /**
     * Unlike isCheckChoose this flag starts true, so a new row begins with the device choice on
     * and must be cleared explicitly with setCheckChooseDevice(false).
     */
    private boolean isCheckChooseDevice =true;

    public boolean isCheckChooseDevice() {
        return isCheckChooseDevice;
    }

    public void setCheckChooseDevice(boolean checkChooseDevice) {
        isCheckChooseDevice = checkChooseDevice;
    }
}
