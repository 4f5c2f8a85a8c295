/*
 * Loads a student's semester study summary from the API and converts the JSON into a
 * SemesterStudyResult with subject, rank-attendance and award-discipline parts. It then replaces
 * the stored copy in Realm and shows the result in the view. loadFakeStudyData builds the same
 * structure from a bundled string resource, without the award part, and displays it by reading it
 * back from Realm. loadApplyCircularsType hands the raw data string to the view. Requests run on
 * an IO thread and are handled on the main thread, and every handled path of loadSemesterStudy
 * turns the loading state off.
 */
package study.mvp;

import android.content.Context;

import app.api.SisapApiService;

import app.base.BasePresenter;

import db.RealmController;

import io.reactivex.observers.DisposableObserver;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.SumaryLearningParameter;
import vn.com.cyretro.sisap.enties.reponse.SemesterStudyReponse;
import vn.com.cyretro.sisap.enties.study.ItemAwardAndDiscipline;
import vn.com.cyretro.sisap.enties.study.ItemSemester;
import vn.com.cyretro.sisap.enties.study.ItemSemesterAttendace;
import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SemesterStudyPresenter extends BasePresenter<SemesterStudyView> {
    /**
     * Used to read the bundled JSON string resource in loadFakeStudyData.
     */
    public Context context;

    public SemesterStudyPresenter(SemesterStudyView view, Context context) {
        super(view);
        this.context = context;
    }

    public void loadApplyCircularsType(GetApplyCircularsTypeParam parameter) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getApplyCircularsType(parameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // A network failure switches the view to its empty state.
                            if (getView() != null) {
                                getView().showNoData();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                // A false status leaves the view unchanged, while a null result
                                // throws and is caught below.
                                if (result.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        if (getView() != null) {
                                            getView().showApplyCircularsData(result.getData());
                                        }
                                    } else if (getView() != null) {
                                        getView().showNoData();
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex, " RegisterPresenter onNext");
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
     * The result is stored under the fixed STUDY primary key after older results are deleted, so
     * Realm holds at most one study result. showStoredStudyResult then reads it back rather than
     * using the local object.
     */
    public void loadFakeStudyData() {
        try {
            SemesterStudyReponse reponse = GsonHelper.getGson().fromJson(context.getString(R.string.fake_data_study), SemesterStudyReponse.class);
            SemesterStudyResult itemSemester = new SemesterStudyResult();
            ItemSemester studySubject = new ItemSemester();
            ItemSemesterAttendace semesterAttendace = new ItemSemesterAttendace();
            studySubject.setSubjectList(reponse.getLearning());
            semesterAttendace.setAttendaceDetailList(reponse.getRank());
            itemSemester.setId(CommonEnum.PrimaryKey.STUDY.getValue());
            itemSemester.setItemSemester(studySubject);
            itemSemester.setItemSemesterAttendace(semesterAttendace);
            RealmController.getInstance().deleteSemesterStudyResults();
            RealmController.getInstance().saveSemesterStudyResult(itemSemester);
            showStoredStudyResult();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The loading state is cleared only when a view is attached, so a detached view leaves it
     * unchanged.
     */
    public void showStoredStudyResult() {
        try {
            SemesterStudyResult itemSemester = RealmController.getInstance().getSemesterStudyResult();
            if (getView() != null) {
                getView().showSemesterStudy(itemSemester);
                setLoading(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    public void loadSemesterStudy() {
        try {
            // Loading is turned on before any work; onError, both onNext branches and both catch
            // blocks turn it off again.
            setLoading(true);
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");

            SumaryLearningParameter parameter = new SumaryLearningParameter();
            // The student ID comes from the login cache and the class ID from MISACommon; the
            // company code is sent with the request.
            String studentID = MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID");
            parameter.setStudentID(studentID);
            parameter.setClassID(MISACommon.getClassID());

            SisapApiService.getInstance().getSummaryLearning(parameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            setLoading(false);
                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                            if (result.isStatus()) {
                                // The raw JSON is cached before parsing, so it stays cached even
                                // if the parsing below fails.
                                MISACache.getInstance().putStringValue("KEY_RESPONSE_SUBJECT_STUDY", result.getData());
                                SemesterStudyReponse reponse = GsonHelper.getGson().fromJson(result.getData(), SemesterStudyReponse.class);
                                SemesterStudyResult semesterStudyResult = new SemesterStudyResult();
                                ItemSemester studySubject = new ItemSemester();
                                ItemSemesterAttendace semesterAttendance = new ItemSemesterAttendace();
                                ItemAwardAndDiscipline awardAndDiscipline = new ItemAwardAndDiscipline();
                                studySubject.setSubjectList(reponse.getLearning());
                                semesterAttendance.setAttendaceDetailList(reponse.getRank());
                                awardAndDiscipline.setSchoolAwardAndDiscipline(reponse.getSchoolAwardAndDiscipline());
                                semesterStudyResult.setId(CommonEnum.PrimaryKey.STUDY.getValue());
                                semesterStudyResult.setItemSemester(studySubject);
                                semesterStudyResult.setItemSemesterAttendace(semesterAttendance);
                                semesterStudyResult.setItemAwardAndDiscipline(awardAndDiscipline);
                                // Deleting before saving keeps a single stored result under the
                                // fixed primary key.
                                RealmController.getInstance().deleteSemesterStudyResults();
                                RealmController.getInstance().saveSemesterStudyResult(semesterStudyResult);
                                // The loading state is cleared before the view receives the new
                                // result.
                                setLoading(false);
                                if (getView() != null) {
                                    getView().showSemesterStudy(semesterStudyResult);
                                }
                            } else {
                                setLoading(false);
                            }
                            } catch (Exception ex) {
                                // A parsing or storage failure is logged and loading is hidden,
                                // with nothing shown in the view.
                                MISACommon.handleException(ex, " SemesterStudyPresenter onNext");
                                setLoading(false);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
            setLoading(false);
        }
    }
}
