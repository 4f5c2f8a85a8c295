/*
 * Holds twelve public string fields: IDs for the equipment registration, organization, employee,
 * room and lesson, plus registration date, session, lesson, week day, purpose, state and school
 * year. Each field also has a getter and a setter that reach the same value, and all start as null
 * because only the default constructor exists. Nothing here checks or converts any value, so dates
 * and day names go through exactly as the caller writes them.
 */
package vn.com.cyretro.sisap.enties.param;

public class CheckExistRoomRegistrationParam {

    public String EquipmentRegistrationID;
    public String OrganizationID;
    public String EmployeeID;
    /**
     * RoomID is a String here, but CheckExistEquipmentRegistrationRes holds RoomID as an int, so
     * moving a value between them needs a conversion such as String.valueOf.
     */
    public String RoomID;
    public String RegistrationDate;
    public String Session;
    public String Lesson;
    /**
     * Lesson and LessonID are independent, and setting one leaves the other unchanged.
     */
    public String LessonID;
    public String WeekDay;
    public String PurposeOrder;
    public String State;
    public String SchoolYear;

    public String getEmployeeID() {
        return EmployeeID;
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

    public String getRoomID() {
        return RoomID;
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

    public String getWeekDay() {
        return WeekDay;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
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

    public void setRoomID(String roomID) {
        RoomID = roomID;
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

    public void setWeekDay(String weekDay) {
        WeekDay = weekDay;
    }
}
