/*
 * Declares the callbacks that show a device borrowing order: the slip with its devices, an empty
 * order, a server message, or an exception state.
 */
package device;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;

public interface DeviceOrderView extends LoadingView {
    void showMessage(String message);

    /**
     * Không có thiết bị nào được mượn
     */

    void showEmptyOrder();
    void showException();
    void showOrderInfo(BorrowedSlip borrowedSlip, DeviceReponse deviceReponse);
}
