/*
 * Carries a student ID string with class, school year and semester ints. The object can be built
 * empty and filled by setters, or filled in one step by the four-argument constructor.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class GetTHSubjectListBySemesterForTeacherParam {
    private String StudentID;
    private int ClassID;
    private int SchoolYear;
    private int Semester;

    public int getClassID() {
        return ClassID;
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

    public void setClassID(int classID) {
        ClassID = classID;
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

    /**
     * Leaves StudentID null and the three ints at 0 until setters are called.
     */
    public GetTHSubjectListBySemesterForTeacherParam() {
    }

    /**
     * Arguments are stored in the order given: for example ("S1", 5, 7, 1) gives StudentID S1,
     * ClassID 5, SchoolYear 7 and Semester 1.
     */
    public GetTHSubjectListBySemesterForTeacherParam(String studentID, int classID, int schoolYear, int semester) {
        StudentID = studentID;
        ClassID = classID;
        SchoolYear = schoolYear;
        Semester = semester;
    }
}
