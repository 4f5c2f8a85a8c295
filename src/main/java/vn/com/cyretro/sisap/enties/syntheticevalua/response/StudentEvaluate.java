/*
 * Holds one student's evaluation row: ID and name, class status, grade, completion level, request
 * type, result evaluation, recommendation and reward text, and four yes/no flags for comment,
 * exemption, finish and level-up. It is a plain Serializable bean with no logic.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

import java.io.Serializable;

public class StudentEvaluate implements Serializable {


    /**
     * Field names are capitalized without annotations, so a name-based mapper binds keys such as
     * "IsLevelUp" exactly as spelled here; renaming a field changes its key.
     */
    private int ClassStudentStatus;
    private int CompleteLevelID;
    /**
     * The boolean accessors drop the Is prefix: field IsComment is read by isComment() and written
     * by setComment(), and Exempt, Finish and LevelUp follow the same pattern.
     */
    private boolean IsComment;
    private boolean IsExempt;
    private boolean IsFinish;
    private boolean IsLevelUp;
    private int GradeID;
    private String Recomment;
    private int RequestType;
    /**
     * Boxed Integer, unlike the other numeric fields, so it is null when no result is set;
     * assigning it to an int without a null check throws NullPointerException.
     */
    private Integer ResultEvaluation;
    private String Reward;
    private String StudentID;
    private String StudentName;

    public StudentEvaluate() {
    }

    public int getClassStudentStatus() {
        return ClassStudentStatus;
    }

    public int getCompleteLevelID() {
        return CompleteLevelID;
    }

    public int getGradeID() {
        return GradeID;
    }

    public String getRecomment() {
        return Recomment;
    }

    public int getRequestType() {
        return RequestType;
    }

    public Integer getResultEvaluation() {
        return ResultEvaluation;
    }

    public String getReward() {
        return Reward;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public boolean isComment() {
        return IsComment;
    }

    public boolean isExempt() {
        return IsExempt;
    }

    public boolean isFinish() {
        return IsFinish;
    }

    public boolean isLevelUp() {
        return IsLevelUp;
    }

    public void setClassStudentStatus(int classStudentStatus) {
        ClassStudentStatus = classStudentStatus;
    }

    public void setComment(boolean comment) {
        IsComment = comment;
    }

    public void setCompleteLevelID(int completeLevelID) {
        CompleteLevelID = completeLevelID;
    }

    public void setExempt(boolean exempt) {
        IsExempt = exempt;
    }

    public void setFinish(boolean finish) {
        IsFinish = finish;
    }

    public void setGradeID(int gradeID) {
        GradeID = gradeID;
    }

    public void setLevelUp(boolean levelUp) {
        IsLevelUp = levelUp;
    }

    public void setRecomment(String recomment) {
        Recomment = recomment;
    }

    public void setRequestType(int requestType) {
        RequestType = requestType;
    }

    public void setResultEvaluation(Integer resultEvaluation) {
        ResultEvaluation = resultEvaluation;
    }

    public void setReward(String reward) {
        Reward = reward;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }
}
