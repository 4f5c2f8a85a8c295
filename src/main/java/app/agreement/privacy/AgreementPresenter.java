/*
 * Sends a consent request to SisapApiService with the company code read from MISACache and reports
 * a failure to the AgreementView returned by getView(). That view may be gone by the time a reply
 * arrives, so each callback checks it first.
 */
package app.agreement.privacy;

import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.param.ConfirmAgreementLicenseParam;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;

import app.api.SisapApiService;

public class AgreementPresenter extends BasePresenter<AgreementView> {
    public AgreementPresenter(AgreementView view) {
        super(view);
    }

    /**
     * Sends the user's consent using the cached company code. A successful reply shows nothing; a
     * reply with a failed status shows the error, as a failed request does.
     */
    public void confirmAgreementLicense(ConfirmAgreementLicenseParam param) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            // subscribeOn runs the network call on the I/O scheduler and observeOn delivers the
            // callbacks on the Android main thread, where the view can be touched.
            SisapApiService.getInstance().confirmAgreementLicense(param, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                @Override
                public void onError(Throwable e) {
                    // A null view means the screen was detached before the request ended, so the
                    // error is dropped.
                    if (getView() == null) return;
                    getView().showError();
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(ServiceResult data) {
                    try {
                        if (getView() == null) {
                            return;
                        }
                        if (!data.isStatus()) {
                            getView().showError();
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception ex) {
            // Catches only what is thrown while reading the cache or subscribing; errors of the
            // request itself arrive in onError instead.
            MISACommon.handleException(ex, "confirmAgreementLicense PrivacyPolicyStepTwoPresenter");
        }
    }

}
