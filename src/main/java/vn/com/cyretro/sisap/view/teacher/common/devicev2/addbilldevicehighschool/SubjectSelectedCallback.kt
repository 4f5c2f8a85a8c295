/*
 * Stores the subject picked in the dialog on the device, where a null clears it, and redraws every
 * adapter row rather than one position.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject

internal class SubjectSelectedCallback(
    private val device: BorrowedDevice,
    private val adapter: MultiTypeAdapter
) : (Subject?) -> Unit {

    override fun invoke(subject: Subject?) {
        device.subject = subject
        adapter.notifyDataSetChanged()
    }
}
