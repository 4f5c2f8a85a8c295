/*
 * Stores the classes ticked in the grade-and-class dialog on one borrowed-room row and redraws
 * only the adapter item at index.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.group.ClassInSchool

class ChosenClassCallback(
    private val device: BorrowedDevice,
    private val adapter: MultiTypeAdapter,
    private val index: Int
) : (ArrayList<ClassInSchool>?) -> Unit {
    override fun invoke(classList: ArrayList<ClassInSchool>?) {
        // Unticked classes are dropped, so listClass ends up holding only the chosen ones.
        val lst = classList?.filter { it.isChoose }

        device.listClass = lst as ArrayList<ClassInSchool>
        adapter.notifyItemChanged(index)
    }
}
