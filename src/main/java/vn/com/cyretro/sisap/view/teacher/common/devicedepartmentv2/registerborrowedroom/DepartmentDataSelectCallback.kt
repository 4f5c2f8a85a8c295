/*
 * Room-picker callback that passes the chosen DepartmentData, which may be null, to
 * activity.changeRoom together with the BorrowedDevice row it is bound to.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData

class DepartmentDataSelectCallback(
    private val activity: RegisterBorrowedRoomActivity,
    private val device: BorrowedDevice
) : Function1<DepartmentData?,Unit> {
    override fun invoke(p1: DepartmentData?) {
        activity.changeRoom(device, p1)
    }

}
