/*
 * Declares the two requests a student attendance screen can ask for: attendance statistics for a
 * parameter set, and the classes of a school year.
 */
package attendance;

import app.base.Presenter;

import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentAttendanceStatisticInfoParam;

public interface StudentAttendancePresenter extends Presenter {
    void loadAttendanceStatistic(GetStudentAttendanceStatisticInfoParam param);
    void loadClassesBySchoolYear(ClassBySchoolYearParameters parameters);
}
