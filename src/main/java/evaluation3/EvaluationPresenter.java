/*
 * Sends a score management info load and a synthetic evaluation update for a teacher, and turns
 * each reply into a call on the attached view. Both read the company code from the shared cache,
 * subscribe on the I/O scheduler and observe on the main-thread scheduler. A failed reply shows
 * the server's message when there is one, otherwise the exception view or the request's own error
 * view, depending on the error code. A null check on getView() comes before each view call.
 */
package evaluation3;

import observer.ResultObserver;

import app.base.BasePresenter;

import app.api.SisapApiService;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetScoreManagementInfoParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.UpdateSyntheticEvaluateForTeacherParam;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;

public class EvaluationPresenter extends BasePresenter<EvaluationView> {
    public EvaluationPresenter(EvaluationView view) {
        super(view);
    }

    public void loadScoreManagementInfo(GetScoreManagementInfoParam request) {
        try {
            // The code is read again for each request, so a value changed between requests is
            // used.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getScoreManagementInfo(request, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                if (getView() != null)
                                    if (result.isStatus()) {
                                        // Null or empty data is shown as an empty result instead
                                        // of being passed to the view.
                                        if (!MISACommon.isNullOrEmpty(result.getData())) {
                                            getView().showScoreManagementInfo(result.getData());
                                        } else {
                                            getView().showEmptyScoreManagement();
                                        }
                                    } else {
                                        if (getView() != null)
                                            if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                                getView().showMessage(result.getMessage());
                                            } else {
                                                if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                    getView().showException();
                                                } else {
                                                    getView().showLoadError();
                                                }
                                            }
                                    }

                            } catch (Exception e) {
                                // Exceptions raised while handling the reply are logged through
                                // the common helper and not rethrown.
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any stream error shows the load error, whatever its cause.
                            if (getView() != null)
                                getView().showLoadError();
                        }

                    });

        } catch (Exception e) {
            // Catches exceptions thrown while the request is built and subscribed; the view is not
            // told.
            MISACommon.handleException(e);
        }
    }

    public void updateSyntheticEvaluate(UpdateSyntheticEvaluateForTeacherParam request) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().updateSyntheticEvaluateForTeacher(request, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(ServiceResult result) {
                            try {
                                // A successful update carries no data to check; the view is only
                                // told that it succeeded.
                                if (result.isStatus()) {
                                    if (getView() != null)
                                        getView().onUpdateSuccess();
                                } else {
                                    if (getView() != null)
                                        if (!MISACommon.isNullOrEmpty(result.getMessage())) {
                                            getView().showMessage(result.getMessage());
                                        } else {
                                            if (result.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showException();
                                            } else {
                                                // Without a message or the exception code, the
                                                // failure is shown as an update error.
                                                getView().showUpdateError();
                                            }
                                        }
                                }

                            } catch (Exception e) {
                                MISACommon.handleException(e, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A stream error is reported the same way as an update refused by the
                            // server.
                            if (getView() != null)
                                getView().showUpdateError();
                        }

                    });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
