/*
 * Stores the chosen TargetData on one borrowed device, where a null clears it, and redraws only
 * the adapter row at the position given at construction.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.TargetData

internal class TargetDataSelectedCallback(
    private val device: BorrowedDevice,
    private val adapter: MultiTypeAdapter,
    private val position: Int
) : (TargetData?) -> Unit {

    override fun invoke(target: TargetData?) {
        device.targetData = target
        adapter.notifyItemChanged(position)
    }
}
