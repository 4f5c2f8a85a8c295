/*
 * Predicate that is true when the given device's equipmentID equals that of any entry in
 * borrowed.listDevice, and false whenever that list is empty.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice

class BorrowedDeviceFilter(val borrowed: BorrowedDevice) : Function1<Device, Boolean> {
    override fun invoke(p1: Device): Boolean {
        return borrowed.listDevice.isNotEmpty() && borrowed.listDevice.any { it.equipmentID == p1.equipmentID }
    }
}
