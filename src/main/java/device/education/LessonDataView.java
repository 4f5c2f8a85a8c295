/*
 * Callbacks a lesson screen implements to receive suggested devices, subject classes, lessons and
 * employees, plus a call for when there is nothing to show; LoadingView's methods are inherited
 * too.
 */
package device.education;

import app.base.LoadingView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sisap.enties.LessonOfPractice;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.devicev2.Employee;
import vn.com.cyretro.sisap.enties.param.SuggestDevice;

public interface LessonDataView extends LoadingView {
    void showSuggestedDevices(List<SuggestDevice> suggestDevices);

    void showSubjectClasses(ArrayList<SubjectClassTeacher> getSubjectClassResults);

    void showLessons(List<LessonOfPractice> lessonOfPractices);

    void showEmployees(ArrayList<Employee> employeesTimeLine);

    void showEmptyView();
}
