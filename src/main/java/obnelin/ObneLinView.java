package obnelin;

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
public interface ObneLinView extends LoadingView {
    void showProgress();

    void hideProgress();

    void showSubjectClasses(List<SubjectClassTeacher> subjectClasses);

    void showDevices(ArrayList<Device> mDevices);

    void showToast(String message);

    void showMessage(String message);

    void showLoadingDialog();

    void hideDialog();

    void dismissDialog();

    void loadData();

    void showError();

    void showNoData();

    void onBack();

    /**
     * Receives both the borrowed slip and the response it came with.
     */
    void showBorrowResult(BorrowedSlip data, DeviceReponse response);

    void refreshList();

    void showSubjectClassTeacher(SubjectClassTeacherReponse data);

    void showGradeAndClassTeacher(List<GradeAndClassTeacher> data);

    void clearList();

    void onSaveSuccess();

    void onBorrowSuccess();

    void onReturnSuccess();

    void showEmptyState();

}
