/*
 * Declares the same accessors that q7_2 overrides: three int counts and a RealmList of Attendance
 * links.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.study.Attendance;

public interface r7_2 {
    public RealmList<Attendance> realmGet$attendanceList();

    public int realmGet$countAbsent();

    public int realmGet$countLate();

    public int realmGet$countTruant();

    public void realmSet$attendanceList(RealmList<Attendance> realmList);

    public void realmSet$countAbsent(int i);

    public void realmSet$countLate(int i);

    public void realmSet$countTruant(int i);
}
