/*
 * Declares the Realm accessor pairs for one lesson record. The record holds identifiers for the
 * book, employee, class, subject and sub-subject, plus the semester, school year, section and day
 * data. It also keeps boolean flags for daily score, comment, record book and absence. Each field
 * has a realmGet$ method to read it and a realmSet$ method to write it.
 */
package io.realm;

public interface t3_2 {
    String realmGet$DailyRecordBookID();

    void realmSet$DailyRecordBookID(String DailyRecordBookID);

    /**
     * Date and TeachingDate are Strings, so callers must parse them before comparing dates.
     */
    String realmGet$Date();

    void realmSet$Date(String Date);

    int realmGet$Semester();

    void realmSet$Semester(int Semester);

    int realmGet$SchoolYear();

    void realmSet$SchoolYear(int SchoolYear);

    /**
     * EmployeeID is a String, while ClassID, SubjectID and SubSubjectID are ints.
     */
    String realmGet$EmployeeID();

    void realmSet$EmployeeID(String EmployeeID);

    /**
     * SectionInSubjectProgram is a separate int from Section below, so callers must set each on
     * its own.
     */
    int realmGet$SectionInSubjectProgram();

    void realmSet$SectionInSubjectProgram(int SectionInSubjectProgram);

    String realmGet$ClassName();

    void realmSet$ClassName(String ClassName);

    int realmGet$SubjectID();

    void realmSet$SubjectID(int SubjectID);

    String realmGet$SubjectName();

    void realmSet$SubjectName(String SubjectName);

    int realmGet$SubSubjectID();

    void realmSet$SubSubjectID(int SubSubjectID);

    String realmGet$Lesson();

    void realmSet$Lesson(String Lesson);

    int realmGet$TeachingCalendarDetailID();

    void realmSet$TeachingCalendarDetailID(int TeachingCalendarDetailID);

    int realmGet$DayInWeek();

    void realmSet$DayInWeek(int DayInWeek);

    String realmGet$TeachingDate();

    void realmSet$TeachingDate(String TeachingDate);

    int realmGet$EvaluateMethod();

    void realmSet$EvaluateMethod(int EvaluateMethod);

    /**
     * Each daily flag is its own boolean, so any combination of them can be true at once.
     */
    boolean realmGet$IsDailyScore();

    void realmSet$IsDailyScore(boolean IsDailyScore);

    boolean realmGet$IsDailyComment();

    void realmSet$IsDailyComment(boolean IsDailyComment);

    int realmGet$Section();

    void realmSet$Section(int Section);

    String realmGet$Description();

    void realmSet$Description(String Description);

    int realmGet$ClassID();

    void realmSet$ClassID(int ClassID);

    int realmGet$Time();

    void realmSet$Time(int Time);

    int realmGet$Type();

    void realmSet$Type(int Type);

    boolean realmGet$IsDailyRecordBook();

    void realmSet$IsDailyRecordBook(boolean IsDailyRecordBook);

    boolean realmGet$IsDailyAbsence();

    void realmSet$IsDailyAbsence(boolean IsDailyAbsence);
}
