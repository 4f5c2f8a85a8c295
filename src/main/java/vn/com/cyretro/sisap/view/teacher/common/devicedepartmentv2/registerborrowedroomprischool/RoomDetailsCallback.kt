/*
 * Converts fetched room details into DepartmentData entries and opens a ChooseRoomDialog with
 * them. The row's current room is passed as the selected one. The dialog's pick is written back to
 * the same row through DepartmentDataCallback, which redraws the list.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import me.drakeet.multitype.MultiTypeAdapter
import room.chooser.ChooseRoomDialog
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.reponse.RoomDetail

class RoomDetailsCallback(
    private val device: BorrowedDevice,
    private val activity: RegisterBorrowedRoomPriSchoolActivity,
    private val adapter: MultiTypeAdapter
) : (ArrayList<RoomDetail>) -> Unit {
    override fun invoke(roomDetails: ArrayList<RoomDetail>) {
        val departmentData = ArrayList<DepartmentData>()
        // Only roomID and roomName are copied, so a chosen room carries just its ID and name.
        roomDetails.forEach { detail ->
            val data = DepartmentData()
            data.roomID = detail.roomID
            data.roomName = detail.roomName
            departmentData.add(data)
        }
        ChooseRoomDialog()
            .setRooms(departmentData)
            .setSelectedRoom(device.departmentData)
            .setOnRoomSelected(DepartmentDataCallback(device, adapter))
            .show(activity.supportFragmentManager, "")
    }
}
