/*
 * Holds a student ID, score, rating and comment for a score update.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.param;

public class UpdateScoreStudent {
    private String StudentID;
    /**
     * Score is a primitive float, unlike the Float in StudentEvaluateBySubjectParam, so an unset
     * score reads 0.0 and cannot be told apart from a real zero.
     */
    private float Score;
    private int Rating;
    private String Comment;

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setScore(float score) {
        Score = score;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public String getStudentID() {
        return StudentID;
    }

    public float getScore() {
        return Score;
    }

    public int getRating() {
        return Rating;
    }

    public String getComment() {
        return Comment;
    }
}
