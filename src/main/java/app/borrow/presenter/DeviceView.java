/*
 * Callbacks for the device borrowing screen. There are separate loading indicators for the device
 * list, the borrow action and a general progress display. Results cover devices, borrowed slips,
 * subject-class and grade-class lists, plus several empty, error and message displays.
 */
package app.borrow.presenter;

import java.util.ArrayList;
import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacherReponse;
import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.device.Device;
import vn.com.cyretro.sisap.enties.device.param.GradeAndClassTeacher;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;

public interface DeviceView extends LoadingView {
    void showDeviceLoading();

    void hideDeviceLoading();

    void showDeviceEmpty();

    void showDevices(ArrayList<Device> listdevice);

    void showDeviceError();

    void showServerError();

    void showMessage(String message);

    /**
     * Borrow loading is toggled independently of the device-list loading pair, so both can be
     * shown at once.
     */
    void showBorrowLoading();

    void hideBorrowLoading();

    void showSubjectClassTeacher(SubjectClassTeacherReponse listsubjectClassTeacher);

    void showSlipError(String message);

    void showProgress();

    void showGradeAndClassTeacher(List<GradeAndClassTeacher> listGradeAndCLass);

    void hideProgress();

    void onBorrowSuccess();

    void showBorrowedSlip(BorrowedSlip borrowedSlip, DeviceReponse device);

    void showSubjectClassList(List<SubjectClassTeacher> data);

    void showNoSubject();

    void showDeviceSuccess();
}
