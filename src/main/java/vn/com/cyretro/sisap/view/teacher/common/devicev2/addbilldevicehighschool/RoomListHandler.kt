/*
 * Handles a loaded room list for one borrowed device. It hides the activity's loading indicator
 * and converts each RoomDetail into a DepartmentData that carries only roomID and roomName. It
 * then opens a room chooser that starts with the device's current department selected. The room
 * the user picks is passed to activity.changeDepartment along with the device.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import room.chooser.ChooseRoomDialog
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.reponse.RoomDetail

class RoomListHandler(
    private val activity: AddBillDeviceActivity,
    private val device: BorrowedDevice
) : (ArrayList<RoomDetail>) -> Unit {
    override fun invoke(rooms: ArrayList<RoomDetail>) {
        onRoomsLoaded(rooms)
    }

    private fun onRoomsLoaded(rooms: ArrayList<RoomDetail>) {
        activity.hideLoading()
        val list = ArrayList<DepartmentData>()
        rooms.forEach { item ->
            val data = DepartmentData()
            data.roomID = item.roomID
            data.roomName = item.roomName
            list.add(data)
        }
        // An empty room list still opens the chooser, just with no rooms to pick.
        ChooseRoomDialog()
            .setRooms(list)
            .setSelectedRoom(device.departmentData)
            .setOnRoomSelected { selected -> activity.changeDepartment(device, selected) }
            .show(activity.supportFragmentManager, "")
    }
}
