/*
 * Holds an equipment registration as plain fields with getters and setters, keeping each date as a
 * String rather than a Date, and uses the same InfoDevice list type as DetailDevice. It is neither
 * Parcelable nor Serializable, so it cannot be put into an Intent or Bundle as it stands. Unlike
 * DetailDevice it has no PurposeOrderID, LessonID, Type or BorrowedLongTermType fields. No
 * constructor is declared, so the implicit one leaves the strings and the list null and the ints
 * 0.
 */
package vn.com.cyretro.sisap.enties.reponse;

import java.util.List;

public class DetailDeviceResponse {
    private String ClassApply;
    private String ClassName;
    private String CreatedBy;
    /**
     * CreatedDate, FromDate, ModifiedDate, RegistrationDate and ToDate are stored exactly as
     * given. No parsing or format check happens here, so callers that need a Date must convert the
     * text themselves.
     */
    private String CreatedDate;
    private String Day;
    private String DayRange;
    private String EmployeeID;
    private String EmployeeName;
    /**
     * EntityState, RangeType, RangeValue, NumberCode, TotalRoom and TotalSession are primitive
     * ints, so a value never set reads as 0 and cannot be told apart from an explicit 0.
     */
    private int EntityState;
    private int EquipmentRegistrationID;
    /**
     * Held by reference: the getter returns and the setter stores the caller's own list object, so
     * edits on either side are shared. The value is null until set.
     */
    private List<InfoDevice> Equipmentdetails;
    private String FromDate;
    private String Lesson;
    private String LessonName;
    private String ListEquipment;
    private String ModifiedDate;
    private int NumberCode;
    private String OrganizationID;
    private String PurposeOrder;
    private int RangeType;
    private int RangeValue;
    private String RegistrationDate;
    private String SessionApply;
    private String SubjectID;
    private String SubjectName;
    private String ToDate;
    private int TotalRoom;
    private int TotalSession;

    public String getClassApply() {
        return ClassApply;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getDay() {
        return Day;
    }

    public String getDayRange() {
        return DayRange;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public int getEntityState() {
        return EntityState;
    }

    public int getEquipmentRegistrationID() {
        return EquipmentRegistrationID;
    }

    public List<InfoDevice> getEquipmentdetails() {
        return Equipmentdetails;
    }

    public String getFromDate() {
        return FromDate;
    }

    public String getLesson() {
        return Lesson;
    }

    public String getLessonName() {
        return LessonName;
    }

    public String getListEquipment() {
        return ListEquipment;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public int getNumberCode() {
        return NumberCode;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getPurposeOrder() {
        return PurposeOrder;
    }

    public int getRangeType() {
        return RangeType;
    }

    public int getRangeValue() {
        return RangeValue;
    }

    public String getRegistrationDate() {
        return RegistrationDate;
    }

    public String getSessionApply() {
        return SessionApply;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getToDate() {
        return ToDate;
    }

    public int getTotalRoom() {
        return TotalRoom;
    }

    public int getTotalSession() {
        return TotalSession;
    }

    /**
     * Each setter stores its argument as given, including null, with no validation.
     */
    public void setClassApply(String classApply) {
        ClassApply = classApply;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setDay(String day) {
        Day = day;
    }

    public void setDayRange(String dayRange) {
        DayRange = dayRange;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public void setEntityState(int entityState) {
        EntityState = entityState;
    }

    public void setEquipmentRegistrationID(int equipmentRegistrationID) {
        EquipmentRegistrationID = equipmentRegistrationID;
    }

    public void setEquipmentdetails(List<InfoDevice> equipmentdetails) {
        Equipmentdetails = equipmentdetails;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public void setLesson(String lesson) {
        Lesson = lesson;
    }

    public void setLessonName(String lessonName) {
        LessonName = lessonName;
    }

    public void setListEquipment(String listEquipment) {
        ListEquipment = listEquipment;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setNumberCode(int numberCode) {
        NumberCode = numberCode;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setPurposeOrder(String purposeOrder) {
        PurposeOrder = purposeOrder;
    }

    public void setRangeType(int rangeType) {
        RangeType = rangeType;
    }

    public void setRangeValue(int rangeValue) {
        RangeValue = rangeValue;
    }

    public void setRegistrationDate(String registrationDate) {
        RegistrationDate = registrationDate;
    }

    public void setSessionApply(String sessionApply) {
        SessionApply = sessionApply;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public void setTotalRoom(int totalRoom) {
        TotalRoom = totalRoom;
    }

    public void setTotalSession(int totalSession) {
        TotalSession = totalSession;
    }
}
