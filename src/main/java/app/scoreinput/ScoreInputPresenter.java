/*
 * Sends each score-input request through the shared API service, running the network work on the
 * I/O scheduler and delivering results on the main thread. It then turns each ServiceResult into a
 * single call on the ScoreInputView. Most requests read the company code from the shared cache
 * under "COMPANY_CODE", while updateDailyRecordingBookScore takes it from the caller. Successful
 * payloads arrive as JSON strings in getData and are parsed with the shared Gson instance, using a
 * TypeToken whenever the target is a generic list. Callbacks check getView for null before using
 * it, and exceptions inside them are logged rather than rethrown.
 */
package app.scoreinput;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import schedulers.IoScheduler;
import app.base.BasePresenter;
import mainthread.MainScheduler;
import observer.ResultObserver;
import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.InputScoreParam;
import vn.com.cyretro.sisap.enties.achievedpoints.InputScoreRespone;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentInputScoreParams;
import vn.com.cyretro.sisap.enties.achievedpoints.StudentPointRecordResult;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectByTeacherAssignment;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.UpdateScoreInputDailyRecordingBookParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetScoreManagementInfoParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponseSecondHightSchool;
import vn.com.cyretro.sisap.enties.teacher.GetInfoDBOptionByMultiOptionIDParam;
import vn.com.cyretro.sisap.enties.teacher.GetInfoDBOptionByMultiOptionIDResponse;
import vn.com.cyretro.sisap.enties.teacher.GetSubjectByClassAndTeachingAssignmentParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Holds no state of its own besides the view passed to the base class, so requests are independent
 * and may overlap, with results reaching the view in arrival order.
 */
public class ScoreInputPresenter extends BasePresenter<ScoreInputView> {

    public ScoreInputPresenter(ScoreInputView view) {
        super(view);
    }

    /**
     * Sends the daily recording book update with the company code supplied by the caller; success
     * is judged only by isStatus, and the data payload is ignored.
     */
    public void updateDailyRecordingBookScore(UpdateScoreInputDailyRecordingBookParam param, String companyCode) {
        // Catches exceptions thrown while building or subscribing to the request; failures during
        // the call itself arrive through onError instead.
        try {
            SisapApiService.getInstance().updateScoreInputRecordingBook(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        // Runs on the main thread because of observeOn, so view calls here need no
                        // extra thread switch.
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult != null && serviceResult.isStatus()) {
                                    if (getView() != null) {
                                        getView().onUpdateSuccess();
                                    }
                                } else {
                                    if (getView() != null) {
                                        // A false status chooses the most specific feedback: the
                                        // server's message if present, else a system error when
                                        // the error code equals the Exception error code, else a
                                        // generic update failure.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().onSystemError();
                                        } else {
                                            getView().onUpdateFailed();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " StudentPointPresenter updateScoreInputDailyRecordingBook");
        }
    }

    /**
     * Fetches option records for the option IDs carried in param.
     */
    public void loadDbOptions(GetInfoDBOptionByMultiOptionIDParam param) {
        try {
            // The company code is read at call time, so a value changed in the cache applies to
            // the next request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getInfoDbOptionByMultiOptionId(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (getView() != null) {
                                    // A true status with empty data shows the empty state instead
                                    // of parsing, so the view never receives a list from an empty
                                    // payload.
                                    if (serviceResult.isStatus()) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                            // The anonymous TypeToken subclass keeps the List
                                            // element type at runtime, so Gson builds
                                            // GetInfoDBOptionByMultiOptionIDResponse objects
                                            // instead of generic maps.
                                            Type type = new TypeToken<List<GetInfoDBOptionByMultiOptionIDResponse>>() {
                                            }.getType();
                                            // If the data is non-empty but parses to an empty
                                            // list, that list is still passed to showDbOptions
                                            // rather than showNoData.
                                            List<GetInfoDBOptionByMultiOptionIDResponse> listInfoDBOptionByOptionIDResponse = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                            getView().showDbOptions(listInfoDBOptionByOptionIDResponse);
                                        } else {
                                            getView().showNoData();
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().onLoadFailed();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                        // Upstream network or parse failures report the same load failure as a
                        // false status does.
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().onLoadFailed();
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
     * Asks the server whether scores can be entered. Unlike the other requests there is no outer
     * try, so an exception thrown while setting up the call reaches the caller.
     */
    public void submitInputScore(InputScoreParam param) {
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        SisapApiService.getInstance().inputScore(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ResultObserver<ServiceResult>() {
                    @Override
                    public void onNext(ServiceResult serviceResult) {
                        try {
                            if (serviceResult != null && serviceResult.isStatus()) {
                                Type type = new TypeToken<InputScoreRespone>() {
                                }.getType();
                                InputScoreRespone inputStudentScoreResponse = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                // Input is allowed only when the parsed response exists and its
                                // option value is exactly the string "true"; "True" or "1" yields
                                // false. A null option value throws, and the catch below reports
                                // that as an input failure.
                                if (inputStudentScoreResponse != null && inputStudentScoreResponse.getOptionValue().equals("true")) {
                                    if (getView() != null)
                                        getView().showScoreInputResult(true);
                                } else {
                                    if (getView() != null)
                                        getView().showScoreInputResult(false);
                                }

                            } else {
                                if (getView() != null) {
                                    // With a false status, a non-empty message takes priority,
                                    // then the Exception error code maps to a system error, and
                                    // anything else is shown as not allowed.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                        getView().showErrorMessage(serviceResult.getMessage());
                                    } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().onSystemError();
                                    } else {
                                        getView().showScoreInputResult(false);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            // Unlike the loaders, an exception in this callback also tells the
                            // view the check failed, so the view still receives a result.
                            if (getView() != null) {
                                getView().onInputScoreFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().onInputScoreFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads one sheet of student scores for subjectID. The last three arguments are not used in
     * the request and are handed to whichever view callback runs.
     */
    public void loadStudentPointRecords(StudentInputScoreParams param, String subjectID, boolean isTeacher, int positionPointSheetSchedule, boolean isFinishPointSheet) {
        try {
            SisapApiService.getInstance().inputStudentScores(param, subjectID)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult response) {
                            try {
                                // A false status, a null response or empty data produces no view
                                // call at all.
                                if (response != null && response.isStatus()) {
                                    if (getView() == null || MISACommon.isNullOrEmpty(response.getData())) {
                                        return;
                                    }
                                    // A plain class token is enough here because the payload is a
                                    // single object, not a generic list.
                                    StudentPointRecordResult resultStudentPoint = GsonHelper.getGson().fromJson(response.getData(), StudentPointRecordResult.class);
                                    // Records are shown only when the parsed result has at least
                                    // one score; a null result or a null or empty score list
                                    // selects the empty state with the same sheet context.
                                    if (resultStudentPoint != null && resultStudentPoint.getScore() != null && resultStudentPoint.getScore().size() > 0) {
                                        getView().showPointRecords(resultStudentPoint, isTeacher, positionPointSheetSchedule, isFinishPointSheet);
                                    } else {
                                        getView().showEmptyPointRecords(isTeacher, positionPointSheetSchedule, isFinishPointSheet);
                                    }
                                }

                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors report as an input-score failure, the same callback that
                            // submitInputScore uses.
                            if (getView() != null) {
                                getView().onInputScoreFailed();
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
     * Loads score management entries, with the same status, empty-data and error handling as
     * loadDbOptions.
     */
    public void loadScoreManagementInfo(GetScoreManagementInfoParam getScoreManagementInfoParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getScoreManagementInfo(getScoreManagementInfoParam, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (getView() != null) {
                                    if (serviceResult.isStatus()) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                            // The TypeToken is needed for the same reason as in
                                            // loadDbOptions: it keeps the element type of the
                                            // generic list for Gson.
                                            Type type = new TypeToken<List<GetScoreManagementInfoResponseSecondHightSchool>>() {
                                            }.getType();
                                            // A non-empty payload that parses to an empty list is
                                            // still passed to showScoreManagementInfo, not
                                            // showNoData.
                                            List<GetScoreManagementInfoResponseSecondHightSchool> listSignTimeInfo = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                            getView().showScoreManagementInfo(listSignTimeInfo);
                                        } else {
                                            getView().showNoData();
                                        }
                                    } else {
                                        if (getView() != null) {
                                            getView().onLoadFailed();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().onLoadFailed();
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
     * Builds the request from the semester and, when a linked teacher account exists, its employee
     * ID and the teacher's class ID; without an account only the semester is sent.
     */
    public void loadSubjectsByClass(int semester) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            GetSubjectByClassAndTeachingAssignmentParam getSubjectByClassAndTeachingAssignmentParam = new GetSubjectByClassAndTeachingAssignmentParam();
            getSubjectByClassAndTeachingAssignmentParam.setSemester(semester);
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                getSubjectByClassAndTeachingAssignmentParam.setEmployeeID(teacherLinkAccount.getEmployeeID());
                getSubjectByClassAndTeachingAssignmentParam.setClassID(MISACommon.getClassIDForTeacher());
            }
            SisapApiService.getInstance().getSubjectByClassAndAssignment(getSubjectByClassAndTeachingAssignmentParam, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult != null
                                        && serviceResult.isStatus()) {
                                    // Returns silently when there is no view or the data is empty,
                                    // so a true-status empty payload shows nothing. Only a null
                                    // parse result or a list with zero entries reaches
                                    // showNoClassSubjects.
                                    if (getView() == null || MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        return;
                                    }
                                    Type type = new TypeToken<List<SubjectClassTeacher>>() {
                                    }.getType();
                                    List<SubjectClassTeacher> data = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    // Checking that the size is above zero separates a real list
                                    // from an empty or null parse result.
                                    if (data != null && data.size() > 0) {
                                        getView().showSubjectClasses(data);
                                    } else {
                                        getView().showNoClassSubjects();
                                    }
                                }

                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        // Transport errors report a load failure; a false status, by contrast,
                        // produces no view call in this method.
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().onLoadFailed();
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
     * Works like loadSubjectsByClass but filters by teaching assignment. It also sends the
     * account's school year and, when set, its full-permission flag, and every failure path ends
     * in showSubjectsUnavailable.
     */
    public void loadSubjectsByAssignment(int semester) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SubjectByTeacherAssignment subjectByTeacherAssignment = new SubjectByTeacherAssignment();
            subjectByTeacherAssignment.setSemester(semester);
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                subjectByTeacherAssignment.setEmployeeID(teacherLinkAccount.getEmployeeID());
                subjectByTeacherAssignment.setSchoolYear(teacherLinkAccount.getSchoolYear());
                // The null check leaves the full-permission field unset on the request when the
                // account has no value for it.
                if (teacherLinkAccount.getFullPermissionStudent() != null) {
                    subjectByTeacherAssignment.setFullPermissionStudent(teacherLinkAccount.getFullPermissionStudent());
                }
            }
            SisapApiService.getInstance().getSubjectByTeacherAssignment(subjectByTeacherAssignment, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult != null
                                        && serviceResult.isStatus()) {
                                    if (getView() == null || MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        return;
                                    }
                                    Type type = new TypeToken<List<SubjectClassTeacher>>() {
                                    }.getType();
                                    List<SubjectClassTeacher> data = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    // An empty parse result shares showSubjectsUnavailable with
                                    // failed requests, so the view cannot tell "no subjects" from
                                    // an error.
                                    if (data != null && data.size() > 0) {
                                        getView().showAssignmentSubjectClasses(data);
                                    } else {
                                        getView().showSubjectsUnavailable();
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showSubjectsUnavailable();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport errors map to the same unavailable state rather than to
                            // onLoadFailed.
                            if (getView() != null) {
                                getView().showSubjectsUnavailable();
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
}
