/*
 * Screen callbacks that StudentCheckPresenter drives: lists and statistics to show, errors and
 * messages chosen by each request's outcome, and confirmations after saves and notifications.
 */
package studentcheck;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.reponse.HolidayResult;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;

public interface StudentCheckView extends LoadingView {

    void showNetworkError();

    void showExceptionError();

    void showStudentChecks(List<StudentCheck> studentChecks);

    void showClasses(List<ClassBySchoolYearResponse> classBySchoolYearResponses);

    void showStudentListError();

    void showMessage(String message);

    void showEmptyStudentList();

    void showUpdateError();

    void onAttendanceSaved();

    void showSaveCheckError();

    /**
     * getStudentAllFromService passes exactly three counts in the order total, Allow, UnAllow;
     * getCountStudentCheckFromDatabase passes on RealmController's list as it comes.
     */
    void showCountStatistics(List<Long> counts);

    void showHolidays(List<HolidayResult> result);

    void showHolidayLoadError();

    void showClassLoadError();

    void onStudentCheckUpdated(StudentCheck studentCheck);

    void showPushNotifyError();

    void onPushNotifySuccess();

    void onGroupPushNotifySuccess();
}
