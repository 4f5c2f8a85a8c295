/*
 * Runs two independent network calls and routes each reply to a single view callback. Each call
 * reads the company code from MISACache, subscribes on the IO scheduler, and delivers on the main
 * thread. Any reply or error arriving after getView() returns null is dropped. Nothing here chains
 * the two calls; when each runs is up to the caller.
 */
package updateevaluate;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;
import mainthread.MainScheduler;
import observer.ResultObserver;
import schedulers.IoScheduler;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.ListStudentEvaluateParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.PullSubjectForTeacherRoleParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.response.StudentEvaluate;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

/**
 * Confirms an evaluation summary notice: loads the class's student evaluations, then pulls the
 * subjects of the semester for the teacher role. A failed reply shows the server message when
 * there is one, the server error for the Exception code, and otherwise the load or update error.
 */
public class UpdateEvaluatePresenter extends BasePresenter<UpdateEvaluateView> {

    public UpdateEvaluatePresenter(UpdateEvaluateView view) {
        super(view);
    }

    public void getListStudentEvaluate(ListStudentEvaluateParam param) {
        try {
            // Read on each call rather than kept in a field, so the value currently cached is the
            // one sent.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().listStudentEvaluations(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                // The view may have detached while the request ran; without this
                                // check, the calls below would act on a null view.
                                if (getView() == null) {
                                    return;
                                }
                                if (serviceResult.isStatus()) {
                                    List<StudentEvaluate> data = null;
                                    // An empty or null data string leaves data null, which is
                                    // reported as a load error rather than an empty list, even
                                    // though the status is successful.
                                    if (!MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                        // TypeToken keeps the generic element type that erasure
                                        // would drop, so Gson builds StudentEvaluate objects
                                        // instead of maps.
                                        Type listType = new TypeToken<List<StudentEvaluate>>() {
                                        }.getType();
                                        data = GsonHelper.getGson().fromJson(serviceResult.getData(), listType);
                                    }
                                    // This also covers Gson returning null, which it does for the
                                    // JSON literal null.
                                    if (data != null) {
                                        getView().onStudentEvaluateLoaded(data);
                                    } else {
                                        getView().showLoadError();
                                    }
                                } else if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                    getView().showException();
                                } else {
                                    getView().showLoadError();
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " UpdateEvaluatePresenter getListPrideVel");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures of the stream itself show the load error, not any server
                            // message.
                            if (getView() != null) {
                                getView().showLoadError();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or subscribing the request, such as a
            // failing cache or service lookup; failed replies arrive in onError instead.
            MISACommon.handleException(e);
        }
    }

    public void getSubjectForTeacherRole(PullSubjectForTeacherRoleParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().pullSubjectForTeacherRole(param, companyCode)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .subscribe(new ResultObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            try {
                                if (getView() == null) {
                                    return;
                                }
                                // The success payload is not read; the view is only asked to
                                // navigate.
                                if (serviceResult.isStatus()) {
                                    getView().navigateToSyntheticEvaluate();
                                } else if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                    getView().showMessage(serviceResult.getMessage());
                                } else if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                    getView().showException();
                                } else {
                                    // Uses the same order of checks as the list load, but falls
                                    // back to the update error.
                                    getView().showUpdateError();
                                }
                            } catch (Exception e) {
                                MISACommon.handleException(e, " UpdateEvaluatePresenter getSubjectForTeacherRole");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showUpdateError();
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
}
