/*
 * Empty presenter binding BasePresenter to a DeviceView and implementing DeviceContract.
 */
package app.device

import app.base.BasePresenter

class DevicePresenter(view: DeviceView): BasePresenter<DeviceView>(view),DeviceContract {

}
