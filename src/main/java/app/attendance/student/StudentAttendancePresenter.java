/*
 * Fetches a class's holidays and student attendance from the school service and pushes group
 * attendance notifications, forwarding each outcome to a StudentAttendanceView. Each request runs
 * on the IO scheduler and delivers its result on the Android main thread, where the JSON string in
 * ServiceResult's data is parsed with Gson. Every callback checks getView() for null first,
 * because the view may be detached before the response arrives. Unsuccessful responses follow one
 * pattern: the server message if there is one, else an exception error when the error code matches
 * CommonEnum's Exception code, else a failure state specific to the request. The holiday load also
 * stores the learning-day string in MISACache under STUDY_IN_WEEK.
 */
package app.attendance.student;

import com.google.gson.reflect.TypeToken;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;

import io.reactivex.observers.DisposableObserver;

import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.teacher.GetListStudentAttendenceByGradeClassParam;
import vn.com.cyretro.sisap.enties.teacher.PushNotifyGroupStudentAttendanceParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetListStudentAttendenceByGradeClassResponse;
import vn.com.cyretro.sisap.enties.teacher.supervior.StudentClassInfo;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * The view is held through BasePresenter. Of the three requests, only the attendance load calls
 * setLoading(false); the holiday and push requests leave the loading state untouched.
 */
public class StudentAttendancePresenter extends BasePresenter<StudentAttendanceView> implements AttendancePresenter {

    public StudentAttendancePresenter(StudentAttendanceView view) {
        super(view);
    }

    /**
     * Reads the company code from the teacher link account object, while the other two requests
     * read COMPANY_CODE from MISACache, and passes it as the service's second argument.
     */
    @Override
    public void loadHolidays(SchoolYearParameter param) {
        try {
            String apiUrl = MISACommon.getTeacherLinkAccountObject().getCompanyCode();
            // subscribeOn puts the network call on the IO scheduler and observeOn moves every
            // callback to the main thread, so the callbacks may touch views directly.
            SisapApiService.getInstance().getSchoolYear(param, apiUrl)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // The TypeToken captures the target type for Gson; the
                                        // data string is parsed as one HolidayBySchoolYearResult
                                        // object, not as a list.
                                        Type listType = new com.google.gson.reflect.TypeToken<HolidayBySchoolYearResult>() {
                                        }.getType();
                                        HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                        if (holidayBySchoolYearResult != null) {
                                            // Holidays are shown only when the learning-day string
                                            // is non-empty; with a parsed result but an empty
                                            // learning day, neither showHolidays nor showNoHoliday
                                            // is called and STUDY_IN_WEEK keeps its previous
                                            // cached value.
                                            if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                                // The cache write comes before the view check, so
                                                // the learning days are stored even when the view
                                                // has already been detached.
                                                MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                                if (getView() != null) {
                                                    getView().showHolidays(holidayBySchoolYearResult.getHoliday());
                                                }
                                            }
                                        } else {
                                            // Gson returns null here when the data string is the
                                            // JSON literal null.
                                            if (getView() != null) {
                                                getView().showNoHoliday();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showNoHoliday();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            // getErrorCode() is the receiver of equals, so a null
                                            // error code throws here and the catch below only logs
                                            // it, leaving the view as it was.
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showExceptionError();
                                            } else {
                                                getView().showNoHoliday();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                            }
                        }

                        // A network error is shown like a failed holiday request.
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showNoHoliday();
                            }
                        }
                    });
        } catch (Exception ex) {
            // Catches exceptions thrown synchronously while building or subscribing to the
            // request; failures of the stream itself arrive in onError instead.
            MISACommon.handleException(ex, " StudentCheckPresenter getHolidayBySchoolYear");
        }
    }

    /**
     * Loads the students of one grade class and counts them by attendance status, ending in
     * showStudentList, showEmptyData, showMessage, showExceptionError or showLoadFailed.
     */
    @Override
    public void loadStudentAttendance(GetListStudentAttendenceByGradeClassParam param) {
        try {
            String apiUrl = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getStudentAttendanceByGradeClass(param, apiUrl)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // The data string is parsed directly into the response
                                        // class as a single object that holds the student list.
                                        GetListStudentAttendenceByGradeClassResponse response = GsonHelper.getGson().fromJson(serviceResult.getData(), GetListStudentAttendenceByGradeClassResponse.class);
                                        if (response != null) {
                                            // Each student is copied field by field into a new
                                            // StudentClassInfo, so the view receives objects
                                            // separate from the parsed response and only the
                                            // fields set below are carried over.
                                            List<StudentClassInfo> newList = new ArrayList<>();
                                            // Tallies for the three statuses; a student whose
                                            // comment type matches none of them is listed but
                                            // counted nowhere. Example: comment types Allow, Late
                                            // and one other give countAllow 1, countNUnAllow 0,
                                            // countLate 1 and a list of 3.
                                            int countAllow = 0;
                                            int countNUnAllow = 0;
                                            int countLate = 0;
                                            // A null student list makes this loop throw, and the
                                            // catch turns that into showLoadFailed.
                                            for (StudentClassInfo item : response.getStudentClassInfo()) {
                                                StudentClassInfo studentClassInfo = new StudentClassInfo();
                                                studentClassInfo.setAbsenceDate(item.getAbsenceDate());
                                                studentClassInfo.setClassID(item.getClassID());
                                                studentClassInfo.setCommentType(item.getCommentType());
                                                studentClassInfo.setFullName(item.getFullName());
                                                studentClassInfo.setGender(item.getGender());
                                                studentClassInfo.setPush(item.isPush());
                                                studentClassInfo.setIsParentSend(item.getIsParentSend());
                                                // The student ID is copied only when non-null;
                                                // otherwise the new object keeps its default value.
                                                if (item.getStudentID() != null)
                                                    studentClassInfo.setStudentID(item.getStudentID());
                                                if (item.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                                                    countAllow += 1;
                                                }
                                                if (item.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                                                    countNUnAllow += 1;
                                                }
                                                if (item.getCommentType() == CommonEnum.EnumStatusCheck.Late.getValue()) {
                                                    countLate += 1;
                                                }
                                                newList.add(studentClassInfo);
                                            }
                                            // An empty student list is treated like missing data
                                            // and shows the empty state instead of a list with
                                            // zero counts.
                                            if (getView() != null && newList.size() > 0) {
                                                getView().showStudentList(newList,
                                                        countAllow, countNUnAllow, countLate);
                                            } else {
                                                if (getView() != null) {
                                                    getView().showEmptyData();
                                                }
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showEmptyData();
                                            }
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().showEmptyData();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            // A null error code throws at this equals call and
                                            // lands in the catch, which shows the load-failed
                                            // state.
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showExceptionError();
                                            } else {
                                                getView().showLoadFailed();
                                            }
                                        }
                                    }
                                }
                                // Loading ends on every successful response branch; the catch
                                // below also ends it if an exception is thrown above.
                                setLoading(false);
                            } catch (Exception ex) {
                                // Any exception while parsing, copying or choosing a view state
                                // ends in the load-failed state after being logged.
                                MISACommon.handleException(ex);
                                setLoading(false);
                                if (getView() != null) {
                                    getView().showLoadFailed();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network or stream errors only end loading; no message, empty state
                            // or failure state is shown.
                            setLoading(false);
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Success needs both status true and the data string exactly "true"; a status-true response
     * carrying any other data is handled as a failure.
     */
    @Override
    public void sendAttendanceNotification(PushNotifyGroupStudentAttendanceParam param) {
        // Unlike the two loads, nothing in this method catches exceptions thrown while building
        // the request, so they reach the caller.
        String apiUrl = MISACache.getInstance().getStringValue("COMPANY_CODE");

        SisapApiService.getInstance().pushNotifyGroupStudentAttendance(param, apiUrl)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ServiceResult>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        if (getView() != null) {
                            if (serviceResult.isStatus() && "true".equals(serviceResult.getData())) {
                                getView().showPushSuccess();
                            } else {
                                if (getView() != null) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showMessage(serviceResult.getMessage());
                                    } else {
                                        // The constant is the receiver of equals here, so a null
                                        // error code falls through to showPushFailed instead of
                                        // throwing.
                                        if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                            getView().showExceptionError();
                                        } else {
                                            getView().showPushFailed();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // Network failures get their own view callback, separate from a push
                            // that the server reported as failed.
                            getView().showPushNetworkError();
                        }
                    }
                });

    }
}
