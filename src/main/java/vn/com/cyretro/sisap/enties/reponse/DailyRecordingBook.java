/*
 * Holds one entry of a daily recording book: the class, subject and sub-subject, the teaching date
 * and calendar-detail ID, the section and time values, a rank with its name, two teacher comments
 * and a flag. Accessors store and return values as given without parsing or validation, and
 * TeachingDate stays a String that is never turned into a date here.
 */
package vn.com.cyretro.sisap.enties.reponse;

public class DailyRecordingBook {
    /**
     * ClassID is an int here, while Childrent keeps ClassID as a String.
     */
    private int ClassID;
    private String ClassName;
    /**
     * DailyRecordBookID is a String while DailyAbsence keeps DailyRecordingBookID as an int.
     */
    private String DailyRecordBookID;
    private String EmployeeID;
    private String Lesson;
    /**
     * Rank is an Integer, so unlike the int fields it can be null; unboxing a null from getRank
     * into an int throws NullPointerException.
     */
    private Integer Rank;
    /**
     * RankName is independent of Rank; setting one does not change the other.
     */
    private String RankName;
    private int Section;
    private int Time;
    private int SectionInSubjectProgram;

    /**
     * TeachingCalendarDetailID is a String here though DailyAbsence holds the same name as an int.
     */
    private String TeachingCalendarDetailID;
    private String TeachingDate;
    private int SubjectID;
    private String SubjectName;

    /**
     * TeacherCommentMobile and TeacherComment are separate values; nothing copies one into the
     * other.
     */
    private String TeacherCommentMobile;
    private String TeacherComment;
    /**
     * Read through isDailyRecordBook and written through setDailyRecordBook; false until set.
     */
    private boolean IsDailyRecordBook;
    /**
     * SubSubjectID defaults to 0 when not set, the same as SubjectID.
     */
    private int SubSubjectID;
    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getDailyRecordBookID() {
        return DailyRecordBookID;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public String getLesson() {
        return Lesson;
    }

    public Integer getRank() {
        return Rank;
    }

    public String getRankName() {
        return RankName;
    }

    public int getSection() {
        return Section;
    }

    public int getSectionInSubjectProgram() {
        return SectionInSubjectProgram;
    }

    public String getTeachingCalendarDetailID() {
        return TeachingCalendarDetailID;
    }

    public String getTeachingDate() {
        return TeachingDate;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setDailyRecordBookID(String dailyRecordBookID) {
        DailyRecordBookID = dailyRecordBookID;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setLesson(String lesson) {
        Lesson = lesson;
    }

    public void setRank(Integer rank) {
        Rank = rank;
    }

    public void setRankName(String rankName) {
        RankName = rankName;
    }

    public void setSection(int section) {
        Section = section;
    }

    public void setSectionInSubjectProgram(int sectionInSubjectProgram) {
        SectionInSubjectProgram = sectionInSubjectProgram;
    }

    public void setTeachingCalendarDetailID(String teachingCalendarDetailID) {
        TeachingCalendarDetailID = teachingCalendarDetailID;
    }

    public void setTeachingDate(String teachingDate) {
        TeachingDate = teachingDate;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public int getTime() {
        return Time;
    }

    public void setTime(int time) {
        Time = time;
    }

    public String getTeacherCommentMobile() {
        return TeacherCommentMobile;
    }

    public void setTeacherCommentMobile(String teacherCommentMobile) {
        TeacherCommentMobile = teacherCommentMobile;
    }

    public String getTeacherComment() {
        return TeacherComment;
    }

    public void setTeacherComment(String teacherComment) {
        TeacherComment = teacherComment;
    }

    public boolean isDailyRecordBook() {
        return IsDailyRecordBook;
    }

    public void setDailyRecordBook(boolean dailyRecordBook) {
        IsDailyRecordBook = dailyRecordBook;
    }

    public int getSubSubjectID() {
        return SubSubjectID;
    }

    public void setSubSubjectID(int subSubjectID) {
        SubSubjectID = subSubjectID;
    }
}
