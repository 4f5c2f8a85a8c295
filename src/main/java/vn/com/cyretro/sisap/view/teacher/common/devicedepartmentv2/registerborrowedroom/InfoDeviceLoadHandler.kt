/*
 * Merges the devices fetched for a room into a borrowed row. The response is converted twice
 * through activity.toDevices: one list feeds device.listDevice and the other feeds
 * activity.roomChangeDevices. Nothing is added unless isEdit is exactly false, yet the success
 * toast is shown on every path, including edit mode.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import android.content.Context

import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.reponse.InfoDevice
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class InfoDeviceLoadHandler(
    private val activity: RegisterBorrowedRoomActivity,
    private val device: BorrowedDevice,
    private val context: Context
) : Function1<ArrayList<InfoDevice>, Unit> {
    override fun invoke(it: ArrayList<InfoDevice>) {
        activity.hideLoading2()
        // When the row already has devices, only new equipmentIDs are kept; for example,
        // listDevice {1, 2} and a response {2, 3} append just 3 to both targets.
        if (device.listDevice.size > 0 && device.isEdit == false) {

            // Exceptions go to MISACommon.handleException, and the toast below is still shown
            // afterwards.
            try {
                val listNews =
                    activity.toDevices(it)
                val listRoomChangeList =
                    activity.toDevices(it)

                listNews.removeAll(ExistingDeviceFilter(device))
                listRoomChangeList.removeAll(ExistingDeviceFilterAlt(device))


                device.listDevice.addAll(listNews)
                activity.adapter.notifyDataSetChanged()
                val listRoomChange = ArrayList<Device>()
                if (listRoomChangeList.isNotEmpty()) {
                    listRoomChange.addAll(listRoomChangeList)
                    activity.roomChangeDevices.addAll(listRoomChangeList)
                }
            } catch (e: Exception) {
                MISACommon.handleException(e)
            }
        } else {
            val listNews = activity.toDevices(it)
            val listRoomChangeList = activity.toDevices(it)
            // On this path listDevice is empty or editing is on; the whole response is added only
            // when isEdit is exactly false.
            if (device.isEdit == false) {
                device.listDevice.addAll(listNews)
                activity.adapter.notifyDataSetChanged()
                val listRoomChange = ArrayList<Device>()
                listRoomChange.addAll(listRoomChangeList)
                activity.roomChangeDevices.addAll(listRoomChange)
            }
        }
        MISACommon.showToastSuccessful(activity, context.getString(R.string.get_device_success))
    }
}
