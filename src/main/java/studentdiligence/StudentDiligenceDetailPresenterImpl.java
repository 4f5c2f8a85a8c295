/*
 * Loads a student's diligence detail for the view. It reads the company code from the cache, sends
 * it with the given parameter to the API, and maps the single result onto view calls. The request
 * runs on the IO scheduler, results arrive on the main scheduler, and each callback first checks
 * that the view is still attached. A successful status with data is parsed by Gson into one
 * GetStudentDiligenceDetailResponse, while a successful status without data and all failures go to
 * the view's other display methods.
 */
package studentdiligence;

import app.base.BasePresenter;

import app.api.SisapApiService;

import mainthread.MainScheduler;

import observer.ResultObserver;

import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentDiligenceDetailParam;
import vn.com.cyretro.sisap.enties.teacher.supervior.GetStudentDiligenceDetailResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class StudentDiligenceDetailPresenterImpl extends BasePresenter<StudentDiligenceDetailView> implements StudentDiligenceDetailPresenter {
    public StudentDiligenceDetailPresenterImpl(StudentDiligenceDetailView view) {
        super(view);
    }

    @Override
    public void loadDiligenceDetail(GetStudentDiligenceDetailParam param) {
        try {
            //truyen company code
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn moves the network call to the IO scheduler, and observeOn brings the
            // callbacks back to the main thread, where view updates must run.
            SisapApiService.getInstance().getStudentDiligenceDetail(param, companyCode).
                    subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // The view may be gone by the time the request ends, and then the
                            // result is dropped.
                            if (getView() != null) {
                                getView().showLoadError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult response) {
                            if (getView() != null) {
                                if (response.isStatus()) {
                                    // A success with null data is treated as no data rather than
                                    // parsed.
                                    if(response.getData() != null) {
                                        GetStudentDiligenceDetailResponse responses = GsonHelper.getInstance().fromJson(response.getData(), GetStudentDiligenceDetailResponse.class);
                                        getView().showDiligenceDetail(responses);
                                    }else{
                                        getView().showNoData();
                                    }
                                } else {
                                    // A server message takes priority; next an Exception error
                                    // code; anything else, including a null error code, falls
                                    // back to no data.
                                    if (!MISACommon.isNullOrEmpty(response.getMessage())) {
                                        getView().showError(response.getMessage());
                                    } else if(response.getErrorCode() != null && response.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())){
                                        getView().showException();
                                    }else{
                                        getView().showNoData();
                                    }
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }catch (Exception e){
            // Covers failures while setting up the request, such as reading the cache.
            MISACommon.handleException(e);
        }
    }
}
