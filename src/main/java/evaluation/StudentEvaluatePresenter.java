/*
 * Fetches a student's per-subject synthetic evaluations from the service and routes the outcome to
 * a StudentEvaluateView. The request runs on the IO scheduler and its callbacks run on the main
 * scheduler. There the JSON data string is parsed into a list, and the view is told to show the
 * list, an empty state, a server message or an exception. Each view call is guarded by a null
 * check on getView(), so a result that arrives while no view is attached is dropped.
 */
package evaluation;

import android.content.Context;

import app.api.SisapApiService;
import app.base.BasePresenter;
import observer.ResultObserver;
import schedulers.IoScheduler;
import mainthread.MainScheduler;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetListStudentSyntheticEvaluateTHParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluateBySubject;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class StudentEvaluatePresenter extends BasePresenter<StudentEvaluateView> {

    /**
     * Set by the constructor and public; the code in this class does not read it.
     */
    public Context context;

    public StudentEvaluatePresenter(StudentEvaluateView view, Context context) {
        super(view);
        this.context = context;
    }

    /**
     * Lay danh sach cac mon hoc va danh gia cua be
     */
    public void loadStudentEvaluates(GetListStudentSyntheticEvaluateTHParam parameter) {
        try {
            // The cached COMPANY_CODE string is sent as the token argument of the request.
            String token = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn runs the network call on the IO scheduler and observeOn moves the
            // callbacks onto the main scheduler, so the view methods below are called there.
            SisapApiService.getInstance().listStudentSyntheticEvaluateTh(parameter, token).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult serviceResult) {
                    try {
                        if (serviceResult.isStatus()) {
                            // A successful result with null or empty data shows the empty state.
                            if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                // The anonymous TypeToken subclass keeps the generic element type,
                                // so Gson builds StudentEvaluateBySubject items rather than
                                // untyped maps.
                                Type listType = new TypeToken<List<StudentEvaluateBySubject>>() {
                                }.getType();
                                List<StudentEvaluateBySubject> data = GsonHelper.getInstance().fromJson(serviceResult.getData(), listType);

                                // Data that parses to an empty array gives a list of size zero,
                                // which reaches showEmpty here rather than the list view.
                                if (data != null && data.size() > 0) {
                                    if (getView() != null) {
                                        getView().showEvaluateList(data);
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showEmpty();
                                    }
                                }
                            } else if (getView() != null) {
                                getView().showEmpty();
                            }
                        } else {
                            if (getView() != null) {
                                // A server message takes priority over the error code;
                                // a null error code falls through to the empty state.
                                if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showError(serviceResult.getMessage());
                                } else if (serviceResult.getErrorCode() != null && serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                    getView().showException();
                                } else {
                                    getView().showEmpty();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Parsing or view failures inside onNext are caught and logged here, so
                        // they never reach onError and the view gets no further call.
                        MISACommon.handleException(ex, " RegisterPresenter onNext");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        // Any stream or transport error is shown as the empty state, not as an
                        // error message.
                        getView().showEmpty();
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
}
