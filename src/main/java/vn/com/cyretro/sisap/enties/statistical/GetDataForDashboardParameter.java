/*
 * Carries the filter values for a dashboard data request: class, grade, subject and student IDs,
 * school year, semester, a type code and a LoadData string. It has only the default constructor,
 * so a caller builds it through the setters. Any field left unset stays 0 or null.
 */
package vn.com.cyretro.sisap.enties.statistical;

public class GetDataForDashboardParameter {
    private int ClassID;
    private int GradeID;
    private String LoadData;
    private int SchoolYear;
    private int Semester;
    /**
     * StudentID is a String, while the class, grade and subject IDs are all ints.
     */
    private String StudentID;
    private int SubjectID;
    private int Type;

    public int getClassID() {
        return ClassID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getLoadData() {
        return LoadData;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSemester() {
        return Semester;
    }

    public String getStudentID() {
        return StudentID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public int getType() {
        return Type;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setLoadData(String loadData) {
        LoadData = loadData;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setType(int type) {
        Type = type;
    }
}
