/*
 * Runs the requests behind the attendance screen and turns each answer into AttendanceView calls.
 * Each public method sends one SisapApiService request on the io scheduler and handles the result
 * on the main thread. It calls the view only after a null check on getView(). A response with a
 * false status is reported in a fixed order: a non-empty server message is shown as is, an error
 * code equal to the Exception code from CommonEnum gives a system error, and anything else gives
 * the method's own failure call. Only loadStudentsForAttendance clears the loading state; the
 * other methods never touch it.
 */
package attendance.check;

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
import vn.com.cyretro.sisap.enties.ClassTeaching;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.UpdateListStudentsAttendanceByDayParam;
import vn.com.cyretro.sisap.enties.param.PushNotifyStudentParamter;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheck;
import vn.com.cyretro.sisap.enties.studentcheck.StudentCheckParameter;
import vn.com.cyretro.sisap.enties.teacher.PushNotifyGroupStudentAttendanceParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps no fields of its own. Each call subscribes a new observer and does not keep it, so this
 * class never cancels a request in flight.
 */
public class AttendancePresenter extends BasePresenter<AttendanceView> {
    public AttendancePresenter(AttendanceView v) {
        super(v);
    }

    /**
     * lấy danh sách ngày nghỉ
     */
    public void loadHolidaysBySchoolYear(SchoolYearParameter schoolYearParameter) {
        // The company code comes from the linked teacher account here, while the push and update
        // requests read COMPANY_CODE from the cache. If getTeacherLinkAccountObject returns null,
        // this line throws, no request is sent, and the outer catch only logs the exception.
        try {
            String companyCode = MISACommon.getTeacherLinkAccountObject().getCompanyCode();
            SisapApiService.getInstance().getSchoolYear(schoolYearParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {

                        @Override
                        public void onError(Throwable e) {
                            // A network or transport failure shows the generic connection error
                            // here, not the holiday error.
                            if (getView() != null) {
                                getView().showConnectionError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult t) {
                            try {
                                if (t.isStatus()) {
                                    // The data field is a JSON string decoded into one
                                    // HolidayBySchoolYearResult; malformed JSON throws into the
                                    // catch below, which logs it without any view callback.
                                    Type type = new TypeToken<HolidayBySchoolYearResult>() {
                                    }.getType();
                                    HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(t.getData(), type);
                                    if (holidayBySchoolYearResult != null) {
                                        // Holidays are shown only when the learning-day string is
                                        // non-empty. That string is stored under STUDY_IN_WEEK
                                        // before the view is called, so it is already cached when
                                        // the view reacts. With an empty learning-day, neither the
                                        // cache nor the view is touched.
                                        if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                            MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                            if (getView() != null) {
                                                getView().showHolidays(holidayBySchoolYearResult.getHoliday());
                                            }
                                        }
                                    } else {
                                        // Gson gives null for an empty or JSON null data string,
                                        // and that case is reported as a holiday error.
                                        if (getView() != null) {
                                            getView().showHolidayError();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        // A server message wins, then the Exception error code,
                                        // then the holiday error; for example, an empty message
                                        // with the Exception code shows the system error.
                                        if (!MISACommon.isNullOrEmpty(t.getMessage())) {
                                            getView().showErrorMessage(t.getMessage());
                                        } else if (t.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showSystemError();
                                        } else {
                                            getView().showHolidayError();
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
            MISACommon.handleException(e, " StudentCheckPresenter getHolidayBySchoolYear");
        }
    }

    /**
     * Sends a notification about one student. Success needs both a true status and a data string
     * exactly equal to "true", compared case-sensitively, so a true status with data "false" or
     * "True" goes to the failure branch.
     */
    public void pushNotifyStudent(PushNotifyStudentParamter pushNotifyStudentParamter) {
        try {
            // Unlike the holiday load, the company code is read from the cache under COMPANY_CODE.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().pushNotifyStudent(pushNotifyStudentParamter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {

                        @Override
                        public void onError(Throwable e) {
                            // A transport failure shows push failed here, whereas the update and
                            // group-push requests show a connection error.
                            if (getView() != null) {
                                getView().showPushFailed();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult t) {
                            if (t.isStatus() && "true".equals(t.getData())) {
                                if (getView() != null) {
                                    getView().showPushNotifySuccess();
                                }
                            } else {
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(t.getMessage())) {
                                        getView().showErrorMessage(t.getMessage());
                                    } else if (CommonEnum.ErrorCode.Exception.getError().equals(t.getErrorCode())) {
                                        getView().showSystemError();
                                    } else {
                                        getView().showPushFailed();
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
     * lấy danh sách điểm danh của học sinh
     */
    public void loadStudentsForAttendance(StudentCheckParameter studentCheckParameter, String companyCode) {
        try {
            // companyCode comes from the caller here rather than from the cache or the linked
            // account.
            SisapApiService.getInstance().checkStudent(studentCheckParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {

                        @Override
                        public void onError(Throwable e) {
                            // A transport failure only clears the loading state; no error message
                            // reaches the view.
                            setLoading(false);
                        }

                        @Override
                        public void onNext(ServiceResult t) {
                            try {
                                if (t.isStatus()) {
                                    Type type = new TypeToken<List<StudentCheck>>() {
                                    }.getType();

                                    // An empty data string skips parsing and shows the empty
                                    // state, the same as an empty list.
                                    if (!MISACommon.isNullOrEmpty(t.getData())) {
                                        List<StudentCheck> list = GsonHelper.getGson().fromJson(t.getData(), type);
                                        if (list.size() > 0) {
                                            // classId stays 0 when there is no linked account, no
                                            // assignment list, or no assignment marked as
                                            // homeroom; the filter below then keeps only rows
                                            // whose ClassID is "0".
                                            int classId = 0;

                                            // lớp đầu tiên mà giáo viên làm chủ nhiệm
                                            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
                                            if (teacherLinkAccount != null) {
                                                if (teacherLinkAccount.getListClassTeachingAssignment() != null && teacherLinkAccount.getListClassTeachingAssignment().size() > 0) {
                                                    // Only the first homeroom assignment in list order
                                                    // is used, so a teacher who is homeroom teacher of
                                                    // several classes sees the students of one class
                                                    // only.
                                                    for (ClassTeaching classTeaching : teacherLinkAccount.getListClassTeachingAssignment()) {
                                                        if (classTeaching.isHomeRoomTeacher()) {
                                                            classId = classTeaching.getClassID();
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            List<AttendanceStudent> list1 = new ArrayList<>();
                                            int countPresent = 0;
                                            int countAbsent = 0;
                                            for (StudentCheck studentCheck : list) {
                                                // Rows are matched as text: classId 125 becomes
                                                // "125", so a server value such as "0125" or " 125"
                                                // does not match and that row is dropped.
                                                if (studentCheck.getClassID().equals(String.valueOf(classId))) {
                                                    AttendanceStudent attendanceStudent = new AttendanceStudent();
                                                    attendanceStudent.setName(studentCheck.getFullName());
                                                    attendanceStudent.setId(studentCheck.getStudentID());
                                                    attendanceStudent.setType(studentCheck.getCommentType());
                                                    attendanceStudent.setPush(studentCheck.isPush());
                                                    if (studentCheck.getStudentID() != null)
                                                        attendanceStudent.setClassId(Integer.valueOf(studentCheck.getClassID()));
                                                    attendanceStudent.setTypeStudy(studentCheck.getDataType());
                                                    // Comment type Allow counts as present and UnAllow
                                                    // as absent; any other type is listed but counted in
                                                    // neither. Example: types Allow, Allow, UnAllow and
                                                    // a fourth value give 4 listed students, present 2,
                                                    // absent 1.
                                                    if (studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                                                        countPresent++;
                                                    }
                                                    if (studentCheck.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                                                        countAbsent++;
                                                    }
                                                    list1.add(attendanceStudent);
                                                }

                                            }
                                            // The empty state is also shown when the server
                                            // returned rows but none belong to the homeroom class.
                                            if (getView() != null && list1.size() > 0) {
                                                getView().showStudents(list1, countPresent, countAbsent);
                                            } else {
                                                if (getView() != null) {
                                                    getView().showEmptyStudents();
                                                }
                                            }

                                        } else {
                                            if (getView() != null) {
                                                getView().showEmptyStudents();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmptyStudents();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(t.getMessage())) {
                                            getView().showErrorMessage(t.getMessage());
                                        } else if (t.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showSystemError();
                                        } else {
                                            getView().showStudentsError();
                                        }
                                    }
                                }
                                // Loading is cleared after a response has been handled, and also
                                // when handling it throws.
                                setLoading(false);
                            } catch (Exception e) {
                                setLoading(false);
                                // The exception is logged, and the view gets no error callback,
                                // only the cleared loading state.
                                MISACommon.handleException(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // Reached only if building or subscribing the request throws; the exception is logged
            // and loading is not cleared.
            MISACommon.handleException(e, " ListCheckPresenter getStudentAllFromService");
        }
    }


    /**
     * cập nhật điểm danh học sinh theo ngày
     */

    public void updateAttendanceByDay(UpdateListStudentsAttendanceByDayParam updateListStudentsAttendanceByDayParam) {
        try {
            // The company code comes from the cache under COMPANY_CODE, as in both push requests.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

            SisapApiService.getInstance().updateStudentsAttendanceByDay(updateListStudentsAttendanceByDayParam, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {

                        @Override
                        public void onError(Throwable e) {
                            // A transport failure shows the connection error.
                            if (getView() != null) {
                                getView().showConnectionError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult t) {
                            // This handler has no try/catch, unlike the holiday and student loads,
                            // so an exception thrown while handling the response is not logged
                            // through MISACommon.
                            if (getView() != null) {
                                if (t.isStatus()) {
                                    getView().showUpdateSuccess();
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(t.getMessage())) {
                                            getView().showErrorMessage(t.getMessage());
                                        } else if (t.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showSystemError();
                                        } else {
                                            getView().showUpdateFailed();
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
     * Sends one notification for a group of students; success needs a true status and data exactly
     * "true". No try/catch wraps this method, so an exception while reading the cache or building
     * the request reaches the caller instead of being logged.
     */
    public void pushNotifyGroupAttendance(PushNotifyGroupStudentAttendanceParam pushNotifyGroupStudentAttendanceParam) {
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().pushNotifyGroupStudentAttendance(pushNotifyGroupStudentAttendanceParam, companyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure shows the connection error, while the single-student
                        // push shows push failed in the same case.
                        if (getView() != null) {
                            getView().showConnectionError();
                        }
                    }

                    @Override
                    public void onNext(ServiceResult t) {
                        if (getView() != null) {
                            if (t.isStatus() && "true".equals(t.getData())) {
                                getView().showPushGroupSuccess();
                            } else {
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(t.getMessage())) {
                                        getView().showErrorMessage(t.getMessage());
                                    } else if (CommonEnum.ErrorCode.Exception.getError().equals(t.getErrorCode())) {
                                        getView().showSystemError();
                                    } else {
                                        // The fallback shows the push-failed message.
                                        getView().showPushFailed();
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
