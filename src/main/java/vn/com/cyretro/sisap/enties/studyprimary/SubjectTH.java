/*
 * Realm-persisted row for one subject's result, holding its identity, a textual score, an
 * exemption flag, a rating and a comment. It has no primary key, so the same subject ID may appear
 * in many rows.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import io.realm.RealmObject;

public class SubjectTH extends RealmObject {
    private int SubjectID;//Mã môn học
    private String SubjectName;
    /**
     * Stored as a String, unlike the Double score in CommentBySemester, so numeric use needs
     * parsing that handles null or non-numeric text.
     */
    private String Score;//Điểm
    private boolean IsExempt;//Cờ miễn
    private int Rating;
    private String Comment;

    public String getComment() {
        return Comment;
    }

    public int getRating() {
        return Rating;
    }

    public String getScore() {
        return Score;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public boolean isExempt() {
        return IsExempt;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setExempt(boolean exempt) {
        IsExempt = exempt;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public void setScore(String score) {
        Score = score;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    /**
     * Leaves IsExempt false and Comment null.
     */
    public SubjectTH(int subjectID, String subjectName, String score, int rating) {
        SubjectID = subjectID;
        SubjectName = subjectName;
        Score = score;
        Rating = rating;
    }

    public SubjectTH() {
    }
}
