/*
 * Presents the attendance screen for a teacher's home-room class. It loads the school year's
 * holidays and the day's student check list, saves attendance for one student or a whole list, and
 * sends attendance notifications to one student or a group. Each public method makes one request
 * through SisapApiService, runs it on the io scheduler, handles the answer on the Android main
 * thread, and reports to StudentAttendanceView only while getView() is not null. Failed answers
 * follow one order: a non-empty server message first, then the Exception error code, then a
 * callback specific to the method. This class keeps no fields of its own, so its methods need no
 * set calling order.
 */
package app.attendance.student2;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;

import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.AttendanceStudent;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.UpdateListStudentsAttendanceByDayParam;
import vn.com.cyretro.sisap.enties.param.PushNotifyStudentParamter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.studentcheck.StudentAttendanceV2;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheckParameter;
import vn.com.cyretro.sisap.enties.teacher.PushNotifyGroupStudentAttendanceParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class StudentAttendancePresenter extends BasePresenter<StudentAttendanceView> {

    /**
     * The view goes to BasePresenter, and every callback below reads it back through getView().
     */
    public StudentAttendancePresenter(StudentAttendanceView studentAttendanceView) {
        super(studentAttendanceView);
    }

    /**
     * Asks the server for the school year described by the parameter. The company code comes from
     * the linked teacher account, not from the "COMPANY_CODE" cache entry that the push and
     * list-update methods read.
     */
    public void getHolidayBySchoolYear(SchoolYearParameter schoolYearParameter) {
        try {
            String companyCode = MISACommon.getTeacherLinkAccountObject().getCompanyCode();
            // Subscribing on the io scheduler keeps the request off the main thread, and observing
            // on the main thread lets the callbacks below update the view directly.
            SisapApiService.getInstance().getSchoolYear(schoolYearParameter, companyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    // Only an error from the request stream itself comes here; an answer with a
                    // false status is handled in onNext.
                    if (getView() != null)
                        getView().showNetworkError();
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            // The TypeToken gives Gson the target type, so the data string is
                            // parsed into a single HolidayBySchoolYearResult.
                            Type collectionType = new TypeToken<HolidayBySchoolYearResult>() {
                            }.getType();
                            HolidayBySchoolYearResult holidayResultsResult = GsonHelper.getInstance().fromJson(serviceResult.getData(), collectionType);
                            if (holidayResultsResult != null) {
                                // Holidays are shown only when the result carries a learning-day
                                // value, and that value is cached first. With a null or empty
                                // value the view gets no callback at all.
                                if (!MISACommon.isNullOrEmpty(holidayResultsResult.getLearningDay())) {
                                    MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayResultsResult.getLearningDay());
                                    if (getView() != null) {
                                        getView().showHolidays(holidayResultsResult.getHoliday());
                                    }
                                }
                            } else {
                                // A true status whose data parses to null is treated as a year
                                // without holidays.
                                if (getView() != null)
                                    getView().showNoHoliday();
                            }
                        } else {
                            if (getView() != null) {
                                // A non-empty server message wins. Otherwise the Exception error
                                // code shows the generic error, and any other code falls back to
                                // the no-holiday state.
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    getView().showNoHoliday();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse error, or any error thrown while reporting, is logged and leaves
                        // the view as it was.
                        MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                    }
                }

                // Each answer is fully handled in onNext or onError, so completion needs no action
                // here or in the observers below.
                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // This catch covers only building and subscribing to the request, such as reading the
            // linked account; answers are handled inside the observer.
            MISACommon.handleException(e, " AttendanceStudentPrimaryPresenter getHolidayBySchoolYear");
        }
    }

    /**
     * Sends an attendance notification for one student, using the company code stored under
     * "COMPANY_CODE" in MISACache.
     */
    public void pushNotifyStudent(PushNotifyStudentParamter pushNotifyStudentParamter) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().pushNotifyStudent(pushNotifyStudentParamter, companyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        // Unlike the other requests here, a stream error is reported as a failed
                        // push rather than as a network error.
                        getView().onPushNotifyFailed();
                    }
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    // Success needs both the status flag and data equal to the string "true"; any
                    // other data, including none, counts as a failure.
                    if (serviceResult.isStatus() && "true".equals(serviceResult.getData())) {
                        if (getView() != null) {
                            getView().onPushNotifySuccess();
                        }
                    } else {
                        if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                getView().showMessage(serviceResult.getMessage());
                            } else if (serviceResult.getErrorCode() != null && serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                getView().showException();
                            } else {
                                getView().onPushNotifyFailed();
                            }
                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Loads the day's check list for the given parameter. It keeps only rows from the teacher's
     * home-room class and counts each attendance type. The company code is passed in by the caller
     * instead of being read from the cache.
     */
    public void getStudentCheckList(StudentCheckParameter studentCheckParameter, String companyCode) {
        try {
            SisapApiService.getInstance().checkStudent(studentCheckParameter, companyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    // A stream error only clears the loading state; the view gets no error
                    // callback.
                    setLoading(false);
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            Type collectionType = new TypeToken<List<StudentCheck>>() {
                            }.getType();

                            // Null or empty data, a parsed empty list and a list with no kept
                            // student all end in showNoStudent.
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                List<StudentCheck> studentCheckList = GsonHelper.getInstance().fromJson(serviceResult.getData(), collectionType);
                                if (studentCheckList.size() > 0) {
                                    int totalAllow = 0;
                                    int totalUnAllow = 0;
                                    int totalLate = 0;
                                    List<AttendanceStudent> studentList = new ArrayList<>();
                                    // The linked account is read once, before the loop, to get the
                                    // home-room class ID that every row is compared with.
                                    TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                                    // Only students of the teacher's home-room class are shown
                                    for (StudentCheck student : studentCheckList) {
                                        // Class IDs are compared as strings. With home-room class
                                        // 12, a row whose class ID is "12" is kept and one with
                                        // "13" is dropped, as is any row whose student ID is null
                                        // or empty.
                                        if (!MISACommon.isNullOrEmpty(student.getStudentID()) && student.getClassID().equals(String.valueOf(teacherLinkAccount.getHomeRoomClassID()))) {
                                            AttendanceStudent attendanceStudent = new AttendanceStudent();
                                            attendanceStudent.setName(student.getFullName());
                                            attendanceStudent.setId(student.getStudentID());
                                            attendanceStudent.setType(student.getCommentType());
                                            attendanceStudent.setPush(student.isPush());
                                            attendanceStudent.setReason(student.getReason());
                                            if (student.getStudentID() != null) {
                                                // The class ID string is parsed to an Integer here.
                                                // A value that is not a number throws
                                                // NumberFormatException, which the catch below logs.
                                                attendanceStudent.setClassId((Integer.valueOf(student.getClassID())));
                                            }
                                            attendanceStudent.setTypeStudy(student.getDataType());
                                            // Each kept row adds to at most one total. For
                                            // example, kept rows typed Allow, Late and some fourth
                                            // status give allow 1, unallow 0 and late 1, while all
                                            // three rows still go into the list.
                                            if (student.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                                                totalAllow++;
                                            } else if (student.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                                                totalUnAllow++;
                                            } else if (student.getCommentType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                                                totalLate++;
                                            }
                                            studentList.add(attendanceStudent);
                                        }
                                    }
                                    if (getView() != null && studentList.size() > 0) {
                                        // The list and its three totals are shown only when at
                                        // least one student was kept.
                                        getView().showStudentList(studentList, totalAllow, totalUnAllow, totalLate);
                                    } else {
                                        if (getView() != null)
                                            getView().showNoStudent();
                                    }
                                } else {
                                    if (getView() != null)
                                        getView().showNoStudent();
                                }
                            } else {
                                if (getView() != null)
                                    getView().showNoStudent();
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    getView().showAttendanceFailed();
                                }
                            }
                        }
                        // Loading is cleared after every branch of a handled answer, whether it
                        // succeeded or failed.
                        setLoading(false);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryPresenter getStudentAllFromService");
        }
    }

    /**
     * Saves attendance for a whole list of students for one day, using the cached company code.
     * Success depends on the status flag alone; the data field is not read.
     */
    public void updateListStudentsAttendance(UpdateListStudentsAttendanceByDayParam listStudentsAttendanceParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().updateStudentsAttendanceByDay(listStudentsAttendanceParam, companyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null)
                        getView().showNetworkError();
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    if (getView() != null) {
                        if (serviceResult.isStatus()) {
                            getView().onUpdateAttendanceSuccess();
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    // With no message and no Exception code, the save is reported
                                    // as failed.
                                    getView().onUpdateAttendanceFailed();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Saves one student's attendance status. Only the student ID, absence date, comment type and
     * class ID are copied into a StudentAttendanceV2. Description and reason are always sent as
     * empty strings, whatever the check holds.
     */
    public void updateStudentCheck(StudentCheck studentCheck, String companyCodeCache) {
        try {
            StudentAttendanceV2 studentAttendance = new StudentAttendanceV2();
            studentAttendance.setStudentID(studentCheck.getStudentID());
            studentAttendance.setAbsenceDate(studentCheck.getAbsenceDate());
            studentAttendance.setCommentType(studentCheck.getCommentType());
            studentAttendance.setClassID(studentCheck.getClassID());
            studentAttendance.setDescription("");
            studentAttendance.setReason("");
            // Network errors are reported to the view as a network error.
            SisapApiService.getInstance().saveStudentAttendanceV2(studentAttendance, companyCodeCache).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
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
                                getView().onUpdateStudentCheckSuccess();
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    // With no message and no Exception code, the single save is
                                    // reported as failed.
                                    getView().onUpdateStudentCheckFailed();
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " AttendanceStudentPrimaryPresenter updateStudentCheckToService");
        }
    }

    /**
     * Sends an attendance notification to a group of students, using the cached company code. As
     * with the single-student push, success needs a true status and data equal to "true". There is
     * no try block, so an exception while building the request reaches the caller.
     */
    public void pushNotifyGroupAttendance(PushNotifyGroupStudentAttendanceParam pushNotifyGroupStudentAttendanceParam) {
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().pushNotifyGroupStudentAttendance(pushNotifyGroupStudentAttendanceParam, companyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    // Here a stream error is shown as a network error, while the single-student
                    // push reports it as a failed push.
                    getView().showNetworkError();
                }
            }

            @Override
            public void onNext(ServiceResult serviceResult) {
                if (getView() != null) {
                    if (serviceResult.isStatus() && "true".equals(serviceResult.getData())) {
                        getView().onPushGroupSuccess();
                    } else {
                        if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                getView().showMessage(serviceResult.getMessage());
                            } else if (serviceResult.getErrorCode() != null && serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                getView().showException();
                            } else {
                                // A group failure with no message and no Exception code reuses the
                                // single-student failure callback.
                                getView().onPushNotifyFailed();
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
