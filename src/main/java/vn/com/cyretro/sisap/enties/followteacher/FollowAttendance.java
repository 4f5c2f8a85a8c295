/*
 * Carries one attendance request record: who created and modified it, the student's and parent's
 * names, a nickname, a reason, start and end dates, a numeric status and register id, plus a local
 * index and a modeAccept string. Dates are plain strings. Each value goes in and comes out
 * unchanged through its setter and getter, with no parsing or validation.
 */
package vn.com.cyretro.sisap.enties.followteacher;

public class FollowAttendance {
    /**
     * The field names start with a capital letter, unlike the getters and setter parameters, so
     * any reflection-based mapping by field name sees these capitalized spellings.
     */
    private String CreatedBy;
    private String CreatedDate;
    private String EndDate;
    private String FullName;
    private boolean IsNew;
    private String ModifiedBy;
    private String ModifiedDate;
    private String NickName;
    private String ParentFullName;
    private String Reason;
    private int RegisterID;
    private String StartDate;
    /**
     * There is no range check here; setStatus keeps any int it is given.
     */
    private int Status;
    private String StudentID;
    private String UserId;
    private String modeAccept;
    private int index;
    /**
     * This is the only constructor, so every instance needs an index up front; all other fields
     * start null, 0 or false until their setters run.
     */
    public FollowAttendance(int i){
        this.index = i;
    }
    public String getModeAccept() {
        return modeAccept;
    }
    public void setModeAccept(String modeAccept) {
        this.modeAccept = modeAccept;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getFullName() {
        return FullName;
    }

    /**
     * Reads the IsNew field; the bean-style pair isNew and setNew expose it under the property
     * name "new", not "IsNew".
     */
    public boolean isNew() {
        return IsNew;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getModifiedDate() {
        return ModifiedDate;
    }

    public String getNickName() {
        return NickName;
    }

    public String getParentFullName() {
        return ParentFullName;
    }

    public String getReason() {
        return Reason;
    }

    public int getRegisterID() {
        return RegisterID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public int getStatus() {
        return Status;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getUserId() {
        return UserId;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setNew(boolean aNew) {
        IsNew = aNew;
    }

    public void setModifiedBy(String modifiedBy) {
        ModifiedBy = modifiedBy;
    }

    public void setModifiedDate(String modifiedDate) {
        ModifiedDate = modifiedDate;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setParentFullName(String parentFullName) {
        ParentFullName = parentFullName;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setRegisterID(int registerID) {
        RegisterID = registerID;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
