package app.memory;

import ad.a_2;

import bd.b_2;

import api.ApiService;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.param.CheckMemoryResponse;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

import xc.k_2;

/**
 * Runs the memory requests and passes results to the view only while one is attached.
 */
public class MemoryPresenterImpl extends BasePresenter<MemoryView> implements MemoryPresenter {
    public MemoryPresenterImpl(MemoryView view) {
        super(view);
    }

    @Override
    public void checkMemory(String account) {
        try {
            ApiService.getInstance().fetchByCodeValue(account)
                    .H(pd.a_2.b())
                    .x(a_2.c())
                    .a(new k_2<ServiceResult>() {
                        @Override
                        public void e(b_2 disposable) {

                        }

                        @Override
                        public void d(ServiceResult serviceResult) {
                            if (getView() == null) return;
                            if (serviceResult.isStatus() && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                CheckMemoryResponse checkMemoryResponse = GsonHelper.a().h(serviceResult.getData(), CheckMemoryResponse.class);
                                if (checkMemoryResponse != null) {
                                    getView().showMemoryInfo(checkMemoryResponse);
                                }
                            }
                        }

                        @Override
                        public void b(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void verifyPassword(String idKey) {
        try {
            ApiService.getInstance().getByIdKey(idKey)
                    .H(pd.a_2.b())
                    .x(a_2.c())
                    .a(new k_2<ServiceResult>() {
                        @Override
                        public void e(b_2 disposable) {

                        }

                        @Override
                        public void d(ServiceResult serviceResult) {
                            if (getView() == null) return;
                            if (serviceResult.isStatus()) {
                                if (!MISACommon.isNullOrEmpty(serviceResult.getData())
                                        && serviceResult.getData().equals("true")) {
                                    getView().showSuccess();
                                } else {
                                    getView().showFailure();
                                }
                            } else {
                                getView().showFailure();
                            }
                        }

                        @Override
                        public void b(Throwable e) {
                            if (getView() == null) return;
                            getView().showFailure();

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
