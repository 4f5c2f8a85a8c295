/*
 * Screen contract for the attendance filter. It lists grades and the classes of a chosen grade,
 * and reports the empty, failure, message and exception results of those two loads.
 */
package app.teacher.attendance;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.teacher.supervior.InfoClass;
import vn.com.cyretro.sisap.enties.teacher.supervior.InfoGrade;

public interface AttendanceFilterView extends LoadingView {

    void showMessage(String message);

    void showNetworkError();

    void showClasses(List<InfoClass> data);

    void showGradeLoadError();

    void showNoClasses();

    void showGrades(List<InfoGrade> data);

    void showClassLoadError();

    void showException();
}
