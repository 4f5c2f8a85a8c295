/*
 * Same equipmentID match as ExistingDeviceFilter; InfoDeviceLoadHandler uses it to strip
 * already-listed devices from the second list before it goes to roomChangeDevices.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice

class ExistingDeviceFilterAlt(val borrowed: BorrowedDevice) : Function1<Device, Boolean> {
    override fun invoke(p1: Device): Boolean {
        return  borrowed.listDevice.isNotEmpty() && borrowed.listDevice.any { it.equipmentID == p1.equipmentID }
    }
}
