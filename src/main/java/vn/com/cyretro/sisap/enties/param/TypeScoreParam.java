/*
 * Collects one score entry as seventeen private fields, each filled only through its own setter;
 * there are no getters and no checks, so any field whose setter is skipped keeps its default: null
 * for the object fields, 0 for the ints and false for the boolean.
 */
package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

/**
 * One score typed for a student: the score, its type and position, and the subject, class,
 * semester and teacher it belongs to. DailyRecordingBook marks a score entered from the lecture
 * book, with the lesson's time, section and sub-subject.
 */
public class TypeScoreParam {
    private String EmployeeID;
    private String StudentID;
    private String FullName;
    private int ClassID;
    private int SubjectID;
    private String SubjectName;
    /**
     * SubSubjectID, Time and Section are ints, so for a score not entered from the lecture book,
     * where these setters may be skipped, they read as 0 rather than absent.
     */
    private int SubSubjectID;
    private int Semester;
    private int SchoolYear;
    private int State;
    /**
     * Score is a boxed Double and may be null for no score, unlike ScoreType and ScoreIndex, which
     * are ints.
     */
    private Double Score;
    private int ScoreType;
    private int ScoreIndex;
    /**
     * Only the Date reference is kept, so changing the passed Date object later also changes this
     * entry.
     */
    private Date RecordedDate;
    private int Time;
    private int Section;
    /**
     * Defaults to false, so an entry counts as not coming from the lecture book unless
     * setDailyRecordingBook(true) is called.
     */
    private boolean DailyRecordingBook;

    public void setEmployeeID(String employeeID) {
        this.EmployeeID = employeeID;
    }

    public void setStudentID(String studentID) {
        this.StudentID = studentID;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public void setClassID(int classID) {
        this.ClassID = classID;
    }

    public void setSubjectID(int subjectID) {
        this.SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        this.SubjectName = subjectName;
    }

    public void setSubSubjectID(int subSubjectID) {
        this.SubSubjectID = subSubjectID;
    }

    public void setSemester(int semester) {
        this.Semester = semester;
    }

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
    }

    public void setState(int state) {
        this.State = state;
    }

    public void setScore(Double score) {
        this.Score = score;
    }

    public void setScoreType(int scoreType) {
        this.ScoreType = scoreType;
    }

    public void setScoreIndex(int scoreIndex) {
        this.ScoreIndex = scoreIndex;
    }

    public void setRecordedDate(Date recordedDate) {
        this.RecordedDate = recordedDate;
    }

    public void setTime(int time) {
        this.Time = time;
    }

    public void setSection(int section) {
        this.Section = section;
    }

    public void setDailyRecordingBook(boolean dailyRecordingBook) {
        this.DailyRecordingBook = dailyRecordingBook;
    }
}
