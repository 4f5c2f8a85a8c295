/*
 * Applies the practice lesson picked for a borrowed-room row. It stores the lesson name and ID
 * and, when the row is not being edited, rebuilds the row's device list from the JSON device
 * detail carried by the lesson. If the row already holds devices, a confirmation dialog is shown
 * first, and the rebuild runs only through applyLessonDevices after Yes is pressed. A null
 * practice, or one that is not chosen, resets the lesson to an empty name and ID 0. Each path
 * through invoke ends with a full adapter redraw.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import me.drakeet.multitype.MultiTypeAdapter
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.LessonOfPractice
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.device.LessonDevice
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class LessonOfPracticeCallback(
    private val device: BorrowedDevice,
    private val activity: RegisterBorrowedRoomPriSchoolActivity,
    private val adapter: MultiTypeAdapter
) : (LessonOfPractice?) -> Unit {
    override fun invoke(practice: LessonOfPractice?) {
        // Only a chosen lesson counts; a null practice, or one with isChoose false, goes to the
        // reset branch.
        if (practice?.isChoose == true) {
            device.nameLession = practice.lessonOfPracticeName
            device.lessonID = practice.lessonOfPracticeID
            // The name and ID are already saved above, so pressing Cancel keeps the new lesson and
            // leaves the old device list in place.
            if (device.listDevice.size > 0 && device.isEdit == false) {
                val dialog = AlertDialog.Builder(activity)
                    .setTitle(R.string.notification)
                    .setMessage(activity.getString(R.string.device_change_session_do_you_want_change))
                    .setNegativeButton(activity.getString(R.string.common_label_cancel2), null)
                    .setPositiveButton(activity.getString(R.string.Yes)) { dialog, _ ->
                        applyLessonDevices(practice, device, dialog, adapter)
                    }
                    .create()
                // The colour is set in the show listener because the dialog's buttons exist only
                // once it is shown.
                dialog.setOnShowListener { setPositiveButtonRed(dialog, activity) }
                dialog.show()
                // This redraw runs right after the dialog opens, before any answer, so the row
                // already shows the new lesson name.
                adapter.notifyDataSetChanged()
                return
            }
            device.nameLession = practice.lessonOfPracticeName
            device.lessonID = practice.lessonOfPracticeID
            // While editing, or when the lesson carries no detail, the existing device list is
            // kept unchanged.
            if (device.isEdit == false && !MISACommon.isNullOrEmpty(practice.lessonOfPracticeDetail)) {
                val listDevice = ArrayList<Device>()
                // The detail is a JSON array of LessonDevice, read with the type from
                // LessonDeviceListType.
                val deviceList: ArrayList<LessonDevice>? =
                    GsonHelper.getInstance().fromJson(
                        practice.lessonOfPracticeDetail,
                        LessonDeviceListType().getType()
                    )
                deviceList?.forEach {
                    val deviceItem = Device()
                    deviceItem.equipmentCategoryCode = it.equipmentCategoryCode
                    deviceItem.equipmentCategoryName = it.equipmentCategoryName
                    // equipmentID reuses the category ID as text; for example, category 12 gives
                    // "12".
                    deviceItem.equipmentID = it.equipmentCategoryID.toString()
                    deviceItem.categoryName = it.equipmentCategoryName
                    deviceItem.equipmentCategoryID = it.equipmentCategoryID
                    deviceItem.equipmentCategoryName = it.equipmentCategoryName
                    deviceItem.numberOfEquipment = it.numberOfEquipment
                    deviceItem.unit = it.unitName
                    deviceItem.unitID = it.unitID
                    deviceItem.isV2 = true
                    listDevice.add(deviceItem)
                }
                // The list is replaced, not merged; if the JSON parses to null, the row ends up
                // with an empty device list.
                device.listDevice = listDevice
            }
            adapter.notifyDataSetChanged()
        } else {
            device.nameLession = ""
            device.lessonID = 0
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Colours the Yes button red, since confirming throws away the row's current devices.
         */
        private fun setPositiveButtonRed(dialog: AlertDialog, activity: RegisterBorrowedRoomPriSchoolActivity) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(activity.resources.getColor(R.color.colorRed))
        }

        /**
         * Runs when Yes is pressed. It closes the dialog, empties the row's devices and rebuilds
         * them from the lesson detail, using the same field mapping as invoke.
         */
        private fun applyLessonDevices(
            lessonOfPractice: LessonOfPractice?,
            item: BorrowedDevice,
            it: DialogInterface,
            adapter: MultiTypeAdapter
        ) {
            try {
                it.dismiss()
                // Clearing first means a lesson with empty detail leaves the row with no devices
                // rather than the old ones.
                item.listDevice.clear()
                if (!MISACommon.isNullOrEmpty(lessonOfPractice?.lessonOfPracticeDetail)) {
                    val listDevice = ArrayList<Device>()
                    // The anonymous TypeToken yields the same ArrayList<LessonDevice> type as
                    // LessonDeviceListType.
                    val deviceList: ArrayList<LessonDevice>? =
                        GsonHelper.getInstance().fromJson(
                            lessonOfPractice?.lessonOfPracticeDetail,
                            object : TypeToken<ArrayList<LessonDevice>>() {}.type
                        )
                    deviceList?.forEach {
                        val deviceItem = Device()
                        deviceItem.equipmentCategoryCode = it.equipmentCategoryCode
                        deviceItem.equipmentCategoryName = it.equipmentCategoryName
                        deviceItem.equipmentID = it.equipmentCategoryID.toString()
                        deviceItem.categoryName = it.equipmentCategoryName
                        deviceItem.equipmentCategoryID = it.equipmentCategoryID
                        deviceItem.equipmentCategoryName = it.equipmentCategoryName
                        deviceItem.numberOfEquipment = it.numberOfEquipment
                        deviceItem.unit = it.unitName
                        deviceItem.unitID = it.unitID
                        deviceItem.isV2 = true
                        listDevice.add(deviceItem)
                    }
                    item.listDevice = listDevice
                }
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                // Any failure, including malformed JSON from Gson, goes here. By then the dialog
                // is dismissed and the device list may already be cleared, and no redraw follows.
                MISACommon.handleException(e)
            }
        }
    }
}
