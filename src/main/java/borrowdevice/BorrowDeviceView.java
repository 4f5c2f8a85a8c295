/*
 * Declares the calls that drive the device-borrowing screen, on top of those inherited from
 * LoadingView. Each outcome has its own method, so success, error and empty results for subject
 * classes, grades and classes, lessons, orders, submission and room schedules are reported apart
 * rather than through one shared error call. No order of calls is fixed by this contract.
 */
package borrowdevice;

import java.util.ArrayList;
import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacherReponse;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;

/**
 * View contract for the device-borrowing screen: showing lists, progress and dialogs, messages,
 * and success, error or empty-state results.
 */
public interface BorrowDeviceView extends LoadingView {
    void showProgress();

    void hideProgress();

    void showSubjectClasses(List<SubjectClassTeacher> subjectClasses);

    void showPracticeLessons(ArrayList<Device> mDevices);

    void showMessage(String message);

    void hideLoading();

    /**
     * Unlike the show and hide methods, this asks the screen to start a load rather than display a
     * result.
     */
    void loadData();

    void showExceptionError();

    void showEmptySubjectClasses();

    /**
     * Receives both the borrowed slip and the response it came with.
     */
    void showOrderInfo(BorrowedSlip data, DeviceReponse response);

    void showSubjectClassTeacherResponse(SubjectClassTeacherReponse data);

    void showGradeAndClassTeacher(List<GradeAndClassTeacher> data);

    void showSubmitSuccess();

    void showInsertOrderSuccess();

    void showLoadDataError();

    void showGradeAndClassError();

    void showSubjectClassError();

    void showNoOrderInfo();

    /**
     * The two "no selection" calls report input the user has yet to choose, not failed requests.
     */
    void showNoDeviceSelected();

    void showNoSessionSelected();

    void showInsertOrderError();

    void showSubmitError();

    void showLessonLoadError();

    /**
     * The schedule is requested with a room number code rather than a loaded object.
     */
    void showRoomSchedule(String numberCode);

    void showRoomScheduleError();

}
