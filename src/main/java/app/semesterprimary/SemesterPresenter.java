/*
 * Presenter behind SemesterFragment that fetches the circular type and the semester summary from
 * the API and reads and writes semester data in the local database. Both API calls run on the
 * RxJava io scheduler and deliver results on the Android main thread. Semester data, whether from
 * the network or from bundled JSON resources, is first saved through RealmController and then read
 * back by semester through loadSemesterData, which hands it to the view's showSemesterData. Every
 * callback to the view is skipped when getView returns null.
 */
package app.semesterprimary;

import android.content.Context;

import java.lang.reflect.Type;

import app.base.BasePresenter;

import app.api.SisapApiService;
import db.RealmController;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.param.THSummaryLearningParameter;
import vn.com.cyretro.sisap.enties.studyprimary.SemesterData;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetApplyCircularsTypeParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;
import vn.com.cyretro.sisapteacher.R;

import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
public class SemesterPresenter extends BasePresenter<SemesterView> {

    /**
     * Used only by loadFakeData to read the bundled JSON string resources.
     */
    public Context context;

    public SemesterPresenter(SemesterView view, Context context) {
        super(view);
        this.context = context;
    }



    /**
     * Success with non-empty data calls setCircularType. Empty data, an unexplained failure or a
     * transport error all call onNoOp, which leaves the fragment on its default grouping.
     */
    public void loadCircularsType(GetApplyCircularsTypeParam circularsTypeParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // The company code from the cache is sent with every request; both API methods here
            // take it.
            SisapApiService.getInstance().getApplyCircularsType(circularsTypeParam, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                if (getView() != null) {
                                    getView().setCircularType(serviceResult.getData());
                                }
                            }else if (getView() != null) {
                                getView().onNoOp();
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showError(serviceResult.getMessage());
                                } else {
                                    // A failure with no message is reported as a server error only
                                    // when its error code equals the Exception code; any other
                                    // code is ignored.
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showServerError();
                                    } else {
                                        getView().onNoOp();
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " RegisterPresenter onNext");
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    // A transport error is not shown to the user, because the semester data can
                    // still be displayed with the default grouping.
                    if (getView() != null) {
                        getView().onNoOp();
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Parses the response data into SemesterData with Gson, saves it, and then shows it by reading
     * it back from the database.
     */
    public void loadStudyPrimary(THSummaryLearningParameter parameter) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getTHSummaryLearning(parameter, companyCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            String semester_JS = serviceResult.getData();

                            Type _type = new TypeToken<SemesterData>() {
                            }.getType();
                            SemesterData semesterData = GsonHelper.getGson().fromJson(semester_JS, _type);
                            if (semesterData != null) {
                                RealmController.getInstance().saveSemesterData(semesterData);
                                // The semester read back is the one named in the response, not the
                                // one the fragment asked for. The view therefore receives whatever
                                // the database returns for that value.
                                loadSemesterData(semesterData.getCurrentSemester());
                            } else if (getView() != null) {
                                // This runs when the response holds no semester data.
                                getView().showEmpty();
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showError(serviceResult.getMessage());
                                } else {
                                    // Unlike the circular-type call, failures here always reach
                                    // the user: either a server error or a load error that clears
                                    // the list.
                                    if (serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().showServerError();
                                    } else {
                                        getView().showLoadError();
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, " RegisterPresenter onNext");
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable e) {
                    // A transport error also clears the list and shows the empty state.
                    if (getView() != null) {
                        getView().showLoadError();
                    }
                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SemesterPresenter getTHSubjectListBySemesterForTeacher");
        }
    }

    /**
     * Reads the stored data for the semester and passes it to the view even when it is null. In
     * that case showSemesterData only stops the refresh indicator.
     */
    public void loadSemesterData(int semester) {
        try {
            SemesterData semesterData = RealmController.getInstance().getSemesterData(semester);
            if (getView() != null) {
                getView().showSemesterData(semesterData);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " SemesterPresenter getSemesterDataFromDB");
        }
    }
    /**
     * Picks a JSON string resource for each of the four semester values. Any other value leaves
     * the JSON null, Gson then returns null, and the view shows its empty state. Parsed data goes
     * through the same save-and-reload path as network data.
     */
    public void loadFakeData(int semester) {
        try {
            String mJson = null;
            if (semester == CommonEnum.Semester.MidSemesterI.getValue()) {
                mJson = context.getString(R.string.fake_data_study_midsemesterI_primary);
            } else if (semester == CommonEnum.Semester.SemesterI.getValue()) {
                mJson = context.getString(R.string.fake_data_study_semesterI_primary);
            } else if (semester == CommonEnum.Semester.MidSemesterII.getValue()) {
                mJson = context.getString(R.string.fake_data_study_midsemesterII_primary);
            } else if (semester == CommonEnum.Semester.SemesterII.getValue()) {
                mJson = context.getString(R.string.fake_data_study_semesterII_primary);
            }

            Type _type = new TypeToken<SemesterData>() {
            }.getType();
            SemesterData semesterData = GsonHelper.getGson().fromJson(mJson, _type);
            if (semesterData != null) {
                RealmController.getInstance().saveSemesterData(semesterData);
                loadSemesterData(semesterData.getCurrentSemester());
            } else if (getView() != null) {
                getView().showEmpty();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }


}
