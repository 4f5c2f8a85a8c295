package vn.com.cyretro.sisap.enties.param;

import java.util.Date;

/**
 * Saves the lesson name and programme section of a lecture in the daily recording book.
 */
public class UpdateDailyRecordingBookParam {
    private String EmployeeID;
    private int ClassID;
    private int SchoolYear;
    private Date RecordedDate;
    private int Time;
    private int Section;
    private String Lesson;
    private Integer SectionInSubjectProgram;
}
