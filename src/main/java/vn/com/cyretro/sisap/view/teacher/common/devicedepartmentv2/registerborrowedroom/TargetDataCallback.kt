/*
 * Stores the received target data, which may be null, on the borrowed-room row and redraws the
 * shared adapter so the row shows it.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.TargetData

internal class TargetDataCallback(
    private val device: BorrowedDevice,
    private val activity: RegisterBorrowedRoomActivity,
) : (TargetData?) -> Unit {
    override fun invoke(targetData: TargetData?) {
        device.targetData = targetData
        activity.adapter!!.notifyDataSetChanged()
    }
}
