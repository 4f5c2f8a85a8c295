/*
 * Carries what a group notification about a periodic summary needs: a notification type code, plus
 * class, school year, semester and subject as ints, plus subject and teacher names as strings.
 * Every field is set and read independently, so the names are not derived from the IDs and can
 * disagree with them.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class PushNotifyGroupStudentPeriodicSummaryParam {
    private int BusinessNotifyType;

    private int ClassID;

    private int SchoolYear;

    private int Semester;

    /**
     * The field and its accessors are spelled SubjecID, so code that reads the subject ID must
     * call getSubjecID and setSubjecID.
     */
    private int SubjecID;

    private String SubjectName;

    private String TeacherName;

    public int getBusinessNotifyType() {
        return BusinessNotifyType;
    }

    public int getClassID() {
        return ClassID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemester() {
        return Semester;
    }

    public int getSubjecID() {
        return SubjecID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setBusinessNotifyType(int businessNotifyType) {
        BusinessNotifyType = businessNotifyType;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setSubjecID(int subjecID) {
        SubjecID = subjecID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }
}
