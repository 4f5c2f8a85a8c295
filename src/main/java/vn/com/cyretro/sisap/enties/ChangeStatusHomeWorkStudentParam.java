/*
 * Pairs a homework id with a student id as one parameter object, and both strings stay null until
 * set.
 */
package vn.com.cyretro.sisap.enties;

public class ChangeStatusHomeWorkStudentParam {
    private String HomeWorkID;
    private String StudentID;

    public String getHomeWorkID() {
        return HomeWorkID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setHomeWorkID(String homeWorkID) {
        HomeWorkID = homeWorkID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
