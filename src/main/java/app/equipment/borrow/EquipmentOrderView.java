/*
 * Callbacks through which EquipmentOrderPresenter reports loaded orders, deletion results, server
 * messages and unexpected errors.
 */
package app.equipment.borrow;

import java.util.List;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.device.Order;

public interface EquipmentOrderView extends LoadingView {
    void showOrders(List<Order> orderList);

    void showUnexpectedError();

    void showErrorMessage(String message);

    void onLoadOrdersFailed();

    void onDeleteSuccess();

    void onDeleteFailed();
}
