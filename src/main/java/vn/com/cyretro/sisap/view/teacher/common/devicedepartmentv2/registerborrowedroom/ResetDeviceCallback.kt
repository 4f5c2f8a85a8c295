/*
 * Passed with DeviceListCallback to the devices-by-sessions request; it clears both loading
 * indicators and redraws the adapter, leaving the row's devices as they are.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice

internal class ResetDeviceCallback(
    private val activity: RegisterBorrowedRoomActivity,
    private val device: BorrowedDevice,
) : () -> Unit {
    override fun invoke() {
        activity.setLoading(false)
        activity.hideLoading2()
        if (device.listDevice.size == 0) {
            device.listDevice.clear()
        }
        activity.adapter!!.notifyDataSetChanged()
    }
}
