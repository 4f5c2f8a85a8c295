/*
 * Describes a license-info lookup by school year, student ID and student profile ID. The empty
 * constructor leaves every field at its default.
 */
package vn.com.cyretro.sisap.enties.param;

public class LicenseInfoParameter {
    private int SchoolYear;
    private String StudentID;
    private String StudentProfileID;

    public LicenseInfoParameter() {
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentProfileID() {
        return StudentProfileID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentProfileID(String studentProfileID) {
        StudentProfileID = studentProfileID;
    }

    /**
     * This constructor fills only the student ID and school year. StudentProfileID stays null
     * unless setStudentProfileID is called afterwards.
     */
    public LicenseInfoParameter(String studentID, int schoolYear) {
        StudentID = studentID;
        SchoolYear = schoolYear;
    }
}
