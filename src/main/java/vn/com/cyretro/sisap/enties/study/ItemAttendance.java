/*
 * Realm object grouping three attendance counters with a RealmList of Attendance details; the
 * counts are stored as given and nothing here derives them from the list or checks them against
 * it.
 */
package vn.com.cyretro.sisap.enties.study;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * description: item chứa info vắng mặt và chi tiết vắng mặt
 *
 */
public class ItemAttendance extends RealmObject {
    private int countTruant;
    private int countLate;// đi muộn về sớm
    private int countAbsent;// có phép
    /**
     * Stored by reference; objects built with the no-argument constructor keep this null, so
     * getAttendanceList can return null.
     */
    private RealmList<Attendance> attendanceList; // chi tiết vắng mặt

    public ItemAttendance() {
    }

    /**
     * This three-argument form leaves countAbsent at 0; the four-argument constructor below sets
     * all three counts.
     */
    public ItemAttendance(int countTruant, int countLate, RealmList<Attendance> attendanceList) {
        this.countTruant = countTruant;
        this.countLate = countLate;
        this.attendanceList = attendanceList;
    }

    public ItemAttendance(int countTruant, int countLate, int countAbsent, RealmList<Attendance> attendanceList) {
        this.countTruant = countTruant;
        this.countLate = countLate;
        this.countAbsent = countAbsent;
        this.attendanceList = attendanceList;
    }

    public int getCountTruant() {
        return countTruant;
    }

    public void setCountTruant(int countTruant) {
        this.countTruant = countTruant;
    }

    public int getCountLate() {
        return countLate;
    }

    public void setCountLate(int countLate) {
        this.countLate = countLate;
    }

    public RealmList<Attendance> getAttendanceList() {
        return attendanceList;
    }

    public void setAttendanceList(RealmList<Attendance> attendanceList) {
        this.attendanceList = attendanceList;
    }

    public int getCountAbsent() {
        return countAbsent;
    }

    public void setCountAbsent(int countAbsent) {
        this.countAbsent = countAbsent;
    }
}
