package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.LorroRioDevice

class LorroRioDeviceFilterAlt(val lorroRio: LorroRioDevice) : Function1<Device, Boolean> {
    override fun invoke(p1: Device): Boolean {
        // Same rule as LorroRioDeviceFilter: equipmentID match only, and an empty slip list
        // matches nothing.
        return lorroRio.listDevice.isNotEmpty() && lorroRio.listDevice.any { it.equipmentID == p1.equipmentID }
    }
}
