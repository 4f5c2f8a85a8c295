/*
 * Runs three independent server loads for the evaluation screen: student evaluations, the
 * teacher's subjects for a class, and semester data. Each one runs the request on the IO scheduler
 * and handles results on the Android main thread. It unpacks a ServiceResult, parses its JSON data
 * with the shared Gson instance and calls the view only after checking that getView() is not null.
 * The loads share no state and need no call order. The one side effect beyond the view is that
 * semester data is also written to the local Realm store.
 */
package app.evaluation;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;

import db.RealmController;

import vn.com.cyretro.sisap.enties.achievedpoints.SubjectByTeacherAssignment;
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListStudentSyntheticEvaluateTHParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetTHSubjectListBySemesterForTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Presenter for synthetic evaluation; each load reads the company code from the cache and sends it
 * along with the request.
 */
public class SyntheticEvaluatePresenter extends BasePresenter<SemesterEvaluateView> {

    public Context _Context;

    public SyntheticEvaluatePresenter(SemesterEvaluateView view, Context context) {
        super(view);
        this._Context = context;
    }

    /**
     * The semester, posSubject and subjectCode arguments are not sent to the server; they are
     * handed back unchanged to showStudentEvaluates with the parsed list.
     */
    public void loadStudentEvaluates(GetListStudentSyntheticEvaluateTHParam param, int semester, int posSubject, String subjectCode) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Because results are observed on the main thread, every view call below runs there.
            SisapApiService.getInstance().listStudentSyntheticEvaluateTh(param, companyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                // A transport error is shown as empty data so the screen never stays in a loading
                // state.
                @Override
                public void onError(Throwable e) {
                    // getView() is checked on every path, since the reply can arrive after the
                    // view is gone.
                    if(getView() != null)
                        getView().showEmptyData();
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            // A successful reply with empty data, or a list that parses to
                            // nothing, is shown as empty data.
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds StudentEvaluateBySubject objects rather than
                                // generic maps.
                                Type listType = new TypeToken<List<StudentEvaluateBySubject>>() {
                                }.getType();
                                List<StudentEvaluateBySubject> studentEvaluateBySubjects = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                if (studentEvaluateBySubjects != null && studentEvaluateBySubjects.size() > 0) {
                                    if(getView() != null)
                                        getView().showStudentEvaluates(studentEvaluateBySubjects, semester, posSubject, subjectCode);
                                } else if (getView() != null) {
                                    getView().showEmptyData();
                                }
                            } else if (getView() != null) {
                                getView().showEmptyData();
                            }
                        } else {
                            if(getView() != null) {
                                // Server message wins over error code; a null error code with no
                                // message is shown as empty data.
                                if(!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                    getView().showException();
                                }else{
                                    getView().showEmptyData();
                                }
                            }

                        }
                    } catch (Exception ex) {
                        // A parse failure, for example data that is not a JSON array of the
                        // expected shape, is logged and then shown the same way as a reply with no
                        // data.
                        MISACommon.handleException(ex, " RegisterPresenter onNext");
                        if(getView() != null)
                            getView().showEmptyData();
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Errors while building the request are logged and the view is not notified.
            MISACommon.handleException(e);
        }

    }

    /**
     * Loads the teacher's subjects for the class; failures of any kind are silent and only a
     * non-empty list reaches the view.
     */
    public void loadSubjectClassTeachers(SubjectByTeacherAssignment subjectByTeacherAssignment) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Uses the same IO-to-main-thread scheduling as loadStudentEvaluates.
            SisapApiService.getInstance().getSubjectByTeacherAssignment(subjectByTeacherAssignment, companyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                // Network errors make no view call, so the screen keeps whatever subject list it
                // already showed.
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        // Unlike the other loads this one tolerates a null reply.
                        if (serviceResult != null && serviceResult.isStatus()) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                Type listType = new TypeToken<List<SubjectClassTeacher>>() {
                                }.getType();
                                List<SubjectClassTeacher> subjectClassTeachers = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                // An empty parsed list is ignored, not reported as empty data.
                                if (subjectClassTeachers != null && subjectClassTeachers.size() > 0) {
                                    if(getView() != null)
                                        getView().showSubjectClassTeachers(subjectClassTeachers);
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // A parse error is only logged, and the view gets no call.
                        MISACommon.handleException(ex, " MedicalHealthPresenter onNext");
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Errors while building the request are logged and the view is not notified.
            MISACommon.handleException(e);
        }
    }

    /**
     * Loads semester data, stores it locally, then shows it; every failure path ends in
     * showNoSemesterData unless the server sent a message or an exception code.
     */
    public void loadSemesterData(GetTHSubjectListBySemesterForTeacherParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // Uses the same IO-to-main-thread scheduling; a failed request ends in onError.
            SisapApiService.getInstance().getSubjectListBySemesterForTeacher(param, companyCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    // A transport failure is shown as no semester data, the same as a successful
                    // reply that parses to nothing.
                    if (getView() != null)
                        getView().showNoSemesterData();
                }

                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            Type objectType = new TypeToken<SemesterData>() {
                            }.getType();
                            // Gson returns null for null or empty input, so a successful reply
                            // without data goes to the showNoSemesterData branch.
                            SemesterData semesterData = GsonHelper.getGson().fromJson(serviceResult.getData(), objectType);
                            if (semesterData != null) {
                                // Saved before the view check so the local copy is updated even
                                // when the screen is already gone.
                                RealmController.getInstance().saveSemesterData(semesterData);
                                if (getView() != null)
                                    getView().showSemesterData(semesterData);
                            } else {
                                if (getView() != null)
                                    getView().showNoSemesterData();
                            }
                        } else {
                            if (getView() != null) {
                                if(!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                    getView().showException();
                                }else{
                                    getView().showNoSemesterData();
                                }
                            }

                        }
                    } catch (Exception ex) {
                        // Unlike loadStudentEvaluates, a parse failure here is only logged, so the
                        // view gets no call and keeps its current state.
                        MISACommon.handleException(ex, " RegisterPresenter onNext");
                    }
                }

                @Override
                public void onComplete() {

                }
            });
        } catch (Exception e) {
            // Errors while building the request are logged under their own tag, and the view gets
            // no call.
            MISACommon.handleException(e, " SemesterPresenter getTHSubjectListBySemesterForTeacher");
        }
    }
}
