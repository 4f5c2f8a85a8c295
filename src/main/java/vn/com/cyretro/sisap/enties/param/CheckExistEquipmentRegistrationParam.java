/*
 * Holds thirteen string fields: IDs for the equipment registration, organization, employee,
 * subject, equipment category and lesson, plus registration date, session, lesson, week day,
 * purpose, state and school year. Each field is public and also has a getter and a setter, so a
 * write through either path changes the same value. Every value, including the date, week day and
 * school year, is kept as a string with no check or conversion here, and all start as null.
 */
package vn.com.cyretro.sisap.enties.param;

public class CheckExistEquipmentRegistrationParam {

    /**
     * The only constructor is the default one, so callers fill these fields one by one before use.
     */
    public String EquipmentRegistrationID;
    public String OrganizationID;
    public String EmployeeID;
    public String SubjectID;
    public String EquipmentCategoryID;
    /**
     * A plain string whose format is whatever the caller puts in.
     */
    public String RegistrationDate;
    public String Session;
    /**
     * Lesson and LessonID are separate fields, and setting one does not touch the other.
     */
    public String Lesson;
    public String LessonID;
    /**
     * Kept as text, not a number or enum, so no range is enforced.
     */
    public String WeekDay;
    public String PurposeOrder;
    public String State;
    public String SchoolYear;

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getEquipmentCategoryID() {
        return EquipmentCategoryID;
    }

    public String getEquipmentRegistrationID() {
        return EquipmentRegistrationID;
    }

    public String getLesson() {
        return Lesson;
    }

    public String getLessonID() {
        return LessonID;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public String getPurposeOrder() {
        return PurposeOrder;
    }

    public String getRegistrationDate() {
        return RegistrationDate;
    }

    public String getSchoolYear() {
        return SchoolYear;
    }

    public String getSession() {
        return Session;
    }

    public String getState() {
        return State;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public String getWeekDay() {
        return WeekDay;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setEquipmentCategoryID(String equipmentCategoryID) {
        EquipmentCategoryID = equipmentCategoryID;
    }

    public void setEquipmentRegistrationID(String equipmentRegistrationID) {
        EquipmentRegistrationID = equipmentRegistrationID;
    }

    public void setLesson(String lesson) {
        Lesson = lesson;
    }

    public void setLessonID(String lessonID) {
        LessonID = lessonID;
    }

    public void setOrganizationID(String organizationID) {
        OrganizationID = organizationID;
    }

    public void setPurposeOrder(String purposeOrder) {
        PurposeOrder = purposeOrder;
    }

    public void setRegistrationDate(String registrationDate) {
        RegistrationDate = registrationDate;
    }

    public void setSchoolYear(String schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSession(String session) {
        Session = session;
    }

    public void setState(String state) {
        State = state;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public void setWeekDay(String weekDay) {
        WeekDay = weekDay;
    }
}
