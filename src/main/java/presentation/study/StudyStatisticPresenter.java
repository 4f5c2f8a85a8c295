/*
 * Drives a study-statistics screen: each public method gathers data from the remote API, the local
 * Realm store or a bundled string resource and hands it to a StudyStatisticView. The two network
 * methods run the request on IoScheduler and deliver callbacks on the main thread, so view calls
 * happen there. Most view calls are guarded by getView() != null because the view can be detached
 * before a response arrives. Both statistic loaders share one rule: a parsed list counts as data
 * only when some entry has a YValue above zero, and that choice picks between the data and no-data
 * view methods.
 */
package presentation.study;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.SisapApiService;

import app.base.BasePresenter;

import db.RealmController;

import json.GsonParser;

import mainthread.MainScheduler;

import observer.ResultObserver;

import com.google.gson.reflect.TypeToken;

import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.study.InforStudyStudent;
import vn.com.cyretro.sisap.enties.study.SemesterStudyResult;
import vn.com.cyretro.sisap.enties.study.StaticStudyData;
import vn.com.cyretro.sisap.enties.study.StaticStudyNoData;
import vn.com.cyretro.sisap.enties.study.StatisticStudyPresParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

/**
 * Extends BasePresenter, which supplies getView() and setLoading(); the view is handed to super in
 * the constructor.
 */
public class StudyStatisticPresenter extends BasePresenter<StudyStatisticView> {

    /**
     * Needed only by loadFakeStudyStatistic to read the sample JSON from string resources.
     */
    public Context context;

    public StudyStatisticPresenter(StudyStatisticView view, Context context){
        super(view);
        this.context = context;
    }


    /**
     * Fetches the circulars type for the given param and shows it as a raw string; an error or an
     * empty payload shows the no-data state instead.
     */
    public void loadApplyCircularsType(GetApplyCircularsTypeParam param) {
        try {
            // Read from MISACache on each call and sent with the request, so a changed cached
            // value applies to the next load.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getApplyCircularsType(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // The response can arrive after the view is detached, so it is checked
                            // before use.
                            if (getView()!=null){
                                getView().showNoData();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                // When status is false neither view method is called, so the
                                // screen keeps whatever it showed before.
                                if (result.isStatus()) {
                                    if (!MISACommon.isNullOrEmpty(result.getData())) {
                                        if (getView() != null) {
                                            getView().showCircularsData(result.getData());
                                        }
                                    }else {
                                        getView().showNoData();
                                    }
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Reads the semester study result synchronously from the local Realm store on the calling
     * thread, then clears the loading indicator only if a view is attached.
     */
    public void getListSubject() {
        try {
            SemesterStudyResult data = RealmController.getInstance().getSemesterStudyResult();
            if (getView() != null) {
                getView().showSubjectList(data);
                setLoading(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " StudyStatisticPresenter getListSubject");
        }
    }

    /**
     * Requests statistics for one subject and semester; isChose is not sent to the server and is
     * only copied into the no-data result.
     */
    public void loadStudyStatistic(int idSubjectCurrent, int indexSemesterCurrent,boolean isChose) {
        String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
        StatisticStudyPresParam param = new StatisticStudyPresParam();
        param.setSubjectID(idSubjectCurrent);
        param.setSemester(indexSemesterCurrent);
        // The student ID comes from the cached login ID and the class ID from MISACommon, both
        // read at call time.
        param.setStudentID(MISACache.getInstance().getStringValue("USER_LOGIN_CURRENT_ID"));
        param.setClassID(MISACommon.getClassID());
        SisapApiService.getInstance().getStudyPresStatistic(param, companyCode)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(new ResultObserver<ServiceResult>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure only the loading indicator is cleared; neither the data nor
                        // the no-data view method is called.
                        setLoading(false);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(ServiceResult result) {
                        // Cleared before parsing so the indicator stops even when parsing throws
                        // into the catch below.
                        setLoading(false);
                        try {
                            if (result.isStatus()) {
                                // The anonymous TypeToken subclass keeps the generic
                                // List<InforStudyStudent> type, which Gson needs to build typed
                                // elements.
                                Type typeOfT = new TypeToken<List<InforStudyStudent>>() {
                                }.getType();
                                GsonParser gsonParser = new GsonParser();
                                ArrayList<InforStudyStudent> listInforStudy = gsonParser.fromJson(result.getData(), typeOfT);
                                boolean isHaveData = false;
                                // Null or empty lists leave isHaveData false; for example YValues
                                // 0, 0, 3 set it true on the third entry, while 0, 0, 0 keep it
                                // false. The loop does not stop early.
                                if (listInforStudy != null) {
                                    for (InforStudyStudent infor :
                                            listInforStudy) {
                                        if (infor.getYValue() > 0) {
                                            isHaveData = true;
                                        }
                                    }
                                }
                                if (getView() != null) {
                                    // The data result carries the parsed list plus the requested
                                    // subject and semester; the no-data result carries only those
                                    // identifiers and isChose.
                                    if (isHaveData) {
                                        StaticStudyData data = new StaticStudyData();
                                        data.setListInforStudy(listInforStudy);
                                        data.setIdSubjectCurrent(idSubjectCurrent);
                                        data.setIndexSemesterCurrent(indexSemesterCurrent);
                                        getView().showStaticStudyData(data);
                                    } else {
                                        StaticStudyNoData data = new StaticStudyNoData();
                                        data.setChose(isChose);
                                        data.setIdSubjectCurrent(idSubjectCurrent);
                                        data.setIndexSemesterCurrent(indexSemesterCurrent);
                                        getView().showStaticStudyNoData(data);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }
                });
    }

    // Shows the statistic built from the sample data bundled in resources
    public void loadFakeStudyStatistic(){
        try {
            Type typeOfT = new TypeToken<List<InforStudyStudent>>() {
            }.getType();
            GsonParser gsonParser = new GsonParser();
            // Parses the bundled sample JSON with the same list type and YValue rule as
            // loadStudyStatistic.
            ArrayList<InforStudyStudent> listInforStudy = gsonParser.fromJson(context.getString(R.string.fake_data_statistic_study), typeOfT);
            boolean isHaveData = false;
            if (listInforStudy != null) {
                for (InforStudyStudent infor :
                        listInforStudy) {
                    if (infor.getYValue() > 0) {
                        isHaveData = true;
                    }
                }
            }
                    if (getView() != null) {
                        if (isHaveData) {
                            StaticStudyData data = new StaticStudyData();
                            data.setListInforStudy(listInforStudy);
                            data.setIdSubjectCurrent(1);
                            data.setIndexSemesterCurrent(CommonEnum.SemesterHightSchool.SemesterI.getValue());
                            getView().showStaticStudyData(data);
                        } else {
                            StaticStudyNoData data = new StaticStudyNoData();
                            // The chose flag is always true for the sample no-data case.
                            data.setChose(true);
                            data.setIdSubjectCurrent(1);
                            data.setIndexSemesterCurrent(CommonEnum.SemesterHightSchool.SemesterI.getValue());
                            getView().showStaticStudyNoData(data);
                        }
                    }

        }catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

}
