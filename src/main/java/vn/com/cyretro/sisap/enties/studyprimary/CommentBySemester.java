/*
 * Realm-persisted record of one student's result in one subject for one semester, holding a
 * rating, a comment and an optional score, read and written only through plain accessors.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import io.realm.RealmObject;

public class CommentBySemester extends RealmObject {
    private int SubjectID;//Mã môn học
    private int Semester;//Học kỳ;
    /**
     * Primitive int, so a record whose rating was never set reads 0.
     */
    private int Rating;
    private String Comment;
    private String StudentID;
    /**
     * Boxed Double rather than double, so a record can hold no score at all; unboxing it into a
     * primitive needs a null check first.
     */
    private Double Score;//Điểm

    public String getComment() {
        return Comment;
    }

    public int getRating() {
        return Rating;
    }

    public Double getScore() {
        return Score;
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

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public void setScore(Double score) {
        Score = score;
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
