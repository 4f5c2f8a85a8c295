/*
 * Loads subject evaluation data for a teacher and pushes it to a SubjectEvaluationView. Each of
 * the three loaders reads COMPANY_CODE from MISACache, calls the SisapApiService singleton, runs
 * the request on the io scheduler and delivers the ServiceResult on the Android main thread. On
 * success, the JSON in getData() is parsed with GsonHelper into a typed list and handed to the
 * view. Failures are mapped to the view's error states. getView() is checked before every view
 * call because the view may be gone by the time a response arrives.
 */
package evaluation2;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;

import java.lang.reflect.Type;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.TeacherLinkAccount;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectByTeacherAssignment;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListStudentBySubjectIDForSubjectTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.SelectTHSubjectSummaryResultByClassAndSubjectParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SubjectEvaluationPresenter extends BasePresenter<SubjectEvaluationView> {
    public Context context;

    public SubjectEvaluationPresenter(SubjectEvaluationView v, Context context) {
        super(v);
        this.context = context;
    }

    /**
     * Result mapping works as follows. A successful status with one or more students shows them,
     * and an empty or null list shows the no-data state. An unsuccessful status shows the server
     * message if there is one. Otherwise, the Exception error code selects showUnknownError, and
     * any other code selects showFailure.
     */
    public void loadStudentsBySubject(GetListStudentBySubjectIDForSubjectTeacherParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The company code travels as the second argument next to the body parameter. It is
            // read at call time, so the current cache value is used.
            SisapApiService.getInstance().getStudentsBySubjectForTeacher(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable t) {
                            // Network, HTTP or stream errors end here and show the generic failure
                            // state.
                            if (getView() != null) {
                                getView().showFailure();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // The anonymous TypeToken subclass keeps the element type
                                    // List<StudentEvaluateBySubject> at runtime. Gson needs this
                                    // because the generic argument is otherwise erased.
                                    java.lang.reflect.Type typeOfList = new TypeToken<List<StudentEvaluateBySubject>>() {
                                    }.getType();
                                    List<StudentEvaluateBySubject> students = GsonHelper.a().fromJson(serviceResult.getData(), typeOfList);
                                    if (getView() != null) {
                                        if (students != null && students.size() > 0) {
                                            getView().showStudentEvaluations(students);
                                        } else {
                                            getView().showNoStudentData();
                                        }
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showError(serviceResult.getMessage());
                                        } else {
                                            // Example: status false, an empty message and a code
                                            // equal to CommonEnum.ErrorCode.Exception's error give
                                            // showUnknownError; the same result with any other
                                            // code gives showFailure.
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showUnknownError();
                                            } else {
                                                getView().showFailure();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception while parsing or routing is only passed to
                                // handleException, and the view gets no call for that response.
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (
                Exception e) {
            // This outer catch covers failures while building or subscribing to the request, such
            // as in getInstance or the service call. Errors emitted later go to onError instead.
            MISACommon.handleException(e);
        }
    }

    /**
     * Same flow as loadStudentsBySubject, but against the summary endpoint, with two differences.
     * Empty data is checked before parsing and reported as no student data. Both request errors
     * and unsuccessful results without a message or the Exception code show the empty state
     * instead of failure.
     */
    public void loadSubjectSummary(SelectTHSubjectSummaryResultByClassAndSubjectParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().selectThSubjectSummaryResult(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable t) {
                            if (getView() != null) {
                                // Unlike the student list loader, a request error here shows the
                                // empty state.
                                getView().showEmpty();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (serviceResult.isStatus()) {
                                    // Parsing is skipped for null or empty data, and the no-data
                                    // state is shown directly.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        java.lang.reflect.Type typeOfListStudentEvaluateBySubject = new TypeToken<List<StudentEvaluateBySubject>>() {
                                        }.getType();
                                        // Parsed the same way as the student list, using a runtime
                                        // TypeToken for the generic list type.
                                        List<StudentEvaluateBySubject> studentBySubjects = GsonHelper.a().fromJson(serviceResult.getData(), typeOfListStudentEvaluateBySubject);

                                        if (studentBySubjects != null && studentBySubjects.size() > 0) {
                                            if (getView() != null) {
                                                getView().showStudentEvaluations(studentBySubjects);
                                            }
                                        } else {
                                            if (getView() != null) {
                                                getView().showNoStudentData();
                                            }
                                        }
                                    } else if (getView() != null) {
                                        getView().showNoStudentData();
                                    }
                                } else {
                                    if (getView() != null) {
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showError(serviceResult.getMessage());
                                        } else {
                                            if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showUnknownError();
                                            } else {
                                                getView().showEmpty();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (
                Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Requests the classes and subjects assigned to the logged-in teacher for the given semester.
     * The request is built from the semester plus the employee ID and school year from the teacher
     * link account. With no account, only the semester is set.
     */
    public void loadSubjectClasses(int semester) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SubjectByTeacherAssignment param = new SubjectByTeacherAssignment();
            param.setSemester(semester);
            TeacherLinkAccount teacherLinkAccount = MISACommon.getTeacherLinkAccountObject();
            if (teacherLinkAccount != null) {
                param.setEmployeeID(teacherLinkAccount.getEmployeeID());
                param.setSchoolYear(teacherLinkAccount.getSchoolYear());
                // The full-permission flag is copied only when present, so a null in the account
                // leaves the request field unset.
                if (teacherLinkAccount.getFullPermissionStudent() != null) {
                    param.setFullPermissionStudent(teacherLinkAccount.getFullPermissionStudent());
                }
            }
            SisapApiService.getInstance().getSubjectByTeacherAssignment(param, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable t) {
                            if (getView() != null) {
                                getView().showFailure();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // Only a non-empty list reaches the view. A null result, an
                                // unsuccessful status, empty data or an empty list produce no view
                                // call, so the screen keeps what it showed before. Only onError
                                // reports failure.
                                if (serviceResult != null && serviceResult.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        java.lang.reflect.Type typeOfList = new TypeToken<List<SubjectClassTeacher>>() {
                                        }.getType();
                                        List<SubjectClassTeacher> list = GsonHelper.a().fromJson(serviceResult.getData(), typeOfList);

                                        if (list != null && list.size() > 0) {
                                            if (getView() != null) {
                                                getView().showSubjectClasses(list);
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
                        }
                    });
        } catch (
                Exception e) {
            // Exceptions while building the parameter, such as reading the teacher account, are
            // caught here, and no request is sent.
            MISACommon.handleException(e);
        }
    }
}
