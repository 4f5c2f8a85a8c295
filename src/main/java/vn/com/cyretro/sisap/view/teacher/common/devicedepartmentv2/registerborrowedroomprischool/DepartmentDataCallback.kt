/*
 * Saves the room picked in the room chooser on a borrowed-room row and redraws the whole list; a
 * null pick leaves the row with no room.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData

class DepartmentDataCallback(private val device: BorrowedDevice, private val adapter: MultiTypeAdapter) :
    (DepartmentData?) -> Unit {
    override fun invoke(departmentData: DepartmentData?) {
        device.departmentData = departmentData
        adapter.notifyDataSetChanged()
    }
}
