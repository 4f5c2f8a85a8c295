/*
 * Contract the attendance presenter implements: load grades by type, then load the classes of a
 * chosen grade.
 */
package app.teacher.attendance;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.teacher.GetClassAttendaceByGradeParam;

public interface ClassAttendanceView extends Presenter {
    void loadGrades(int type);

    void loadClassesByGrade(GetClassAttendaceByGradeParam paramsGetClassByGrade);
}
