/*
 * Loads the class list for a school year and stores it in the cache rather than handing it to the
 * view. The cached company code is sent with the request, and on success the raw data is saved
 * under KEY_LIST_CLASS. Only failures reach the ClassListView: a server message is shown as is, a
 * failure without a message calls onDataFailed unless its error code is the Exception code, and an
 * error on the request stream calls onRequestError.
 */
package classlist;

import app.base.BasePresenter;

import app.api.SisapApiService;

import observer.ResultObserver;

import schedulers.IoScheduler;

import mainthread.MainScheduler;

import vn.com.cyretro.sisap.enties.ClassBySchoolYearParameters;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;

public class ClassListPresenterImpl extends BasePresenter<ClassListView> implements ClassListPresenter {

    public ClassListPresenterImpl(ClassListView view) {
        super(view);
    }

    /**
     * Gọi API lấy danh sách lớp
     */
    @Override
    public void loadClasses(ClassBySchoolYearParameters classBySchoolYearParam) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getClassBySchoolYear(classBySchoolYearParam, companyCode).subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread()).subscribe(new ResultObserver<ServiceResult>() {
                @Override
                public void onNext(ServiceResult data) {
                    try {
                        if (data.isStatus()) {
                            // Success only writes the cache and calls no view method.
                            MISACache.getInstance().putStringValue("KEY_LIST_CLASS", data.getData());
                        } else {
                            // Every failure branch checks getView() first, so a response that
                            // arrives after the view is detached is dropped.
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(data.getMessage())) {
                                    getView().showMessage(data.getMessage());
                                } else {
                                    // A failure with no message but the Exception error code
                                    // produces no view callback at all.
                                    if (!data.getErrorCode().equals(CommonEnum.ErrorCode.Exception.getError())) {
                                        getView().onDataFailed();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().onRequestError();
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
