/*
 * Loads an employee's equipment orders and cancels an order through the server API, reporting
 * results to EquipmentOrderView. Both methods read the company code from MISACache under
 * COMPANY_CODE, subscribe on an io scheduler and handle replies on the main thread. A successful
 * reply first goes through MISACommon.expiredEquipment; when that returns true, handling stops
 * without any view callback. A failed reply goes to showMessage if the server sent a message, to
 * showServerError for the Exception error code, and otherwise to the method's own failure
 * callback.
 */
package app.equipment.order;

import com.google.gson.reflect.TypeToken;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Type;

import app.base.BasePresenter;

import app.api.SisapApiService;

import vn.com.cyretro.sisap.enties.device.DataListBorrowedRoom;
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
     * lấy danh sách đăng ký thiết bị
     */
    public void getOrdersForEmployee(GetEQOrderForEmployeeParameter getEQOrderForEmployeeParameter) {
        try {
            // The code is read at each call, so a code changed in the cache applies to the next
            // request.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().getEmployeeEquipmentOrders(getEQOrderForEmployeeParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // A transport error is treated the same as a failed load.
                            if (getView() != null) {
                                getView().onLoadFailed();
                            }
                        }

                        @Override
                        public void onNext(final ServiceResult serviceResult) {
                            try {
                                // With the view gone the whole reply is dropped, including the
                                // expiry check.
                                if (getView() != null) {
                                    if (serviceResult.isStatus()) {
                                        //kiểm tra hết hạn
                                        if (MISACommon.expiredEquipment(serviceResult)) {
                                            // Returning here skips both showOrders and
                                            // onLoadFailed.
                                            return;
                                        }
                                        Type type = new TypeToken<DataListBorrowedRoom>() {
                                        }.getType();
                                        // Gson turns the data string into the wrapper object, and
                                        // showOrders gets only its room order list.
                                        DataListBorrowedRoom dataGELookForRoomOnline =
                                                GsonHelper.getGson().fromJson(serviceResult.getData(), type);
                                        //check server trả về đúng kiểu dữ liệu hay không
                                        if (dataGELookForRoomOnline != null) {
                                            //check view đã bị hủy hay chưa
                                            if (getView() != null) {
                                                getView().showOrders(dataGELookForRoomOnline.getEQOrderRoom());
                                            }
                                        } else {
                                            // This is reached only with a live view, because the
                                            // view was already checked at the top of onNext.
                                            getView().onLoadFailed();
                                        }
                                    } else {
                                        if (getView() != null) {
                                            // A message from the server takes priority. The error
                                            // code is used only when there is no message, and a
                                            // null code counts as a failed load.
                                            if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                                getView().showMessage(serviceResult.getMessage());
                                            } else {
                                                if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                                    getView().showServerError();
                                                } else {
                                                    getView().onLoadFailed();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Hủy đăng ký thiết bị
     */
    public void deleteOrder(DeleteEQOrderParameter deleteEQOrderParameter) {
        try {
            // Read from the cache at each call, as in getOrdersForEmployee.
            String companyCode = MISACache.getInstance().getStringValue("COMPANY_CODE");
            SisapApiService.getInstance().cancelEquipmentOrder(deleteEQOrderParameter, companyCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<ServiceResult>() {
                        @Override
                        public void onError(Throwable e) {
                            // A transport error reports a failed delete.
                            if (getView() != null) {
                                getView().onDeleteFailed();
                            }
                        }

                        @Override
                        public void onNext(final ServiceResult serviceResult) {
                            try {
                                // Unlike getOrdersForEmployee, the view is checked per callback,
                                // so the expiry check still runs after the view is gone.
                                if (serviceResult.isStatus()) {
                                    //kiểm tra hết hạn
                                    if (MISACommon.expiredEquipment(serviceResult)) {
                                        return;
                                    }
                                    // Any non-null data counts as a successful delete, whatever
                                    // its content.
                                    if (serviceResult.getData() != null) {
                                        //check view đã bị hủy hay chưa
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
                                        if (!MISACommon.isNullOrEmpty(serviceResult.getMessage())) {
                                            getView().showMessage(serviceResult.getMessage());
                                        } else {
                                            // The constant is the receiver of equals, so a null
                                            // error code falls through to onDeleteFailed instead
                                            // of throwing.
                                            if (CommonEnum.ErrorCode.Exception.getError().equals(serviceResult.getErrorCode())) {
                                                getView().showServerError();
                                            } else {
                                                getView().onDeleteFailed();
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

}
