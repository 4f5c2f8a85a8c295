/*
 * Confirm callback for the class picker: it replaces the row's listClass with only the entries
 * marked isChoose, then redraws the activity's adapter.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.group.ClassInSchool

class ClassSelectionHandler(
    private val device: BorrowedDevice,
    private val activity: RegisterBorrowedRoomActivity
) : Function1<ArrayList<ClassInSchool>?, Unit> {
    override fun invoke(p1: ArrayList<ClassInSchool>?) {
        // Cập nhật danh sách lớp được chọn (filter isChoose=true)
        val list = ArrayList<ClassInSchool>()
        // A null list leaves listClass empty, which clears any earlier selection.
        p1?.forEach { if (it.isChoose) list.add(it) }
        device.listClass = list
        activity.adapter.notifyDataSetChanged()
    }

}
