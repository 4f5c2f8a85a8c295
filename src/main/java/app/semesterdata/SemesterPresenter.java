/*
 * Sends semester-related requests to SisapApiService and routes each response to a
 * SemesterDataView callback. Every request reads the company code from MISACache, runs on the io
 * scheduler and is observed on the Android main thread. Failed ServiceResults follow one shared
 * rule: show the service message if there is one, otherwise a server error when the error code
 * matches CommonEnum.ErrorCode.Exception, otherwise a request-specific fallback. The subject list
 * is the only response kept locally. It is saved through RealmController and then read back by
 * semester for display.
 */
package app.semesterdata;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import db.RealmController;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.achievedpoints.SubjectByTeacherAssignment;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListSubjectBySemesterAndClassIDParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.PushNotifyGroupStudentSummaryScoreParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.SemesterDataSubject;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class SemesterPresenter extends BasePresenter<SemesterDataView> {
    public Context context;

    public SemesterPresenter(SemesterDataView view, Context context) {
        super(view);
        this.context = context;
    }

    public void getApplyCircularsType(GetApplyCircularsTypeParam param) {
        try {
            // The company code is read from the cache on each call rather than held by the
            // presenter.
            String compCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getApplyCircularsType(param, compCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable throwable) {
                            // A transport failure is shown the same way as an empty result.
                            if (getView() != null) {
                                getView().showNoDataMessage();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // A successful response with empty data also falls back to the
                                    // no-data message.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        if (getView() != null) {
                                            getView().showApplyCircularTypes(serviceResult.getData());
                                        }
                                    } else {
                                        getView().showNoDataMessage();
                                    }
                                } else {
                                    if (getView() != null) {
                                        // For example, a false status with an empty message and
                                        // the Exception error code shows the server error; the
                                        // same result with any other code shows the no-data
                                        // message.
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showServerError();
                                        } else {
                                            getView().showNoDataMessage();
                                        }
                                    }
                                }
                            } catch (Exception exception) {
                                MISACommon.handleException(exception, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception exception) {
            // Catches failures while building or subscribing to the request, such as from the
            // cache or the API singleton; errors after subscription go to onError.
            MISACommon.handleException(exception);
        }
    }

    /**
     * Fetches the subjects of one semester and class, stores them locally, then shows the stored
     * copy.
     */
    public void getSubjectListBySemester(GetListSubjectBySemesterAndClassIDParam param) {
        try {
            String compCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().listSubjectsBySemesterAndClass(param,compCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable throwable) {
                            if (getView() != null) {
                                getView().showSubjectsError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    Type type = new TypeToken<SemesterDataSubject>() {
                                    }.getType();
                                    SemesterDataSubject subject = GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                    // Gson returns null for null or empty data, in which case
                                    // nothing is stored and the view gets no callback.
                                    if (subject != null) {
                                        // The semester is stamped from the request before saving,
                                        // and that same value is used to read the record back, so
                                        // the lookup uses the semester that was asked for.
                                        subject.setCurrentSemester(param.getSemester());
                                        RealmController.getInstance().saveSemesterDataSubject(subject);

                                        // Reading back goes through loadSubjectsBySemester, so the
                                        // view receives showSubjectData with the Realm copy before
                                        // onSemesterSaved.
                                        refreshSubjects(SemesterPresenter.this, subject.getCurrentSemester());
                                        if (getView() != null) {
                                            getView().onSemesterSaved();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showServerError();
                                        } else {
                                            // The fallback for a failed status here is
                                            // showSubjectsError, the same callback used for
                                            // transport errors.
                                            getView().showSubjectsError();
                                        }
                                    }
                                }
                            } catch (Exception exception) {
                                MISACommon.handleException(exception, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SemesterPresenter getTHSubjectListBySemesterForTeacher");
        }
    }

    /**
     * Static helper that forwards to loadSubjectsBySemester on the given presenter.
     */
    public static void refreshSubjects(SemesterPresenter presenter, int semester) {
        presenter.loadSubjectsBySemester(semester);
    }

    /**
     * Reads the stored SemesterDataSubject for the semester from RealmController and passes it
     * straight to the view; it makes no network call.
     */
    public final void loadSubjectsBySemester(int semester) {
        try {
            SemesterDataSubject item = RealmController.getInstance().getSemesterDataSubject(semester);
            if (getView() != null) {
                getView().showSubjectData(item);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Sends a teacher-subject assignment and passes the raw response data to the view.
     */
    public void saveSubjectAssignment(SubjectByTeacherAssignment subjectAssignment) {
        try {
            String compCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getSubjectByTeacherAssignment(subjectAssignment, compCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // Only a successful response with non-empty data reaches the view;
                                // a failed status, empty data or a transport error produce no
                                // callback.
                                if (serviceResult != null && serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        getView().showAssignmentResult(serviceResult.getData());
                                    }
                                }
                            } catch (Exception exception) {
                                MISACommon.handleException(exception, " MedicalHealthPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {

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
     * Asks the service to push a summary-score notification for a group of students.
     */
    public void pushSummaryScoreNotify(PushNotifyGroupStudentSummaryScoreParam param) {
        try {
            String compCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().pushNotifyGroupStudentSummaryScore(param, compCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable throwable) {
                            if (getView() != null) {
                                getView().onPushNotifyError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // Success reports onPushNotifySuccess without reading the data; a
                                // failed status with no message and no matching error code reports
                                // onPushNotifyError, the same callback as a transport error.
                                if (serviceResult.isStatus()) {
                                    if (getView() != null) {
                                        getView().onPushNotifySuccess();
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showErrorMessage(serviceResult.getMessage());
                                        } else if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                            getView().showServerError();
                                        } else {
                                            getView().onPushNotifyError();
                                        }
                                    }
                                }
                            } catch (Exception exception) {
                                MISACommon.handleException(exception, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception exception) {
            MISACommon.handleException(exception);
        }
    }


}
