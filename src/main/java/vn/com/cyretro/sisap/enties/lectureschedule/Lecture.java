/*
 * Stores one lecture entry of 24 fields: class, subject, lesson, dates kept as strings, four daily
 * flags and several integer ids and counters. It can be persisted by Realm and passed between
 * Android components as a Parcelable. A Parcel carries no field names, so the Parcel constructor
 * and writeToParcel must handle the same fields in the same order with the same types. CREATOR is
 * how Android rebuilds an instance from a Parcel. The empty public constructor is the one Realm
 * needs.
 */
package vn.com.cyretro.sisap.enties.lectureschedule;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

public class Lecture extends RealmObject implements Parcelable {
    private int ClassID;
    private String ClassName;
    private String DailyRecordBookID;
    /**
     * Date and TeachingDate are raw strings. Any text is accepted, and no format is parsed or
     * checked here.
     */
    private String Date;
    private int DayInWeek;
    private String Description;
    private String EmployeeID;
    private boolean IsDailyAbsence;
    private boolean IsDailyComment;
    private boolean IsDailyRecordBook;
    private boolean IsDailyScore;
    private String Lesson;
    private int SchoolYear;
    private int Section;
    private int SectionInSubjectProgram;
    private int SubjectID;
    private String SubjectName;
    private int SubSubjectID;
    private int TeachingCalendarDetailID;
    private String TeachingDate;
    private int Time;
    private int Type;
    private int Semester;
    private int EvaluateMethod;

    /**
     * Rebuilds a lecture by reading values in exactly the sequence writeToParcel wrote them.
     * Adding, removing or reordering a field means changing both methods at the same position.
     * Otherwise every later field is read from the wrong bytes, for example an int read where a
     * string was written.
     */
    public Lecture(Parcel parcel) {
        ClassID = parcel.readInt();
        ClassName = parcel.readString();
        DailyRecordBookID = parcel.readString();
        Date = parcel.readString();
        DayInWeek = parcel.readInt();
        Description = parcel.readString();
        EmployeeID = parcel.readString();
        // Each boolean travels as one byte, and any nonzero byte reads as true, matching the 1 or
        // 0 written by writeToParcel.
        IsDailyAbsence = parcel.readByte() != 0;
        IsDailyComment = parcel.readByte() != 0;
        IsDailyRecordBook = parcel.readByte() != 0;
        IsDailyScore = parcel.readByte() != 0;
        Lesson = parcel.readString();
        SchoolYear = parcel.readInt();
        Section = parcel.readInt();
        SectionInSubjectProgram = parcel.readInt();
        SubjectID = parcel.readInt();
        SubjectName = parcel.readString();
        SubSubjectID = parcel.readInt();
        TeachingCalendarDetailID = parcel.readInt();
        TeachingDate = parcel.readString();
        Time = parcel.readInt();
        Type = parcel.readInt();
        Semester = parcel.readInt();
        // This is the last value read, just as EvaluateMethod is the last value writeToParcel
        // writes.
        EvaluateMethod = parcel.readInt();
    }

    /**
     * Android finds this public static field by its name, CREATOR. It calls createFromParcel to
     * unmarshal one lecture and newArray to allocate a typed array.
     */
    public static final Creator<Lecture> CREATOR = new Creator<Lecture>() {
        @Override
        public Lecture createFromParcel(Parcel in) {
            return new Lecture(in);
        }

        @Override
        public Lecture[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them.
            return new Lecture[size];
        }
    };

    public int getClassID() {
        return ClassID;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getDailyRecordBookID() {
        return DailyRecordBookID;
    }

    public String getDate() {
        return Date;
    }

    public int getDayInWeek() {
        return DayInWeek;
    }

    public String getDescription() {
        return Description;
    }

    public String getEmployeeID() {
        return EmployeeID;
    }

    public int getEvaluateMethod() {
        return EvaluateMethod;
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

    public int getSectionInSubjectProgram() {
        return SectionInSubjectProgram;
    }

    public int getSemester() {
        return Semester;
    }

    public int getSubSubjectID() {
        return SubSubjectID;
    }

    public int getSubjectID() {
        return SubjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public int getTeachingCalendarDetailID() {
        return TeachingCalendarDetailID;
    }

    public String getTeachingDate() {
        return TeachingDate;
    }

    public int getTime() {
        return Time;
    }

    public int getType() {
        return Type;
    }

    /**
     * Each boolean getter keeps the is- prefix, while its setter drops it, as in isDailyAbsence()
     * and setDailyAbsence().
     */
    public boolean isDailyAbsence() {
        return IsDailyAbsence;
    }

    public boolean isDailyComment() {
        return IsDailyComment;
    }

    public boolean isDailyRecordBook() {
        return IsDailyRecordBook;
    }

    public boolean isDailyScore() {
        return IsDailyScore;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setDailyAbsence(boolean dailyAbsence) {
        IsDailyAbsence = dailyAbsence;
    }

    public void setDailyComment(boolean dailyComment) {
        IsDailyComment = dailyComment;
    }

    public void setDailyRecordBook(boolean dailyRecordBook) {
        IsDailyRecordBook = dailyRecordBook;
    }

    public void setDailyRecordBookID(String dailyRecordBookID) {
        DailyRecordBookID = dailyRecordBookID;
    }

    public void setDailyScore(boolean dailyScore) {
        IsDailyScore = dailyScore;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDayInWeek(int dayInWeek) {
        DayInWeek = dayInWeek;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setEmployeeID(String employeeID) {
        EmployeeID = employeeID;
    }

    public void setEvaluateMethod(int evaluateMethod) {
        EvaluateMethod = evaluateMethod;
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

    public void setSectionInSubjectProgram(int sectionInSubjectProgram) {
        SectionInSubjectProgram = sectionInSubjectProgram;
    }

    public void setSemester(int semester) {
        Semester = semester;
    }

    public void setSubSubjectID(int subSubjectID) {
        SubSubjectID = subSubjectID;
    }

    public void setSubjectID(int subjectID) {
        SubjectID = subjectID;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setTeachingCalendarDetailID(int teachingCalendarDetailID) {
        TeachingCalendarDetailID = teachingCalendarDetailID;
    }

    public void setTeachingDate(String teachingDate) {
        TeachingDate = teachingDate;
    }

    public void setTime(int time) {
        Time = time;
    }

    public void setType(int type) {
        Type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ClassID);
        dest.writeString(ClassName);
        dest.writeString(DailyRecordBookID);
        dest.writeString(Date);
        dest.writeInt(DayInWeek);
        dest.writeString(Description);
        dest.writeString(EmployeeID);
        // Writes true as byte 1 and false as byte 0, since each flag is sent as one byte here.
        dest.writeByte((byte) (IsDailyAbsence ? 1 : 0));
        dest.writeByte((byte) (IsDailyComment ? 1 : 0));
        dest.writeByte((byte) (IsDailyRecordBook ? 1 : 0));
        dest.writeByte((byte) (IsDailyScore ? 1 : 0));
        dest.writeString(Lesson);
        dest.writeInt(SchoolYear);
        dest.writeInt(Section);
        dest.writeInt(SectionInSubjectProgram);
        dest.writeInt(SubjectID);
        dest.writeString(SubjectName);
        dest.writeInt(SubSubjectID);
        dest.writeInt(TeachingCalendarDetailID);
        dest.writeString(TeachingDate);
        dest.writeInt(Time);
        dest.writeInt(Type);
        dest.writeInt(Semester);
        dest.writeInt(EvaluateMethod);
    }

    /**
     * Required by Realm; all fields start at zero, false or null.
     */
    public Lecture() {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
