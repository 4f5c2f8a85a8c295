/*
 * Runs the two network calls of the first agreement step on an IO thread and reports back to the
 * view on the main thread. Both calls read the company code from MISACache and send it with the
 * request. getJobPosition converts a successful reply's data into a job-position list for
 * showJobPositions. confirmAgreementLicense reports only failures, because the view moves on
 * without waiting for the reply. Every callback checks getView() for null before touching the
 * view.
 */
package privacy.policy2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.List;

import app.api.SisapApiService;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.param.ConfirmAgreementLicenseParam;
import vn.com.cyretro.sisap.enties.param.GetJobPositionResponse;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class PrivacyPolicyStepOnePresenter extends BasePresenter<PrivacyPolicyStepOneView> {

    public PrivacyPolicyStepOnePresenter(PrivacyPolicyStepOneView view) {
        super(view);
    }

    /**
     * Gửi yêu cầu tới api đồng ý hợp đồng
     */
    public void confirmAgreementLicense(ConfirmAgreementLicenseParam confirmAgreementLicenseRequest) {
        try {
            // The cached company code is sent as the company name argument of the request.
            String companyName = MISACache.getInstance().getStringValue("COMPANY_CODE");

            // subscribeOn moves the request onto an IO thread, and observeOn returns the callbacks
            // to the main thread, where view methods may touch widgets.
            SisapApiService.getInstance().confirmAgreementLicense(confirmAgreementLicenseRequest, companyName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult result) {
                            // A reply with status true triggers nothing here; only a false status
                            // or a transport error shows the general error.
                            if (getView() != null && !result.isStatus()) {
                                getView().showGeneralError();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getView() != null) {
                                getView().showGeneralError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            // Catches synchronous failures while the call is being built, such as from the cache
            // or service singletons. Errors after subscription arrive in onError instead.
            MISACommon.handleException(e, "confirmAgreementLicense PrivacyPolicyStepOnePresenter");
        }
    }

    /**
     * Gửi yêu cầu tới api lấy chức vụ
     */
    public void getJobPosition() {
        try {
            String companyName = MISACache.getInstance().getStringValue("COMPANY_CODE");

            SisapApiService.getInstance().fetchByAccount(companyName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onNext(ServiceResult serviceResultResultObject) {

                            try {
                                if (getView() != null) {
                                    if (serviceResultResultObject.isStatus()) {

                                        // The anonymous TypeToken subclass keeps the
                                        // List<GetJobPositionResponse> element type, which erasure
                                        // would otherwise drop, so Gson builds
                                        // GetJobPositionResponse objects rather than generic maps.
                                        Type listType = new TypeToken<List<GetJobPositionResponse>>() {
                                        }.getType();
                                        List<GetJobPositionResponse> jobPositions =
                                                (List<GetJobPositionResponse>) GsonHelper.getGson().fromJson(serviceResultResultObject.getData(), listType);
                                        // Passed on even if Gson returns null; showJobPositions
                                        // ignores null and empty lists.
                                        getView().showJobPositions(jobPositions);

                                    } else {

                                        if (getView() != null) {
                                            // On failure, a server message takes priority. Next,
                                            // the Exception error code maps to the server update
                                            // error, and anything else (including a null error
                                            // code) shows the general error.
                                            if (!MISACommon.isNullOrEmpty(serviceResultResultObject.getMessage())) {
                                                getView().showError(serviceResultResultObject.getMessage());

                                            } else if (serviceResultResultObject.getErrorCode() != null && serviceResultResultObject.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showServerUpdateError();

                                            } else {
                                                getView().showGeneralError();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Also catches JSON parsing failures, so a malformed reply only
                                // reaches handleException and the view shows no error.
                                MISACommon.handleException(e, "onNext getJobPosition PrivacyPolicyStepOnePresenter");
                            }
                        }


                        @Override
                        public void onError(Throwable e) {

                            // Transport or stream failures always show the general error, never a
                            // server message.
                            if (getView() != null) {
                                getView().showGeneralError();
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } catch (Exception e) {
            MISACommon.handleException(e, "getJobPosition PrivacyPolicyStepOnePresenter");
        }
    }
}
