/*
 * Implements the comment-screen presenter. Each method sends one request through the shared API
 * service, runs it on the IO scheduler and handles the ServiceResult on the main thread.
 * Successful payloads are parsed from the result's data string with Gson, then passed to the
 * attached view, cached locally, or both. Failures go to message, exception or per-feature failure
 * callbacks. Every callback re-checks getView() because a response can arrive after the view has
 * gone. Only getStudentComments clears the loading flag, so loading set for other requests is not
 * reset here.
 */
package app.comment;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;

import app.base.BasePresenter;

import db.RealmController;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import observer.ResultObserver;

import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.param.SchoolYearParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.reponse.HolidayBySchoolYearResult;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentComment;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentCommentParameter;
import vn.com.cyretro.sisap.enties.studentcommnet.StudentCommentResult;
import vn.com.cyretro.sisap.enties.studentcommnet.UpdatelsGoodBabyParameter;
import vn.com.cyretro.sisap.enties.teacher.supervior.ClassBySchoolYearResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Holds no state of its own; the view reference lives in BasePresenter, and each request reads it
 * afresh when its response arrives.
 */
public class StudentCommentPresenterImpl extends BasePresenter<StudentCommentView> implements StudentCommentPresenter {

    public StudentCommentPresenterImpl(StudentCommentView view) {
        super(view);
    }

    @Override
    public void getStudentComments(StudentCommentParameter param, String companyCode) {
        SisapApiService.getInstance().sendStudentComment(param, companyCode).
                subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
            @Override
            public void onNext(ServiceResult response) {
                try {
                    // A null response would throw here and be handled by the catch below.
                    if (response.isStatus()) {
                        // A successful status with empty data makes no view call at all, so the
                        // screen keeps whatever it showed before.
                        if (!MISACommon.isNullOrEmpty(response.getData())) {
                            // The TypeToken gives Gson the target type; a malformed payload throws
                            // a parse exception that the catch turns into clearing loading.
                            Type type = new TypeToken<StudentCommentResult>() {
                            }.getType();
                            StudentCommentResult studentComments = GsonHelper.getGson().fromJson(response.getData(), type);
                            // An empty student list leaves the stored comments in place and
                            // reports emptiness instead of clearing them.
                            if (studentComments.getStudents() != null && studentComments.getStudents().size() > 0) {
                                for (StudentComment student : studentComments.getStudents()) {
                                    // Each student gets the requested date, so the rows saved
                                    // below carry the date they were fetched for.
                                    student.setAbsenceDate(param.getCurrentDate());
                                }
                                // Delete runs before save so the store holds only this response's
                                // students, not a mix with an earlier list.
                                RealmController.getInstance().deleteStudentComments();
                                RealmController.getInstance().saveStudentComments(studentComments.getStudents());
                                if (getView() != null) {
                                    getView().showComments(studentComments.getStudents());
                                }
                            } else {
                                if (getView() != null) {
                                    getView().onEmptyComments();
                                }
                            }
                            // Settings are checked independently of students, so they are shown
                            // even when the student list was empty.
                            if (studentComments.getSettings() != null && studentComments.getSettings().size() > 0) {
                                if (getView() != null) {
                                    getView().showMealSettings(studentComments.getSettings());
                                }
                            }
                        }
                    } else {
                        if (getView() != null) {
                            // A server message wins; otherwise the error code picks onException
                            // for the Exception code and onUnknownError for anything else.
                            if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                getView().showMessage(response.getMessage());
                            } else {
                                if (response.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().onException();
                                } else {
                                    getView().onUnknownError();
                                }
                            }
                        }
                    }
                    // Loading is cleared on this path, in the catch below and in onError.
                    setLoading(false);
                } catch (Exception e) {
                    setLoading(false);
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onComplete() {
                // empty
            }

            @Override
            public void onError(Throwable e) {
                // Stream errors only clear loading; the view gets no error callback from this
                // path.
                setLoading(false);
            }
        });
    }

    @Override
    public void getHolidays(SchoolYearParameter schoolYearParameter) {
        try {
            String companyCode = MISACommon.getTeacherLinkAccountObject().getCompanyCode();
            SisapApiService.getInstance().getSchoolYear(schoolYearParameter, companyCode).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult response) {
                    try {
                        if (response.isStatus()) {
                            Type type = new TypeToken<HolidayBySchoolYearResult>() {
                            }.getType();
                            // Gson yields null for null data, which is what routes to
                            // onHolidaysEmpty below.
                            HolidayBySchoolYearResult scoolYearPeriods = GsonHelper.getGson().fromJson(response.getData(), type);
                            if (scoolYearPeriods != null) {
                                // Holidays are shown only when a learning-day value exists;
                                // otherwise nothing is reported to the view.
                                if (!MISACommon.isNullOrEmpty(scoolYearPeriods.getLearningDay())) {
                                    // The raw learning-day string is cached under STUDY_IN_WEEK
                                    // before the view check, so it is stored even if no view is
                                    // attached.
                                    MISACache.getInstance().putStringValue("STUDY_IN_WEEK", scoolYearPeriods.getLearningDay());
                                    if (getView() != null) {
                                        getView().showHolidays(scoolYearPeriods.getHoliday());
                                    }
                                }
                            } else {
                                if (getView() != null) {
                                    getView().onHolidaysEmpty();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                    getView().showMessage(response.getMessage());
                                } else {
                                    if (response.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().onException();
                                    } else {
                                        // Unlike getStudentComments, a non-Exception error code
                                        // here is treated as having no holidays.
                                        getView().onHolidaysEmpty();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                    }

                }

                @Override
                public void onComplete() {
                    //Empty
                }

                @Override
                public void onError(Throwable e) {
                    // Network errors are shown as an empty holiday list rather than as an error.
                    if (getView() != null) {
                        getView().onHolidaysEmpty();
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " TimeTableByMonthPresenter getHolidayBySchoolYear");
        }
    }


    @Override
    public void updateGoodBaby(UpdatelsGoodBabyParameter param, String companyCode) {
        SisapApiService.getInstance().updateGoodBabyStatus(param, companyCode).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
            @Override
            public void onNext(ServiceResult response) {
                try {
                    if (response.isStatus()) {
                        if (getView() != null) {
                            getView().onGoodBabyUpdated();
                        }
                    } else {
                        if (getView() != null) {
                            if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                getView().showMessage(response.getMessage());
                            } else {
                                if (response.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().onException();
                                } else {
                                    getView().onGoodBabyUpdateFailed();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, " MedicalHealthPresenter onNext");
                }
            }

            @Override
            public void onComplete() {
                //empty
            }

            @Override
            public void onError(Throwable e) {
                // Both stream errors and non-Exception error codes end in onGoodBabyUpdateFailed.
                if (getView() != null) {
                    getView().onGoodBabyUpdateFailed();
                }
            }
        });
    }

    @Override
    public void getClassesBySchoolYear(ClassBySchoolYearParameters param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getClassBySchoolYear(param, companyCode).
                    subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {


                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        // The view is checked before parsing, so a detached view skips the work
                        // entirely.
                        if (getView() != null) {
                            if (serviceResult.isStatus()) {
                                Type type = new TypeToken<List<ClassBySchoolYearResponse>>() {
                                }.getType();
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                    List<ClassBySchoolYearResponse> listClass = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    // An empty list, a false status or empty data make no view
                                    // call; onClassesFailed is sent only for stream errors.
                                    if (listClass.size() > 0) {
                                        getView().showClasses(listClass);
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }

                }

                @Override
                public void onComplete() {
                    //empty
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().onClassesFailed();
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, "getClassBySchoolYear TimeLinePresenter");
        }
    }

    @Override
    public void saveCommentSetting(StudentCommentParameter param) {
        try {
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            SisapApiService.getInstance().saveStudentComment(param, teacherLinkAccount.getCompanyCode()).
                    subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {


                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        // The setting is cached whether or not a view is attached.
                        if (serviceResult.isStatus()) {
                            MISACache.getInstance().saveCacheSettingComment(serviceResult.getData());
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    //empty
                }

                @Override
                public void onComplete() {
                    //empty
                }


            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
