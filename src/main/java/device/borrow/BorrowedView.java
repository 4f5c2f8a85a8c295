/*
 * Declares the callbacks BorrowedPresenter uses: the parsed order form with its device list, plus
 * the exception, message and failure outcomes.
 */
package device.borrow;

import app.base.LoadingView;

import vn.com.cyretro.sisap.enties.device.BorrowedSlip;
import vn.com.cyretro.sisap.enties.reponse.DeviceReponse;

public interface BorrowedView extends LoadingView {
    void showOrderInfo(BorrowedSlip mFormInfo, DeviceReponse mDeviceReponse);

    void showException();

    void showMessage(String message);

    void showFailure();
}
