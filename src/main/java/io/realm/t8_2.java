/*
 * Declares accessor pairs for an int id and three RealmLists: TeacherInfor, CommentBySemester and
 * Attendance. Each list can hold any number of linked objects.
 */
package io.realm;

import vn.com.cyretro.sisap.enties.study.Attendance;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;
import vn.com.cyretro.sisap.enties.studyprimary.CommentBySemester;

public interface t8_2 {
    /**
     * The id is an int, unlike the String ids in the other accessor interfaces here.
     */
    int realmGet$id();

    void realmSet$id(int id);

    RealmList<TeacherInfor> realmGet$Teacher();

    void realmSet$Teacher(RealmList<TeacherInfor> Teacher);

    RealmList<CommentBySemester> realmGet$Learning();

    void realmSet$Learning(RealmList<CommentBySemester> itemLearning);

    RealmList<Attendance> realmGet$AttendancePrimary();

    void realmSet$AttendancePrimary(RealmList<Attendance> attendance);

}
