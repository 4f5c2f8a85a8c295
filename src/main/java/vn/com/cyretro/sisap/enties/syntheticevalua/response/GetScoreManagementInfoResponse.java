/*
 * Holds a score-management reply: a result ID, a message, the subject name, the locked object's ID
 * and type, and a nested LockInfoScore with the lock flags. The class is Serializable and so is
 * LockInfoScore, so the whole object, nested lock info included, can go through Java
 * serialization.
 */
package vn.com.cyretro.sisap.enties.syntheticevalua.response;

import java.io.Serializable;

public class GetScoreManagementInfoResponse implements Serializable {

    private String GetResultID;
    private LockInfoScore LockInfo;
    private int LockObjectID;
    private int LockObjectType;
    private String Message;
    private String SubjectName;

    public GetScoreManagementInfoResponse() {
    }

    public String getGetResultID() {
        return GetResultID;
    }

    public LockInfoScore getLockInfo() {
        return LockInfo;
    }

    public int getLockObjectID() {
        return LockObjectID;
    }

    public int getLockObjectType() {
        return LockObjectType;
    }

    public String getMessage() {
        return Message;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setGetResultID(String getResultID) {
        GetResultID = getResultID;
    }

    public void setLockInfo(LockInfoScore lockInfo) {
        LockInfo = lockInfo;
    }

    public void setLockObjectID(int lockObjectID) {
        LockObjectID = lockObjectID;
    }

    public void setLockObjectType(int lockObjectType) {
        LockObjectType = lockObjectType;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
}
