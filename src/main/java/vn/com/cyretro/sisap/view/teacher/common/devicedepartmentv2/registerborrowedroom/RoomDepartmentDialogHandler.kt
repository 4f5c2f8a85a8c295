/*
 * Hides the loading indicator, copies each RoomDetail into a new DepartmentData, and opens
 * ChooseRoomDialog with the row's current departmentData preselected. The chosen room returns
 * through DepartmentDataSelectCallback to activity.changeRoom for this same row.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import room.chooser.ChooseRoomDialog

import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.DepartmentData
import vn.com.cyretro.sisap.enties.reponse.RoomDetail

class RoomDepartmentDialogHandler(
    private val activity: RegisterBorrowedRoomActivity,
    private val device: BorrowedDevice
) : Function1<ArrayList<RoomDetail>, Unit> {
    override fun invoke(p1: ArrayList<RoomDetail>) {
        activity.hideLoading2()
        val listDepartmentData = ArrayList<DepartmentData>()
        p1.forEach {
            // Only roomID and roomName are copied; the other DepartmentData fields keep their
            // defaults.
            val model = DepartmentData()
            model.roomID = it.roomID
            model.roomName = it.roomName
            listDepartmentData.add(model)
        }
        ChooseRoomDialog()
            .setRooms(listDepartmentData)
            .setSelectedRoom(device.departmentData)
            .setOnRoomSelected(DepartmentDataSelectCallback(activity, device))
            .show(activity.supportFragmentManager, "")
    }

}
