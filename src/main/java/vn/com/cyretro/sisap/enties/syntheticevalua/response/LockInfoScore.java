/*
 * Holds the lock state for one subject and semester: four lock flags covering comment, completion
 * level, result evaluation and score, plus the locked object's ID, the semester number and the
 * subject name. It is Serializable so it can travel inside GetScoreManagementInfoResponse.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

import java.io.Serializable;

public class LockInfoScore implements Serializable {
    /**
     * The lock flags are ints rather than booleans, so callers compare them numerically; a flag
     * missing from the reply stays 0.
     */
    private int IsLockComment;
    private int IsLockCompleteLevel;
    private int IsLockResultEvaluation;
    private int IsLockScore;
    private int LockObjectID;
    private int Semester;
    private String SubjectName;

    public LockInfoScore() {
    }

    /**
     * The getters keep the Is prefix, as in getIsLockComment, because the fields are ints and not
     * booleans.
     */
    public int getIsLockComment() {
        return IsLockComment;
    }

    public int getIsLockCompleteLevel() {
        return IsLockCompleteLevel;
    }

    public int getIsLockResultEvaluation() {
        return IsLockResultEvaluation;
    }

    public int getIsLockScore() {
        return IsLockScore;
    }

    public int getLockObjectID() {
        return LockObjectID;
    }

    public int getSemester() {
        return Semester;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setIsLockComment(int isLockComment) {
        IsLockComment = isLockComment;
    }

    public void setIsLockCompleteLevel(int isLockCompleteLevel) {
        IsLockCompleteLevel = isLockCompleteLevel;
    }

    public void setIsLockResultEvaluation(int isLockResultEvaluation) {
        IsLockResultEvaluation = isLockResultEvaluation;
    }

    public void setIsLockScore(int isLockScore) {
        IsLockScore = isLockScore;
    }

    public void setLockObjectID(int lockObjectID) {
        LockObjectID = lockObjectID;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}
