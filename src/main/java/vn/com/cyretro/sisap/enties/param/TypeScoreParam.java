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
    private int SubSubjectID;
    private int Semester;
    private int SchoolYear;
    private int State;
    private Double Score;
    private int ScoreType;
    private int ScoreIndex;
    private Date RecordedDate;
    private int Time;
    private int Section;
    private boolean DailyRecordingBook;
}
