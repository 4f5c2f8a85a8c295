/*
 * Holds one school year's settings: the year number, status and current step, the semester start
 * dates and end date as strings, and two flags, all behind plain accessors and Serializable.
 */
package vn.com.cyretro.sisap.enties;

import java.io.Serializable;

public class SchoolYearInfo implements Serializable {
    private int CurrentStep;
    /**
     * Dates are kept as raw strings; no format is parsed or enforced here, so callers must agree
     * on one.
     */
    private String EndDate;
    /**
     * The boolean accessors drop the Is prefix: isDetailByGrade with setDetailByGrade, and
     * isRecorded with setRecorded.
     */
    private boolean IsDetailByGrade;
    private boolean IsRecorded;
    /**
     * Plain int year that reads as 0 when unset.
     */
    private int SchoolYear;
    private String SemesterIIStartDate;
    private String SemesterIStartDate;
    private int Status;

    public int getCurrentStep() {
        return this.CurrentStep;
    }

    public String getEndDate() {
        return this.EndDate;
    }

    public int getSchoolYear() {
        return this.SchoolYear;
    }

    public String getSemesterIIStartDate() {
        return this.SemesterIIStartDate;
    }

    public String getSemesterIStartDate() {
        return this.SemesterIStartDate;
    }

    public int getStatus() {
        return this.Status;
    }

    public boolean isDetailByGrade() {
        return this.IsDetailByGrade;
    }

    public boolean isRecorded() {
        return this.IsRecorded;
    }

    public void setCurrentStep(int value) {
        this.CurrentStep = value;
    }

    public void setDetailByGrade(boolean value) {
        this.IsDetailByGrade = value;
    }

    public void setEndDate(String value) {
        this.EndDate = value;
    }

    public void setRecorded(boolean value) {
        this.IsRecorded = value;
    }

    public void setSchoolYear(int value) {
        this.SchoolYear = value;
    }

    public void setSemesterIIStartDate(String value) {
        this.SemesterIIStartDate = value;
    }

    public void setSemesterIStartDate(String value) {
        this.SemesterIStartDate = value;
    }

    public void setStatus(int value) {
        this.Status = value;
    }
}
