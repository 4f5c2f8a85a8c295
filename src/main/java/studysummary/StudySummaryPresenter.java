package studysummary;

import android.content.Context;

import app.api.SisapApiService;
import app.base.BasePresenter;
import db.RealmController;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.RealmList;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.SumaryLearningParameter;
import vn.com.cyretro.sisap.enties.reponse.SemesterStudyReponse;
import vn.com.cyretro.sisap.enties.study.ItemAwardAndDiscipline;
import vn.com.cyretro.sisap.enties.study.ItemSemester;
import vn.com.cyretro.sisap.enties.study.ItemSemesterAttendace;
import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

/**
 * Lấy tổng kết học tập của học sinh (getSummaryLearning), chia thành khối điểm danh, khen thưởng
 * kỷ luật và điểm các môn, lưu vào Realm (màn thống kê đọc lại danh sách môn từ đó) rồi hiển thị.
 */
public class StudySummaryPresenter extends BasePresenter<StudySummaryView> {

    public Context context;

    public StudySummaryPresenter(StudySummaryView view, Context context) {
        super(view);
        this.context = context;
    }

    public void getApplyCircularsType(GetApplyCircularsTypeParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getApplyCircularsType(param, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus() && !MISACommon.isNullOrEmpty(serviceResult.getData()) && getView() != null) {
                            getView().showCircularsData(serviceResult.getData());
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " StudySummaryPresenter getApplyCircularsType");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    MISACommon.handleException(e);
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void loadStudyResult() {
        try {
            setLoading(true);
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SumaryLearningParameter parameter = new SumaryLearningParameter();
            parameter.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
            parameter.setClassID(MISACommon.getClassID());
            SisapApiService.getInstance().getSummaryLearning(parameter, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        setLoading(false);
                        if (serviceResult.isStatus() && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                            showStudyResult(serviceResult.getData());
                        } else if (getView() != null) {
                            getView().showNoData();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " StudySummaryPresenter loadStudyResult");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setLoading(false);
                    if (getView() != null) {
                        getView().showNoData();
                    }
                }

                @Override
                public void onComplete() {
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
            setLoading(false);
        }
    }

    /**
     * Dữ liệu mẫu trong tài nguyên, cho người dùng chưa có bản quyền
     */
    public void loadFakeStudyResult() {
        try {
            showStudyResult(context.getString(R.string.fake_data_study));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void showStudyResult(String json) {
        SemesterStudyReponse reponse = GsonHelper.getGson().fromJson(json, SemesterStudyReponse.class);
        if (reponse == null) {
            if (getView() != null) {
                getView().showNoData();
            }
            return;
        }
        ItemSemesterAttendace attendace = new ItemSemesterAttendace();
        attendace.setAttendaceDetailList(reponse.getRank() != null ? reponse.getRank() : new RealmList<>());
        ItemAwardAndDiscipline awardAndDiscipline = new ItemAwardAndDiscipline();
        awardAndDiscipline.setSchoolAwardAndDiscipline(reponse.getSchoolAwardAndDiscipline());
        ItemSemester semester = new ItemSemester();
        semester.setSubjectList(reponse.getLearning());
        SemesterStudyResult result = new SemesterStudyResult();
        result.setItemSemesterAttendace(attendace);
        result.setItemAwardAndDiscipline(awardAndDiscipline);
        result.setItemSemester(semester);
        RealmController.getInstance().saveSemesterStudyResult(result);
        if (getView() != null) {
            getView().showStudyResult(result);
        }
    }
}
