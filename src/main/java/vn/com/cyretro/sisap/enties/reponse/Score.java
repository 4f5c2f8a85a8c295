/*
 * Mutable record pairing a student ID and full name with a float score; an unset score reads as
 * 0.0, which cannot be told apart from a real zero.
 */
package vn.com.cyretro.sisap.enties.reponse;

public class Score {

    private  String FullName;
    private float Score;
    private  String StudentID;

    public String getFullName() {
        return FullName;
    }

    public float getScore() {
        return Score;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setScore(float score) {
        Score = score;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
