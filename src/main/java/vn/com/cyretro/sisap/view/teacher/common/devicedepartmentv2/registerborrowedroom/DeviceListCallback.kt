/*
 * Handles the device list returned for the chosen sessions of one borrowed-room row. If the row
 * already holds devices, the activity's change-session dialog takes over. Otherwise each
 * InfoDevice is converted through the activity into a Device for the row. The row is then expanded
 * and the shared adapter is redrawn.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.reponse.InfoDevice

internal class DeviceListCallback(
    private val device: BorrowedDevice,
    private val activity: RegisterBorrowedRoomActivity,
) : (ArrayList<InfoDevice>) -> Unit {
    override fun invoke(devices: ArrayList<InfoDevice>) {
        val list = ArrayList<Device>()

        if (devices.size > 0) {
            if (device.listDevice.size > 0) {
                // The row already has devices, so the decision goes to the dialog, and the list is
                // passed along while still empty.
                activity.showChangeSessionDialog(
                    device,
                    devices,
                    list
                )
            } else {
                device.listDevice.clear()
                // Inside this loop, device names each InfoDevice and shadows the row field; after
                // the loop, device means the row again.
                for (device in devices) {
                    list.add(
                        activity.toDevice(
                            device,
                            activity.isEdit
                        )
                    )
                }
                device.listDevice = list
                device.isExpand = true
                activity.adapter!!.notifyDataSetChanged()
            }
        } else {
            if (device.listDevice.size == 0) {
                device.listDevice.clear()
                device.listDevice = list
            }
            device.isExpand = true
            activity.adapter!!.notifyDataSetChanged()
        }
    }
}
