/*
 * The presenter holds the view until detach clears it. Every callback checks for a null view
 * before it calls the view, so replies that arrive after the screen has gone are dropped. Loading
 * builds one student entry per daily-absence row and counts late and absent students in the same
 * pass. Saving closes the screen only on a true status.
 */
package attendance;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.base.Presenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.enties.attendance.GetListStudentForDailyAbsenceParameter;
import vn.com.cyretro.sisap.enties.attendance.UpdateDailyAbsenceForDailyRecordingBookParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.DailyAbsence;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Loads the students of one lecture with their late/absent state (the daily-absence rows of the
 * recording book) and saves the late and absent ids of the lecture.
 */
public class AttendanceStudentPresenter implements Presenter {

    /**
     * Set at construction and cleared by detach. After detach, replies are ignored.
     */
    private AttendanceStudentView view;

    public AttendanceStudentPresenter(AttendanceStudentView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        view = null;
    }

    /**
     * Lấy danh sách học sinh của tiết học, đếm số học sinh đi muộn và nghỉ học
     */
    public void getListStudentForDailyAbsence(GetListStudentForDailyAbsenceParameter param, String companyCode) {
        // The service call runs on the IO scheduler, and its reply is handled on the main thread.
        SisapApiService.getInstance().getListStudentForDailyAbsence(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        try {
                            // This check is inside the try block, so a detached screen simply
                            // returns.
                            if (view == null) {
                                return;
                            }
                            if (result.isStatus()) {
                                Type type = new TypeToken<List<DailyAbsence>>() {
                                }.getType();
                                // Empty data skips parsing. Both empty data and an empty list show
                                // no data.
                                List<DailyAbsence> rows = MISACommon.isNullOrEmpty(result.getData()) ? null
                                        : GsonHelper.getGson().<List<DailyAbsence>>fromJson(result.getData(), type);
                                if (rows == null || rows.isEmpty()) {
                                    view.showNoData();
                                    return;
                                }
                                List<AttendanceStudent> students = new ArrayList<>();
                                int late = 0;
                                int absent = 0;
                                for (DailyAbsence row : rows) {
                                    // Every row becomes a student entry, whatever its absence
                                    // type. Only the two counters depend on the type.
                                    students.add(new AttendanceStudent(row.getFullName(), row.getStudentID(), row.getAbsenceType()));
                                    // Types other than LateSession and SkipSession count toward
                                    // neither total. For example, rows typed LateSession,
                                    // SkipSession, LateSession and a third type give late 2 and
                                    // absent 1.
                                    if (row.getAbsenceType() == CommonEnum.AttendaceType.LateSession.getValue()) {
                                        late++;
                                    } else if (row.getAbsenceType() == CommonEnum.AttendaceType.SkipSession.getValue()) {
                                        absent++;
                                    }
                                }
                                // The student list and both counts reach the view together.
                                view.onGetListStudentSuccess(students, late, absent);
                            } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                // On a false status, the list is cleared before the server message
                                // is shown.
                                view.showNoData();
                                view.showError(result.getMessage());
                            } else {
                                // A false status without a message only clears the list.
                                view.showNoData();
                            }
                        } catch (Exception e) {
                            // A parse or view failure is passed to handleException instead of
                            // leaving onNext.
                            MISACommon.handleException(e, " AttendanceStudentPresenter getListStudentForDailyAbsence");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // A transport failure clears the list and shows no message.
                            view.showNoData();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Lưu học sinh đi muộn, nghỉ học của tiết học vào sổ đầu bài
     */
    public void updateDailyAbsenceForDailyRecordingBook(UpdateDailyAbsenceForDailyRecordingBookParameter param, String companyCode) {
        // The update runs on the IO scheduler, and its reply is handled on the main thread. This
        // method has no try block, unlike loading.
        SisapApiService.getInstance().updateDailyAbsenceForDailyRecordingBook(param, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult result) {
                        if (view == null) {
                            return;
                        }
                        if (result.isStatus()) {
                            // The screen closes only when the save succeeded.
                            view.closeScreen();
                        } else if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                            // A server message is preferred over the generic update error.
                            view.showError(result.getMessage());
                        } else {
                            view.showUpdateError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            // A transport failure shows the same generic error as a failed save
                            // without a message.
                            view.showUpdateError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
