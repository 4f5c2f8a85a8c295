/*
 * Carries a synthetic evaluation update for one class, school year and semester, with the
 * students' data as one JSON string and the user ID as text.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class UpdateSyntheticEvaluateForTeacherParam {
    private int ClassID;

    /**
     * Already-serialized text: the caller builds the JSON, and this class never parses or checks
     * it. It is null until set.
     */
    private String JsonStudents;

    private int SchoolYear;

    private int Semester;

    private String UserID;

    public int getClassID() {
        return ClassID;
    }

    public String getJsonStudents() {
        return JsonStudents;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemester() {
        return Semester;
    }

    public String getUserID() {
        return UserID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setJsonStudents(String jsonStudents) {
        JsonStudents = jsonStudents;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
