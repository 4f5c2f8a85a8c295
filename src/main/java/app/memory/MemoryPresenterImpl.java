/*
 * Runs two server calls for a MemoryView through SisapApiService, each on the RxJava io scheduler,
 * with results observed on the Android main thread. checkMemory parses the returned JSON payload
 * into a CheckMemoryResponse and shows it. verifyPassword turns the reply into a success or
 * failure callback. Each callback checks for a view first, because replies can arrive after the
 * view is gone.
 */
package app.memory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import app.api.SisapApiService;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.param.CheckMemoryResponse;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

import io.reactivex.Observer;

public class MemoryPresenterImpl extends BasePresenter<MemoryView> implements MemoryPresenter {
    public MemoryPresenterImpl(MemoryView view) {
        super(view);
    }

    @Override
    public void checkMemory(String account) {
        try {
            SisapApiService.getInstance().fetchByCodeValue(account)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ServiceResult>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() == null) return;
                            // The view is updated only when status is true, data is non-empty and
                            // the JSON parses to a non-null object; in every other case, including
                            // onError, nothing is shown.
                            if (serviceResult.isStatus() && !MISACommon.isNullOrEmpty(serviceResult.getData())) {
                                CheckMemoryResponse checkMemoryResponse = GsonHelper.a().fromJson(serviceResult.getData(), CheckMemoryResponse.class);
                                if (checkMemoryResponse != null) {
                                    getView().showMemoryInfo(checkMemoryResponse);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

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
            SisapApiService.getInstance().getByIdKey(idKey)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ServiceResult>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(ServiceResult serviceResult) {
                            if (getView() == null) return;
                            // Success needs status true and data exactly the string "true"; for
                            // example, data "false", "TRUE" or empty all give showFailure.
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
                        public void onError(Throwable e) {
                            // A failed request is reported as a failure too, so a network error
                            // looks the same to the view as a rejected key.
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
