/*
 * Realm-persisted detail record for one subject, keyed by id, that links the subject's attendance
 * entries, per-semester CommentBySemester results and teacher information.
 */
package vn.com.cyretro.sisap.enties.studyprimary;

import io.realm.RealmList;
import io.realm.RealmObject;

import io.realm.annotations.RealmField;
import io.realm.annotations.PrimaryKey;

import vn.com.cyretro.sisap.enties.study.Attendance;
import vn.com.cyretro.sisap.enties.study.TeacherInfor;

public class SubjectDetailTH extends RealmObject {
    @PrimaryKey
    private int id;
    @RealmField("Attendance")
    private RealmList<Attendance> AttendancePrimary;
    private RealmList<CommentBySemester> Learning;
    private RealmList<TeacherInfor> Teacher;

    public int getId() {
        return id;
    }

    public RealmList<Attendance> getAttendancePrimary() {
        return AttendancePrimary;
    }

    public RealmList<CommentBySemester> getLearning() {
        return Learning;
    }

    public RealmList<TeacherInfor> getTeacher() {
        return Teacher;
    }

    public void setAttendancePrimary(RealmList<Attendance> attendance) {
        AttendancePrimary = attendance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLearning(RealmList<CommentBySemester> learning) {
        Learning = learning;
    }

    public void setTeacher(RealmList<TeacherInfor> teacher) {
        Teacher = teacher;
    }
}
