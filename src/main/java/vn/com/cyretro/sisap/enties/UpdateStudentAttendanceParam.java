/*
 * Carries a decision on a leave registration: the registration ID, the school year, a status code
 * and a rejection reason.
 */
package vn.com.cyretro.sisap.enties;

/**
 * Fields are public and also have setters, so callers can write them either way with the same
 * effect.
 */
public class UpdateStudentAttendanceParam {

    /**
     * ID lịch nghỉ
     */
    public int RegisterID;
    /**
     * Năm học
     */
    public int SchoolYear;

    /**
     * Trạng thái nghỉ phép
     */
    public int Status;

    /**
     * Lý do từ chối
     */
    public String RejectionReason;

    public int getRegisterID() {
        return RegisterID;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    /**
     * Raw int status code; no allowed values are checked here, and it reads 0 when unset.
     */
    public int getStatus() {
        return Status;
    }

    public String getRejectionReason() {
        return RejectionReason;
    }

    public void setRegisterID(int registerID) {
        RegisterID = registerID;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setStatus(int status) {
        Status = status;
    }

    /**
     * Left null unless set.
     */
    public void setRejectionReason(String rejectionReason) {
        RejectionReason = rejectionReason;
    }
}
