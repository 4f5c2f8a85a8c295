/*
 * Holds four request values: a class number, a recorded date, a section and a time. They are set
 * through setters and read back through getters, and no value is checked.
 */
package vn.com.cyretro.sisap.enties.attendance;

import java.util.Date;

public class GetListStudentForDailyAbsenceParameter {
    private int ClassID;
    /**
     * The setter assigns the caller's Date reference directly, so later changes to that Date
     * object show through here; null until set.
     */
    private Date RecordedDate;
    private int Section;
    private int Time;

    public int getClassID() {
        return ClassID;
    }

    public Date getRecordedDate() {
        return RecordedDate;
    }

    public int getSection() {
        return Section;
    }

    public int getTime() {
        return Time;
    }

    public void setClassID(int classID) {
        ClassID = classID;
    }

    public void setRecordedDate(Date recordedDate) {
        RecordedDate = recordedDate;
    }

    public void setSection(int section) {
        Section = section;
    }

    public void setTime(int time) {
        Time = time;
    }
}
