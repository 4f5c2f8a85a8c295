/*
 * Callbacks EquipmentOrderPresenter uses to report order loading and cancelling, server messages
 * and server errors.
 */
package app.equipment.order;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.device.Order;

public interface EquipmentOrderView extends LoadingView {
    void showMessage(String message);

    void showServerError();

    void showOrders(List<Order> orderList);

    void onDeleteSuccess();

    void onLoadFailed();

    void onDeleteFailed();

}
