/*
 * Fetches score management info and sends subject updates for a ScoreManagementView, each as one
 * API call tagged with the company code from the cache. Both calls run on the IO scheduler and
 * report on the main scheduler. Both map a failed status the same way: the server message first,
 * then the Exception error code, then a generic error for that call. Loading parses the data as a
 * JSON list and shows it or an empty state, while updating reports success on any successful
 * status. Exceptions thrown while handling a response are logged and reported as that call's
 * generic error.
 */
package syntheticevaluate;

import java.lang.reflect.Type;
import java.util.List;

import app.base.BasePresenter;

import app.api.SisapApiService;

import mainthread.MainScheduler;

import observer.ResultObserver;

import schedulers.IoScheduler;

import com.google.gson.reflect.TypeToken;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetScoreManagementInfoParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.UpdateSubjectInforForTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.GetScoreManagementInfoResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class ScoreManagementPresenter extends BasePresenter<ScoreManagementView> {
    public ScoreManagementPresenter(ScoreManagementView view) {
        super(view);
    }

    /**
     * Requests the info for infoParam, and the view gets at most one of showScoreManagement,
     * showEmpty, showError, showException or showLoadError per result.
     */
    public void loadScoreManagementInfo(GetScoreManagementInfoParam infoParam) {
        try {
            //truyen company code
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getScoreManagementInfo(infoParam, companyCode)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showLoadError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult response) {
                            try {
                                if (getView() != null) {
                                    if (response.isStatus()) {
                                        // Null or empty data counts as no rows and shows the empty
                                        // state instead of being parsed.
                                        if (!MISACommon.isNullOrEmpty(response.getData())) {
                                            // An anonymous TypeToken subclass keeps the List
                                            // element type at runtime, so Gson can build
                                            // GetScoreManagementInfoResponse items instead of
                                            // untyped maps.
                                            Type listType = new TypeToken<List<GetScoreManagementInfoResponse>>() {}.getType();
                                            List<GetScoreManagementInfoResponse> list = GsonHelper.getInstance().fromJson(response.getData(), listType);
                                            getView().showScoreManagement(list);
                                        }else{
                                            getView().showEmpty();
                                        }
                                    } else {
                                        if(getView() != null){
                                            // A server message wins; otherwise the Exception error
                                            // code shows the exception state, and any other code
                                            // shows a load error.
                                            if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                                getView().showError(response.getMessage());
                                            } else if(response.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())){
                                                getView().showException();
                                            }else{
                                                getView().showLoadError();
                                            }
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                // Gson parse errors and any other failure in this handler end up
                                // here, so the view still gets a load error.
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                                if (getView() != null) {
                                    getView().showLoadError();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            // Covers failures while setting up the request, such as reading the cache.
            MISACommon.handleException(ex);
        }

    }

    /**
     * Sends the teacher's subject update. Success depends only on the status flag, and any data in
     * the response is ignored.
     */
    public void updateSubjectInfo(UpdateSubjectInforForTeacherParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().updateSubjectInfoForTeacher(param, companyCode)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            if(getView() != null){
                                // Network or stream errors are reported as an update failure, not
                                // a load error.
                                getView().showUpdateError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult response) {
                            try{
                                if(response.isStatus()){
                                    if(getView() != null){
                                        getView().showUpdateSuccess();
                                    }
                                }else{
                                    if(getView() != null){
                                        if(!MISACommon.isNullOrEmpty(response.getMessage())){
                                            // showError and showException are shared with
                                            // loadScoreManagementInfo, so the view cannot tell
                                            // which call they came from.
                                            getView().showError(response.getMessage());
                                        } else if(response.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())){
                                            getView().showException();
                                        }else{
                                            getView().showUpdateError();
                                        }
                                    }
                                }
                            }catch (Exception e){
                                // Failures while handling the response are also reported as an
                                // update failure.
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                                if(getView() != null){
                                    getView().showUpdateError();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // Covers failures while setting up the request, such as reading the cache.
            MISACommon.handleException(ex);
        }

    }
}
