/*
 * Holds one subject slot of a timetable as a Realm-persisted object. It stores the subject and
 * teacher name, the slot numbers (time, section, type, classroom type), text labels, and the
 * section's start and end instants. Every field has a plain getter and setter pair, and TimeTable
 * groups these objects into a list.
 */
package vn.com.cyretro.sisap.enties.news;

import io.realm.RealmObject;

import java.util.Date;

/**
 * Tên môn học trong thời khóa biểu
 *
 */
public class SessionSubject extends RealmObject {
    private String EmployeeID;
    private int Time;
    private int Section;
    private int Type;
    private int ClassRoomType;
    private String TimeName;
    private String SubjectName;
    private String FullName;
    /**
     * Date is a String here, unlike the two section bounds below, which use java.util.Date; in
     * those type positions the name still refers to the imported class, not this field.
     */
    private String Date;
    private String SessionName;
    private String Note;
    private Date StartTimeSection;
    private Date EndTimeSection;
    /**
     * No-argument constructor, which Realm needs to create instances; every field starts null or
     * zero.
     */
    public SessionSubject() {
    }

    /**
     * Sets only the subject and teacher names; the slot numbers stay 0 and the other references
     * stay null.
     */
    public SessionSubject(String subject, String teacherName) {
        SubjectName = subject;
        FullName = teacherName;
    }

    public int getClassRoomType() {
        return ClassRoomType;
    }

    public void setClassRoomType(int classRoomType) {
        ClassRoomType = classRoomType;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }
    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }
    public int getTime() {
        return Time;
    }
    public void setTime(int time) {
        Time = time;
    }
    public String getTimeName() {
        return TimeName;
    }
    public void setTimeName(String timeName) {
        TimeName = timeName;
    }
    public String getSubjectName() {
        return SubjectName;
    }
    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }
    public String getFullName() {
        return FullName;
    }
    public void setFullName(String teacherName) {
        FullName = teacherName;
    }
    public String getDate() {
        return Date;
    }
    public void setDate(String date) {
        Date = date;
    }
    public String getSessionName() {
        return SessionName;
    }
    public void setSessionName(String sessionName) {
        SessionName = sessionName;
    }
    public String getNote() {
        return Note;
    }
    public void setNote(String note) {
        Note = note;
    }
    public int getType() {
        return Type;
    }
    public void setType(int type) {
        Type = type;
    }

    public int getSection() {
        return Section;
    }

    public void setSection(int section) {
        Section = section;
    }

    public Date getStartTimeSection() {
        return StartTimeSection;
    }

    public void setStartTimeSection(Date startTimeSection) {
        StartTimeSection = startTimeSection;
    }

    public Date getEndTimeSection() {
        return EndTimeSection;
    }

    public void setEndTimeSection(Date endTimeSection) {
        EndTimeSection = endTimeSection;
    }

    /**
     * Alias of getSubjectName and setSubjectName: both pairs read and write the same SubjectName
     * field, so a change through one is seen by the other.
     */
    public String getSubject() {
        return SubjectName;
    }

    public void setSubject(String subject) {
        SubjectName = subject;
    }
}
