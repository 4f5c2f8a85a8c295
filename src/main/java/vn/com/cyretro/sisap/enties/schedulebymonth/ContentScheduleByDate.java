/*
 * Holds one entry of a date's schedule: a subject and teacher at a numeric position, an optional
 * note and session name, and a holiday flag. It is a plain mutable holder. Each constructor fills
 * only the fields it takes and leaves the rest null, zero or false, and any field can be changed
 * later through its setter.
 */
package vn.com.cyretro.sisap.enties.schedulebymonth;

public class ContentScheduleByDate {
    private String subjectName;
    private String teacherName;
    private String Note;
    private String SessionName;
    private int position;
    /**
     * Starts false and is set only by the four-argument constructor or by setHoliday.
     */
    private boolean isHoliday;

    public ContentScheduleByDate() {

    }

    public String getNote() {
        return Note;
    }

    public int getPosition() {
        return position;
    }

    public String getSessionName() {
        return SessionName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public boolean isHoliday() {
        return isHoliday;
    }

    /**
     * The accessors are named setHoliday and isHoliday, not after the field name isHoliday.
     */
    public void setHoliday(boolean holiday) {
        isHoliday = holiday;
    }

    public void setNote(String note) {
        Note = note;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSessionName(String sessionName) {
        SessionName = sessionName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    /**
     * Sets only the subject name, so teacher, note and session name stay null and position stays
     * 0.
     */
    public ContentScheduleByDate(String subject) {
        this.subjectName = subject;
    }

    /**
     * Leaves isHoliday false and both note and session name null.
     */
    public ContentScheduleByDate(int position, String subjectName, String teacherName) {
        this.position = position;
        this.subjectName = subjectName;
        this.teacherName = teacherName;
    }

    public ContentScheduleByDate(int position, String subjectName, String teacherName, boolean isHoliday) {
        this.position = position;
        this.subjectName = subjectName;
        this.teacherName = teacherName;
        this.isHoliday = isHoliday;
    }
}
