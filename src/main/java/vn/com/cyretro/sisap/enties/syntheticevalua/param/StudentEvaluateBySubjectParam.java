/*
 * Holds one student's evaluation for a subject: a student ID, an optional score, a rating int and
 * a comment string.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class StudentEvaluateBySubjectParam {
    private String StudentID;
    /**
     * Score is a boxed Float, so an absent score stays distinct from 0.0; unboxing a null Score
     * into a float throws NullPointerException.
     */
    private Float Score;
    private int Rating;
    private String Comment;

    public String getComment() {
        return Comment;
    }

    public int getRating() {
        return Rating;
    }

    /**
     * Returns null when Score was never set or was set to null.
     */
    public Float getScore() {
        return Score;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public void setScore(Float score) {
        Score = score;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }
}
