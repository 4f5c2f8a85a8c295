/*
 * Carries a request's four values: two integer years and two string identifiers, each with a plain
 * getter and setter. The fields are declared after the methods, which has no effect on behaviour.
 */
package vn.com.cyretro.sisap.enties.inforstudentv2;

public class GetCountNewNotificationParameter {

    /**
     * Leaves both years at zero and both IDs null.
     */
    public GetCountNewNotificationParameter() {

    }

    public int getFeeSchoolYear() {
        return FeeSchoolYear;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setFeeSchoolYear(int feeSchoolYear) {
        FeeSchoolYear = feeSchoolYear;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    /**
     * Sets only the student ID, so the two years stay zero and the user ID stays null until their
     * setters run.
     */
    public GetCountNewNotificationParameter(String studentID) {
        StudentID = studentID;
    }

    private int FeeSchoolYear;
    private int SchoolYear;
    private String StudentID;
    private String UserID;
}
