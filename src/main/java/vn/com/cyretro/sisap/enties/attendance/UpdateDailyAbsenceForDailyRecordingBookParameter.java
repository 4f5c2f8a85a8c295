/*
 * Holds the values of one daily absence update: the date, class, school year, section, time,
 * subject and sub-subject numbers, teacher, device identifier and lesson text. It also holds two
 * student ID strings, one for absent students and one for late students. Fields are reached only
 * through plain accessors with no validation, so unset numbers stay zero and unset strings and the
 * date stay null.
 */
package vn.com.cyretro.sisap.enties.attendance;

import java.util.Date;

public class UpdateDailyAbsenceForDailyRecordingBookParameter {
    /**
     * setAbsenceDate stores the caller's Date reference, so later edits to that object change this
     * value too.
     */
    private Date AbsenceDate;
    /**
     * One String; nothing in this class splits or joins several student IDs, so any packing of
     * many students into it is left to the caller.
     */
    private String AbsenceStudentID;
    private int ClassID;
    /**
     * Kept apart from AbsenceStudentID; nothing here stops the same student from appearing in
     * both.
     */
    private String LateStudentID;
    /**
     * Lesson is text while Section and Time are ints; nothing here ties the three together or
     * checks that they agree.
     */
    private String Lesson;
    private int SchoolYear;
    private int Section;
    private int SectionSubjectProgram;
    private int SubSubjectID;
    private int SubjectID;
    private String TeacherID;
    private int Time;
    /**
     * Stored exactly as given; null unless setUidDevice is called.
     */
    private String UidDevice;

    public Date getAbsenceDate() {
        return AbsenceDate;
    }

    public String getAbsenceStudentID() {
        return AbsenceStudentID;
    }

    public int getClassID() {
        return ClassID;
    }

    public String getLateStudentID() {
        return LateStudentID;
    }

    public String getLesson() {
        return Lesson;
    }

    public int getSchoolYear() {
        return SchoolYear;
    }

    public int getSection() {
        return Section;
    }

    public int getSectionSubjectProgram() {
        return SectionSubjectProgram;
    }

    public int getSubSubjectID() {
        return SubSubjectID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public int getTime() {
        return Time;
    }

    public String getUidDevice() {
        return UidDevice;
    }

    public void setAbsenceDate(Date absenceDate) {
        AbsenceDate = absenceDate;
    }

    public void setAbsenceStudentID(String absenceStudentID) {
        AbsenceStudentID = absenceStudentID;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setLateStudentID(String lateStudentID) {
        LateStudentID = lateStudentID;
    }

    public void setLesson(String lesson) {
        Lesson = lesson;
    }

    public void setSchoolYear(int schoolYear) {
        SchoolYear = schoolYear;
    }

    public void setSection(int section) {
        Section = section;
    }

    public void setSectionSubjectProgram(int sectionSubjectProgram) {
        SectionSubjectProgram = sectionSubjectProgram;
    }

    public void setSubSubjectID(int subSubjectID) {
        SubSubjectID = subSubjectID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public void setTime(int time) {
        Time = time;
    }

    public void setUidDevice(String uidDevice) {
        UidDevice = uidDevice;
    }
}
