/*
 * Bundles a student ID string with integer class, semester and subject IDs, each with a plain
 * getter and setter and no checks; StudentID reads null and the ints read 0 until set.
 */
package vn.com.cyretro.sisap.enties.study;

public class StatisticStudyPresParam {
    private String StudentID;
    private int ClassID;
    private int Semester;
    private int SubjectID;

    public int getClassID() {
        return ClassID;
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

    public void setClassID(int classID) {
        ClassID = classID;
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
}
