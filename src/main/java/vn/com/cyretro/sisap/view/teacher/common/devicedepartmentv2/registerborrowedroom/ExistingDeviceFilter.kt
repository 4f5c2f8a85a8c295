/*
 * Predicate for removeAll in InfoDeviceLoadHandler: true for devices whose equipmentID already
 * appears in borrowed.listDevice, false when that list is empty.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice

class ExistingDeviceFilter(val borrowed: BorrowedDevice) : Function1<Device, Boolean> {
    override fun invoke(p1: Device): Boolean {
        return borrowed.listDevice.isNotEmpty() && borrowed.listDevice.any { it.equipmentID == p1.equipmentID }
    }
}
