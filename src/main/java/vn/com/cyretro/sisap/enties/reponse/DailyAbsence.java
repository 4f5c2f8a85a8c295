/*
 * Holds one absence entry for a student: the absence type, the recording-book and
 * teaching-calendar-detail IDs as ints, the student ID and full name as Strings, a section, a time
 * value and an on-time flag. Each field is set and read through its own accessor with no checks.
 */
package vn.com.cyretro.sisap.enties.reponse;

public class DailyAbsence {
    private int AbsenceType;
    private int DailyRecordingBookID;
    private String FullName;
    private int Section;
    private String StudentID;
    /**
     * TeachingCalendarDetailID is an int here but a String in DailyRecordingBook, so joining the
     * two needs a conversion.
     */
    private int TeachingCalendarDetailID;
    /**
     * Read through isAbsenceOnTime and written through setAbsenceOnTime; false until set.
     */
    private boolean IsAbsenceOnTime;

    private int Time;

    public int getAbsenceType() {
        return AbsenceType;
    }

    public int getDailyRecordingBookID() {
        return DailyRecordingBookID;
    }

    public String getFullName() {
        return FullName;
    }

    public int getSection() {
        return Section;
    }

    public String getStudentID() {
        return StudentID;
    }

    public int getTeachingCalendarDetailID() {
        return TeachingCalendarDetailID;
    }

    public boolean isAbsenceOnTime() {
        return IsAbsenceOnTime;
    }

    public void setAbsenceOnTime(boolean absenceOnTime) {
        IsAbsenceOnTime = absenceOnTime;
    }

    public void setAbsenceType(int absenceType) {
        AbsenceType = absenceType;
    }

    public void setDailyRecordingBookID(int dailyRecordingBookID) {
        DailyRecordingBookID = dailyRecordingBookID;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setSection(int section) {
        Section = section;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public void setTeachingCalendarDetailID(int teachingCalendarDetailID) {
        TeachingCalendarDetailID = teachingCalendarDetailID;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }
}
