/*
 * Drives the student attendance screen. It loads a class's attendance for a date from the service,
 * stores it in the local Realm database and reports totals; it also loads classes and holidays,
 * searches and counts stored records, and saves single or whole-day attendance and push
 * notifications. Network calls run on the io scheduler and deliver to the main thread, and each
 * direct view call is guarded by a check that a view is attached. Most calls read the company code
 * from MISACache under "COMPANY_CODE"; the holiday call takes it from the teacher link account.
 * The local search and count query RealmController, the same store the fetched list is saved to.
 */
package studentcheck;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import db.RealmController;

import app.base.BasePresenter;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.UpdateListStudentsAttendanceByDayParam;
import vn.com.cyretro.sisap.enties.param.PushNotifyStudentParamter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceV2;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheckParameter;
import vn.com.cyretro.sisap.enties.teacher.PushNotifyGroupStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

import app.api.SisapApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class StudentCheckPresenter extends BasePresenter<StudentCheckView> {
    public StudentCheckPresenter(StudentCheckView view) {
        super(view);
    }

    /**
     * Loads the attendance list for the class and date in the parameter; onError and every reply
     * parsed without an exception end with setLoading(false).
     */
    public void getStudentAllFromService(StudentCheckParameter parameter) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().checkStudent(parameter, companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setLoading(false);
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    Type type = (new TypeToken<List<StudentCheck>>() {
                                    }).getType();
                                    // Starting from an empty list means a reply with empty data
                                    // takes the showEmptyStudentList branch instead of working on
                                    // a null list.
                                    List<StudentCheck> result = new ArrayList<>();
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData()))
                                        result = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    if (result.size() > 0) {
                                        for (StudentCheck studentCheck : result) {
                                            // Every record is stamped with the requested date, so
                                            // the date tests in the counting loop below pass for
                                            // each record; the search name is the full name passed
                                            // through replaceUnicodeHasCapital.
                                            studentCheck.setAbsenceDate(parameter.getCurrentDate());
                                            studentCheck.setFullNameSearch(MISACommon.replaceUnicodeHasCapital(studentCheck.getFullName()));
                                        }
                                        // Only the first record's StudentID decides which branch
                                        // the whole list takes.
                                        if (!MISACommon.isNullOrEmpty(result.get(0).getStudentID())) {
                                            // Saved before counting and display, so the
                                            // Realm-backed search and counts can see this list; a
                                            // failed save is logged inside
                                            // saveStudentChecksToDatabase and does not stop the
                                            // counts.
                                            saveStudentChecksToDatabase(result);

                                            List<Long> totalCounts = new ArrayList<>();
                                            long totalStudent = 0;
                                            long totalAllowStudent = 0;
                                            long totalUnAllowStudent = 0;
                                            // Because of the stamping above, totalStudent ends as
                                            // result.size() and the other two count by comment
                                            // type alone: 30 records with 4 Allow and 2 UnAllow
                                            // give [30, 4, 2].
                                            for (int i = 0; i < result.size(); i++) {
                                                if (result.get(i).getAbsenceDate().equals(parameter.getCurrentDate())) {
                                                    totalStudent++;
                                                }
                                                if (result.get(i).getAbsenceDate().equals(parameter.getCurrentDate()) && result.get(i)
                                                        .getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                                                    totalAllowStudent++;
                                                }
                                                if (result.get(i).getAbsenceDate().equals(parameter.getCurrentDate()) && result.get(i)
                                                        .getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                                                    totalUnAllowStudent++;
                                                }
                                            }
                                            // Position carries the meaning: index 0 is the total,
                                            // index 1 the Allow count, index 2 the UnAllow count.
                                            totalCounts.add(totalStudent);
                                            totalCounts.add(totalAllowStudent);
                                            totalCounts.add(totalUnAllowStudent);
                                            // Like the other calls, this one reports only to an
                                            // attached view.
                                            if (getView() != null)
                                                getView().showCountStatistics(totalCounts);
                                        } else {
                                            // With an empty first StudentID, that record is
                                            // dropped and the rest is shown unsaved and uncounted:
                                            // a list of 3 reaches the view as its last 2.
                                            result.remove(0);
                                        }
                                        if (getView() != null)
                                            getView().showStudentChecks(result);
                                    } else {
                                        if (getView() != null)
                                            getView().showEmptyStudentList();
                                    }
                                } else {
                                    // A false status shows the server message if there is one;
                                    // otherwise it shows showExceptionError when the error code
                                    // equals CommonEnum's Exception code, and showStudentListError
                                    // for any other code. The later methods repeat this order with
                                    // their own last fallback.
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showExceptionError();
                                            } else {
                                                getView().showStudentListError();
                                            }
                                        }
                                    }
                                }
                                // Reached after either status branch, so the loading state is
                                // reset whichever branch ran.
                                setLoading(false);
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // Covers only the setup of the request, such as reading the cache or building the
            // chain.
            MISACommon.handleException(ex, " ListCheckPresenter getStudentAllFromService");
        }
    }

    /**
     * A null or empty list is skipped without touching the database; exceptions from
     * RealmController are logged rather than thrown, so callers carry on.
     */
    public final void saveStudentChecksToDatabase(List<StudentCheck> studentChecks) {
        try {
            if (studentChecks != null && studentChecks.size() > 0) {
                RealmController.getInstance().saveStudentChecks(studentChecks);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckPresenter saveListStudentCheckToDatabase");
        }
    }

    /**
     * Loads the classes of a school year. A false status, empty data or an empty list shows
     * nothing, and only a transport failure reaches showClassLoadError.
     */
    public void getClassBySchoolYear(ClassBySchoolYearParameters parameters) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getClassBySchoolYear(parameters, companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showClassLoadError();
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // Checked once up front, since each outcome below either calls the
                                // view or does nothing.
                                if (getView() != null) {
                                    if (serviceResult.isStatus()) {
                                        Type type = (new TypeToken<List<ClassBySchoolYearResponse>>() {
                                        }).getType();
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                            List<ClassBySchoolYearResponse> result = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                            if (result.size() > 0) {
                                                getView().showClasses(result);
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, "getClassBySchoolYear TimeLinePresenter");
        }
    }

    /**
     * Runs synchronously on the caller's thread against the local store and replaces the shown
     * list through the same showStudentChecks used after a network load.
     */
    public void getListStudentSearch(String textSearch) {
        try {
            List<StudentCheck> studentChecks = RealmController.getInstance().searchStudentChecks(textSearch);
            if (getView() != null) {
                getView().showStudentChecks(studentChecks);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckPresenter getListStudentSearch");
        }
    }

    /**
     * Loads the holidays of a school year. If the teacher link account object is null,
     * getCompanyCode throws here, the outer catch logs it, and no request is sent.
     */
    public void getHolidayBySchoolYear(SchoolYearParameter parameter) {
        try {
            String linkAccount = MISACommon.getTeacherLinkAccountObject().getCompanyCode();
            SisapApiService.getInstance().getSchoolYear(parameter, linkAccount).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showHolidayLoadError();
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    Type type = (new TypeToken<HolidayBySchoolYearResult>() {
                                    }).getType();
                                    // The data is a single JSON object, not a list, so the
                                    // TypeToken names the result class directly.
                                    HolidayBySchoolYearResult result = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    if (result != null) {
                                        // The learning days are cached under "STUDY_IN_WEEK"
                                        // before the view gets the holidays. When the learning
                                        // days are empty, neither the cache nor the view is
                                        // touched and no error is reported.
                                        if (!MISACommon.isNullOrEmpty(result.getLearningDay())) {
                                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", result.getLearningDay());
                                            if (getView() != null) {
                                                getView().showHolidays(result.getHoliday());
                                            }
                                        }

                                    } else {
                                        if (getView() != null) {
                                            getView().showHolidayLoadError();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showExceptionError();
                                            } else {
                                                getView().showHolidayLoadError();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckPresenter getHolidayBySchoolYear");
        }
    }


    /**
     * Shows counts only when the store returns a non-empty list; classIds is passed through as one
     * string.
     */
    public void getCountStudentCheckFromDatabase(String classIds, String absenceDate) {
        try {
            List<Long> counts = RealmController.getInstance().countStudentChecks(classIds, absenceDate);
            if (counts != null && counts.size() > 0) {
                if (getView() != null) {
                    getView().showCountStatistics(counts);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckPresenter getCountStudentCheckFromDatabase");
        }
    }

    public void updateStudentCheckOnService(StudentCheck studentCheck) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Only student, date, comment type and class are copied from the record; description
            // and reason are sent as empty strings.
            StudentAttendanceV2 studentAttendance = new StudentAttendanceV2();
            studentAttendance.setStudentID(studentCheck.getStudentID());
            studentAttendance.setAbsenceDate(studentCheck.getAbsenceDate());
            studentAttendance.setCommentType(studentCheck.getCommentType());
            studentAttendance.setClassID(studentCheck.getClassID());
            studentAttendance.setDescription("");
            studentAttendance.setReason("");
            SisapApiService.getInstance().saveStudentAttendanceV2(studentAttendance, companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showNetworkError();
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (getView() != null) {
                                        // The view receives the same StudentCheck it was given,
                                        // not the request object; the local record is not written
                                        // here, and updateStudentCheckLocal does that separately.
                                        getView().onStudentCheckUpdated(studentCheck);
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showExceptionError();
                                            } else {
                                                getView().showSaveCheckError();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentCheckPresenter updateStudentCheckToService");
        }

    }

    /**
     * A null record is ignored; the write runs synchronously on the caller's thread.
     */
    public void updateStudentCheckLocal(StudentCheck studentCheckUpdate) {
        if (studentCheckUpdate != null) {
            try {
                RealmController.getInstance().updateStudentCheck(studentCheckUpdate);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " StudentCheckPresenter updateStudentCheckToDatabase");
            }
        }
    }

    public void pushNotifyStudent(PushNotifyStudentParamter param) {

        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().pushNotifyStudent(param, companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showPushNotifyError();

                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {

                            // Success needs both a true status and the data string "true"; any
                            // other data, including null, goes to the error branch.
                            if (serviceResult.isStatus() && "true".equals(serviceResult.getData())) {
                                if (getView() != null) {
                                    getView().onPushNotifySuccess();
                                }


                            } else {
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else {
                                        // Comparing with the constant first tolerates a null error
                                        // code, which then falls through to showPushNotifyError.
                                        if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                            getView().showExceptionError();
                                        } else {
                                            getView().showPushNotifyError();
                                        }
                                    }
                                }
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }


    }

    /**
     * Sends the attendance for a whole day. Unlike the push methods, a true status alone counts as
     * success here and the data is not inspected.
     */
    public void updateAttendanceByDay(UpdateListStudentsAttendanceByDayParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().updateStudentsAttendanceByDay(param, companyCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null)
                                getView().showNetworkError();
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() != null) {
                                if (serviceResult.isStatus()) {
                                    getView().onAttendanceSaved();
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showExceptionError();
                                            } else {
                                                getView().showUpdateError();
                                            }
                                        }
                                    }
                                }
                            }

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }


    }

    /**
     * There is no try block here, so an exception while reading the cache or building the request
     * reaches the caller. A false status falls back to showUpdateError, and a transport failure
     * goes to showNetworkError.
     */
    public void pushNotifyGroupStudent(PushNotifyGroupStudentAttendanceParam param) {
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().pushNotifyGroupStudentAttendance(param, companyCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            getView().showNetworkError();

                    }

                    @Override
                    public void onNext(ServiceResult serviceResult) {

                        if (getView() != null) {
                            // Same success rule as pushNotifyStudent: a true status and data of
                            // exactly "true".
                            if (serviceResult.isStatus() && "true".equals(serviceResult.getData())) {
                                getView().onGroupPushNotifySuccess();
                            } else {
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else {
                                        if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                            getView().showExceptionError();
                                        } else {
                                            getView().showUpdateError();
                                        }
                                    }
                                }
                            }
                        }


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
