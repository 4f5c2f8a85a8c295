package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice

class BorrowedDeviceFilterAlt(val borrowed: BorrowedDevice) : Function1<Device, Boolean> {
    override fun invoke(p1: Device): Boolean {
        // Same rule as BorrowedDeviceFilter: equipmentID match only, and an empty slip list
        // matches nothing.
        return borrowed.listDevice.isNotEmpty() && borrowed.listDevice.any { it.equipmentID == p1.equipmentID }
    }
}
