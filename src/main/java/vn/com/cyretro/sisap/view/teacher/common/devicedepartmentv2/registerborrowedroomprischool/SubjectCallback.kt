/*
 * Stores the picked subject on a borrowed-room row and redraws the whole list; null clears the
 * subject.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject

class SubjectCallback(private val device: BorrowedDevice,private val adapter: MultiTypeAdapter) : (Subject?) -> Unit {
    override fun invoke(subject: Subject?) {
        device.subject = subject
        adapter.notifyDataSetChanged()
    }

}
