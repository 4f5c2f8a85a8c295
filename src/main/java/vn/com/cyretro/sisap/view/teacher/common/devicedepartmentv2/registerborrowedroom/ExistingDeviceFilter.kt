package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.LorroRioDevice

class ExistingDeviceFilter(val lorroRio: LorroRioDevice) : Function1<Device, Boolean> {
    override fun invoke(p1: Device): Boolean {
        // A device counts as already present when its equipmentID is on the slip; an empty slip
        // list yields false.
        return lorroRio.listDevice.isNotEmpty() && lorroRio.listDevice.any { it.equipmentID == p1.equipmentID }
    }
}
