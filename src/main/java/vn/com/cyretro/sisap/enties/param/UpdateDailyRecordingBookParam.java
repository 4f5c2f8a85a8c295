/*
 * Gathers one lecture's teacher, class, school year, date, time and section with the lesson name
 * and programme section to save, through setters only and with no checks.
 */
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
    /**
     * A boxed Integer, so the programme section can be null, while Time and Section are ints that
     * read as 0 when unset.
     */
    private Integer SectionInSubjectProgram;

    public void setEmployeeID(String employeeID) {
        this.EmployeeID = employeeID;
    }

    public void setClassID(int classID) {
        this.ClassID = classID;
    }

    public void setSchoolYear(int schoolYear) {
        this.SchoolYear = schoolYear;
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

    public void setLesson(String lesson) {
        this.Lesson = lesson;
    }

    public void setSectionInSubjectProgram(Integer sectionInSubjectProgram) {
        this.SectionInSubjectProgram = sectionInSubjectProgram;
    }
}
