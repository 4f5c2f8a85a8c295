/*
 * Carries a subject update for a teacher. It holds a business type code, plus class, school year,
 * semester, subject and assessment type detail ints, a user ID, an optional role key, and the
 * students' data as a JSON string. The object only stores these values, and this class does not
 * parse or check the JSON.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class UpdateSubjectInforForTeacherParam {
    private int BussinessType;

    private int ClassID;

    private String JsonStudentsData;

    /**
     * RoleKey is a boxed Integer and starts null; assigning getRoleKey() to an int while it is
     * null throws NullPointerException.
     */
    private Integer RoleKey;

    private int SchoolYear;

    private int Semester;

    private int SubjectID;

    private String UserID;

    private int THAssessmentTypeDetailID;

    public int getBussinessType() {
        return BussinessType;
    }

    public int getClassID() {
        return ClassID;
    }

    public String getJsonStudentsData() {
        return JsonStudentsData;
    }

    public Integer getRoleKey() {
        return RoleKey;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemester() {
        return Semester;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setBussinessType(int bussinessType) {
        BussinessType = bussinessType;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setJsonStudentsData(String jsonStudentsData) {
        JsonStudentsData = jsonStudentsData;
    }

    public void setRoleKey(Integer roleKey) {
        RoleKey = roleKey;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public int getTHAssessmentTypeDetailID() {
        return THAssessmentTypeDetailID;
    }

    /**
     * The argument is stored in THAssessmentTypeDetailID whatever the parameter is called; the
     * field reads 0 until this setter runs.
     */
    public void setTHAssessmentTypeDetailID(int TAssessmentTypeDetailID) {
        this.THAssessmentTypeDetailID = TAssessmentTypeDetailID;
    }
}
