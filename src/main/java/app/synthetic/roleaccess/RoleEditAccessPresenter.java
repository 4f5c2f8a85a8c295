/*
 * Asks the API for the primary teacher's edit-access rights, passing the cached company code along
 * with the request parameter. The call runs on the io scheduler and its result is delivered on the
 * main thread. Each response leads to at most one view method: rights, no rights, server message,
 * exception or network error. The constructor casts the view to Context, so the view must be a
 * Context.
 */
package app.synthetic.roleaccess;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;

import app.api.SisapApiService;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetRoleEditAccessOfPrimaryTeacherParam;
import vn.com.cyretro.sisap.enties.syntheticevalua.param.GetRoleEditAccessOfPrimaryTeacherResponse;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class RoleEditAccessPresenter extends BasePresenter<RoleEditAccessView> {

    public Context context;

    public RoleEditAccessPresenter(RoleEditAccessView view) {
        super(view);
        // Throws ClassCastException unless the view implementation is itself a Context, such as an
        // Activity.
        context = (Context) view;
    }


    public void fetchRoleEditAccess(GetRoleEditAccessOfPrimaryTeacherParam param) {
        try {
            // The company code is read from the cache on each call and sent with the request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getRoleEditAccessOfPrimaryTeacher(param, companyCode)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.observers.DisposableObserver<ServiceResult>() {

                        @Override
                        public void onError(Throwable e) {
                            // The view may have detached before the response arrived, so every
                            // callback checks for it first.
                            if (getView() != null) {
                                getView().showNetworkError();
                            }
                        }

                        @Override
                        public void onNext(ServiceResult _serviceResult) {
                            try {
                                if (getView() != null) {
                                    // nếu trả về thành công
                                    if (_serviceResult.isStatus()) {
                                        // Non-empty data is parsed into the response object. Empty
                                        // data on a successful call is treated the same as having
                                        // no edit access.
                                        if (!MISACommon.isNullOrEmpty(_serviceResult.getData())) {
                                            GetRoleEditAccessOfPrimaryTeacherResponse data = GsonHelper.a().fromJson(_serviceResult.getData(), GetRoleEditAccessOfPrimaryTeacherResponse.class);
                                            getView().showRoleEditAccess(data);
                                        } else {
                                            getView().showNoRoleEditAccess();
                                        }
                                    }
                                    // nếu không thành công
                                    else {
                                        if (!MISACommon.isNullOrEmpty(_serviceResult.getMessage()))
                                            getView().showMessage(_serviceResult.getMessage());
                                        else {
                                            // With no message, the generic exception code gets its
                                            // own screen and returns early. Any other code falls
                                            // back to showNoRoleEditAccess.
                                            if (_serviceResult.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                                getView().showException();
                                                return;
                                            }
                                            // báo lỗi mặc định
                                            getView().showNoRoleEditAccess();
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // A parse or view error is logged here, and the view then receives
                                // no call for this response.
                                MISACommon.handleException(ex, " RegisterPresenter onNext");
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            // Catches errors raised while building the request or subscribing, which happen before
            // any observer callback runs.
            MISACommon.handleException(ex);
        }
    }
}
