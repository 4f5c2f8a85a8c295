/*
 * Receives target data for one borrowed device, saves it on that device and asks the result
 * wrapper to redraw that device's list row.
 */
package app.borrowdevice

import common.ActivityResultWrapper
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.TargetData

class TargetDataCallback(
    private val fragment: BorrowDeviceFragment,
    private val device: BorrowedDevice,
    private val resultWrapper: ActivityResultWrapper,
    private val position: Int
) : Function1<TargetData, Unit> {
    override fun invoke(it: TargetData) {
        // Drops the result once the fragment has left its activity.
        if (!fragment.isAdded || fragment.isDetached) return
        device.apply {
            targetData = it
        }
        resultWrapper.refreshItem(position)
    }
}
