/*
 * Fetches three kinds of server data for a teacher's attendance screen and passes each result to a
 * StudentCheckView: the school year's holidays, the attendance list of a grade class, and the
 * result of a group attendance push notification. Each request subscribes on the IO scheduler and
 * delivers its ServiceResult on the main thread. There, onNext checks the status flag, parses the
 * JSON data string with Gson and chooses one view callback. Every view call is guarded by a null
 * check on getView(), so a detached view gets nothing. A failed status shows the server message if
 * there is one, then the exception error when the error code matches
 * CommonEnum.ErrorCode.Exception, and otherwise an empty or failed callback that depends on the
 * request.
 */
package app.attendance;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.api.SisapApiService;

import app.base.BasePresenter;

import com.google.gson.reflect.TypeToken;

import mainthread.MainScheduler;

import observer.ResultObserver;

import schedulers.IoScheduler;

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

public class StudentCheckPresenter extends  BasePresenter<StudentCheckView> {
    public StudentCheckPresenter(StudentCheckView view) {
        super(view);
    }
    /**
     * Reads the company code from the teacher link account, not from the COMPANY_CODE cache entry
     * that the other two requests use. The holiday list reaches the view only after the
     * learning-day string has been stored in MISACache under STUDY_IN_WEEK.
     */
    public void getHolidayBySchoolYear(SchoolYearParameter schoolYearParameter) {
        try {
            // If this read throws, the outer catch handles it and no request is sent.
            String  companycode = MISACommon.getTeacherLinkAccountObject().getCompanyCode();
            SisapApiService.getInstance().getSchoolYear(schoolYearParameter, companycode).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult response) {
                    try {
                        if (response.isStatus()) {
                            if (!MISACommon.isNullOrEmpty(response.getData())) {
                                // An anonymous TypeToken subclass supplies the full Type for
                                // Gson's fromJson.
                                Type type2Class = new TypeToken<HolidayBySchoolYearResult>() {
                                }.getType();
                                HolidayBySchoolYearResult holidayBySchoolYearResult = GsonHelper.getGson().fromJson(response.getData(), type2Class);
                                if (holidayBySchoolYearResult != null) {
                                    // When the learning-day string is empty, neither showHolidays
                                    // nor showNoHoliday is called, so the view receives no
                                    // callback for that response.
                                    if (!MISACommon.isNullOrEmpty(holidayBySchoolYearResult.getLearningDay())) {
                                        MISACache.getInstance().putStringValue("STUDY_IN_WEEK", holidayBySchoolYearResult.getLearningDay());
                                        if (getView() != null) {
                                            getView().showHolidays(holidayBySchoolYearResult.getHoliday());
                                        }
                                    }
                                } else {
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
                                if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                    getView().showError(response.getMessage());
                                } else {
                                    // A null error code falls through to showNoHoliday.
                                    if (Objects.equals(response.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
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

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception ex) {
            // Catches only exceptions thrown while building and subscribing the request; errors
            // inside the callbacks are handled in onNext and onError.
            MISACommon.handleException(ex, " StudentCheckPresenter getHolidayBySchoolYear");
        }
    }


    /**
     * Loads the student list of one grade class using the school code cached under COMPANY_CODE,
     * and clears the loading state on every path through onNext and onError.
     */
    public void loadStudentAttendance(GetListStudentAttendenceByGradeClassParam param) {
        try {
            String schoolCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getStudentAttendanceByGradeClass(param, schoolCode).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    // A transport error only clears the loading state; the view gets no message.
                    setLoading(false);
                }

                @Override
                public void onNext(ServiceResult response) {
                    try {
                        if (response.isStatus()) {
                            if (!MISACommon.isNullOrEmpty(response.getData())) {
                                GetListStudentAttendenceByGradeClassResponse attendenceByGradeClassResponse = GsonHelper.getGson().fromJson(response.getData(), GetListStudentAttendenceByGradeClassResponse.class);
                                if (attendenceByGradeClassResponse != null) {
                                    // Builds fresh StudentClassInfo objects that carry only the
                                    // fields copied below, rather than passing the parsed objects
                                    // to the view.
                                    List<StudentClassInfo> studentClassInfoList = new ArrayList<>();
                                    // Tallies comment types while copying; for example, three
                                    // students typed Allow, UnAllow and some other value give
                                    // allow 1, unAllow 1 and a list of 3.
                                    int allow = 0, unAllow = 0;
                                    for (StudentClassInfo studentClassInfo : attendenceByGradeClassResponse.getStudentClassInfo()) {
                                        StudentClassInfo temp = new StudentClassInfo();
                                        temp.setAbsenceDate(studentClassInfo.getAbsenceDate());
                                        temp.setClassID(studentClassInfo.getClassID());
                                        temp.setCommentType(studentClassInfo.getCommentType());
                                        temp.setFullName(studentClassInfo.getFullName());
                                        temp.setGender(studentClassInfo.getGender());
                                        temp.setPush(studentClassInfo.isPush());
                                        temp.setIsParentSend(studentClassInfo.getIsParentSend());
                                        // The student ID is copied only when present, so the new
                                        // object otherwise keeps its default.
                                        if (studentClassInfo.getStudentID() != null) {
                                            temp.setStudentID(studentClassInfo.getStudentID());
                                        }
                                        if (studentClassInfo.getCommentType() == CommonEnum.EnumStatusCheck.Allow.getValue()) {
                                            allow++;
                                        }
                                        if (studentClassInfo.getCommentType() == CommonEnum.EnumStatusCheck.UnAllow.getValue()) {
                                            unAllow++;
                                        }
                                        studentClassInfoList.add(temp);
                                    }
                                    // An empty student array in the response ends in
                                    // showNoStudents, the same as a missing or unparsable payload.
                                    if (getView() != null && studentClassInfoList.size() > 0) {
                                        getView().showStudentList(studentClassInfoList, allow, unAllow);
                                    } else {
                                        if (getView() != null)
                                            getView().showNoStudents();
                                    }
                                } else {
                                    if (getView() != null)
                                        getView().showNoStudents();
                                }
                            } else {
                                if (getView() != null)
                                    getView().showNoStudents();
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                    getView().showError(response.getMessage());
                                } else {
                                    if (response.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showExceptionError();
                                    } else {
                                        getView().showNoData();
                                    }
                                }
                            }
                        }
                        // Also cleared in the catch below if an exception is thrown above.
                        setLoading(false);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                        setLoading(false);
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
     * Has no surrounding try, unlike the two requests above, so an exception while building or
     * subscribing the request reaches the caller.
     */
    public void pushAttendanceNotify(PushNotifyGroupStudentAttendanceParam parameterPush) {
        String schoolCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().pushNotifyGroupStudentAttendance(parameterPush, schoolCode).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    // Transport errors get their own callback, separate from a server-reported
                    // failure.
                    getView().onPushError();
                }
            }

            @Override
            public void onNext(ServiceResult response) {
                if (getView() != null) {
                    // Success needs both the status flag and the data string "true"; a null data
                    // string counts as a failure.
                    if (response.isStatus() && "true".equals(response.getData())) {
                        getView().onPushSuccess();
                    } else {
                        if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                getView().showError(response.getMessage());
                            } else {
                                if (Objects.equals(response.getErrorCode(), CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showExceptionError();
                                } else {
                                    getView().onPushFailed();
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
