/*
 * Loads an employee's equipment orders and deletes an order through SisapApiService. Each call
 * sends the cached company code, runs on the I/O scheduler and reports to EquipmentOrderView on
 * the main thread. Replies with a false status are sorted the same way in both methods: a
 * non-empty server message first, then the Exception error code mapped to showUnexpectedError,
 * otherwise the method's own failure callback. A true-status reply first goes to
 * MISACommon.expiredEquipment, which can end handling with no view call.
 */
package app.equipment.borrow;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;

import app.api.SisapApiService;
import app.base.BasePresenter;

import vn.com.cyretro.sisap.enties.device.DataListBorrowed;
import vn.com.cyretro.sisap.enties.param.DeleteEQOrderParameter;
import vn.com.cyretro.sisap.enties.param.GetEQOrderForEmployeeParameter;
import vn.com.cyretro.sisap.enties.param.ServiceResult;
import vn.com.cyretro.sisap.utils.CommonEnum;
import vn.com.cyretro.sisap.utils.MISACache;
import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisap.worker.network.GsonHelper;

public class EquipmentOrderPresenter extends BasePresenter<EquipmentOrderView> {
    public EquipmentOrderPresenter(EquipmentOrderView view) {
        super(view);
    }

    /**
     * Parses the data field of a successful reply as DataListBorrowed through GsonHelper and hands
     * its EQ orders to showOrders; a parse that yields null reports onLoadOrdersFailed.
     */
    public void getEquipmentOrders(GetEQOrderForEmployeeParameter parameter) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getEquipmentOrderForEmployee(parameter, companyCode)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {

                @Override
                public void onError(Throwable e) {
                    // A failed request only reaches the view while it is still attached.
                    if (getView() != null) {
                        getView().onLoadOrdersFailed();
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(ServiceResult data) {
                    try {
                        if (getView() == null) return;
                        if (data.isStatus()) {
                            // When expiredEquipment returns true the reply is dropped, and the
                            // view gets neither orders nor a failure callback.
                            if (MISACommon.expiredEquipment(data)) return;
                            // The TypeToken supplies the Type that Gson's fromJson needs to build
                            // DataListBorrowed.
                            Type dataType = new TypeToken<DataListBorrowed>() {
                            }.getType();
                            DataListBorrowed dataListBorrowed =
                                    GsonHelper.getInstance().fromJson(data.getData(), dataType);
                            if (dataListBorrowed != null) {
                                if (getView() != null) {
                                    getView().showOrders(dataListBorrowed.getEQOrders());
                                }
                            } else {
                                getView().onLoadOrdersFailed();
                            }
                        } else {
                            if (getView() != null) {
                                // Checks run in order; e.g. a false status with an empty message
                                // and an error code equal to the Exception code gives
                                // showUnexpectedError, and any other code gives
                                // onLoadOrdersFailed.
                                if (!MISACommon.isNullOrEmpty(data.getMessage())) {
                                    getView().showErrorMessage(data.getMessage());
                                } else if (CommonEnum.ErrorCode.Exception.getError().equals(data.getErrorCode())) {
                                    getView().showUnexpectedError();
                                } else {
                                    getView().onLoadOrdersFailed();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // An exception while parsing or calling the view is handled here, so the
                        // view gets no callback for that reply.
                        MISACommon.handleException(e);
                    }
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Deletion counts as done only when the status is true and the data field is non-null; the
     * data itself is not read.
     */
    public void deleteEquipmentOrder(DeleteEQOrderParameter parameter) {
        try {
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().deleteEquipmentOrder(parameter, companyCode)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<ServiceResult>() {
                @Override
                public void onError(Throwable e) {
                    if (getView() != null) {
                        getView().onDeleteFailed();
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(ServiceResult data) {
                    try {
                        if (data.isStatus()) {
                            if (MISACommon.expiredEquipment(data)) return;
                            // A true status with null data is still reported as a failed deletion.
                            if (data.getData() != null) {
                                if (getView() != null) {
                                    getView().onDeleteSuccess();
                                }
                            } else {
                                if (getView() != null) {
                                    getView().onDeleteFailed();
                                }
                            }
                        } else {
                            if (getView() != null) {
                                if (!MISACommon.isNullOrEmpty(data.getMessage())) {
                                    getView().showErrorMessage(data.getMessage());
                                } else if (CommonEnum.ErrorCode.Exception.getError().equals(data.getErrorCode())) {
                                    getView().showUnexpectedError();
                                } else {
                                    getView().onDeleteFailed();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // As in getEquipmentOrders, an exception here leaves the view without any
                        // callback.
                        MISACommon.handleException(e);
                    }
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
}
