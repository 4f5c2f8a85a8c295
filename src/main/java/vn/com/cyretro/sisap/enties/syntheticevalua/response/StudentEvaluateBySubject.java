/*
 * Holds one student's evaluation in a single subject: ID and name, class status, request type,
 * score, rating, comment and exemption, plus an input-score flag, a change flag and a capacity
 * type.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

import java.io.Serializable;

public class StudentEvaluateBySubject implements Serializable {

    private int ClassStudentStatus;
    private String Comment;
    /**
     * IsExempt is an int, and its getter isExempt also returns int, so callers compare the number
     * rather than test it as a boolean.
     */
    private int IsExempt;
    private boolean IsInputScore;
    private int Rating;
    private int RequestType;
    /**
     * Boxed Float, so a student with no score holds null; unboxing it to float without a check
     * throws NullPointerException.
     */
    private Float Score;
    private String StudentID;
    private String StudentName;
    /**
     * isChange and capacityType start in lower case, unlike the other fields, so a name-based
     * mapper looks for keys with exactly that casing.
     */
    private boolean isChange;
    private int capacityType;

    public StudentEvaluateBySubject() {
    }

    public int getCapacityType() {
        return capacityType;
    }

    public int getClassStudentStatus() {
        return ClassStudentStatus;
    }

    public String getComment() {
        return Comment;
    }

    public int getRating() {
        return Rating;
    }

    public int getRequestType() {
        return RequestType;
    }

    public Float getScore() {
        return Score;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public boolean isChange() {
        return isChange;
    }

    public int isExempt() {
        return IsExempt;
    }

    public boolean isInputScore() {
        return IsInputScore;
    }

    public void setCapacityType(int capacityType) {
        this.capacityType = capacityType;
    }


    public void setChange(boolean change) {
        isChange = change;
    }

    public void setClassStudentStatus(int classStudentStatus) {
        ClassStudentStatus = classStudentStatus;
    }

    public void setComment(String comment) {
        Comment = comment;
    }

    public void setExempt(int exempt) {
        IsExempt = exempt;
    }

    public void setInputScore(boolean inputScore) {
        IsInputScore = inputScore;
    }

    public void setRating(int rating) {
        Rating = rating;
    }

    public void setRequestType(int requestType) {
        RequestType = requestType;
    }

    public void setScore(Float score) {
        Score = score;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }
}
