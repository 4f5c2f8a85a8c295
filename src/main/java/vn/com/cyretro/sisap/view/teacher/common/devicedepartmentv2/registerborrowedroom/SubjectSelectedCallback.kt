/*
 * Stores the picked subject, which may be null, on the borrowed-room row and redraws the shared
 * adapter so the row shows it.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject

internal class SubjectSelectedCallback(
    private val device: BorrowedDevice,
    private val activity: RegisterBorrowedRoomActivity,
) : (Subject?) -> Unit {
    override fun invoke(subject: Subject?) {
        device.subject = subject
        activity.adapter!!.notifyDataSetChanged()
    }
}
