/*
 * Empty presenter subclass tying BasePresenter to a DeviceStatusView; it adds no members.
 */
package app.borrow

import app.base.BasePresenter

class DeviceStatusPresenter(view: DeviceStatusView) : BasePresenter<DeviceStatusView>(view) {

}
