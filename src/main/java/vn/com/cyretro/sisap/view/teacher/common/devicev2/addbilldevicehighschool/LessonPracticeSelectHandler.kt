/*
 * Applies a practice lesson picked for one borrowed device, then refreshes the whole adapter. A
 * chosen practice sets the lesson name, ID and a target derived from lessonPurpose. It then fills
 * listDevice with devices parsed from the lesson's JSON detail, each converted from LessonDevice
 * to Device. If the device already has devices, a yes/no dialog must be accepted before they are
 * replaced. A null or unchosen practice clears only the lesson name and ID.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import me.drakeet.multitype.MultiTypeAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import vn.com.cyretro.sisap.enties.LessonOfPractice
import vn.com.cyretro.sisap.enties.device.Device
import vn.com.cyretro.sisap.enties.device.LessonDevice
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.TargetData
import vn.com.cyretro.sisap.utils.CommonEnum
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.worker.network.GsonHelper
import vn.com.cyretro.sisapteacher.R

class LessonPracticeSelectHandler(
    private val device: BorrowedDevice,
    private val activity: AddBillDeviceActivity,
    private val adapter: MultiTypeAdapter
) : (LessonOfPractice?) -> Unit {
    override fun invoke(practice: LessonOfPractice?) {
        onLessonPracticeSelected(practice)
    }

    private fun onLessonPracticeSelected(practice: LessonOfPractice?) {
        // A null practice, or one whose isChoose is anything but true, goes to the else branch.
        // That branch resets nameLession to empty and lessonID to 0, and it leaves targetData and
        // listDevice untouched.
        if (practice != null && practice.isChoose == true) {
            device.nameLession = practice.lessonOfPracticeName
            device.lessonID = practice.lessonOfPracticeID
            // lessonPurpose picks the target. The PRATICES or Render value yields a TargetData
            // with that value, its localized label and true. Any other value sets targetData to
            // null.
            if (practice.lessonPurpose == CommonEnum.TargetUserV2.PRATICES.value) {
                device.targetData = TargetData(
                    CommonEnum.TargetUserV2.PRATICES.value,
                    activity.getString(R.string.pratices),
                    true
                )
            } else if (practice.lessonPurpose == CommonEnum.TargetUserV2.Render.value) {
                device.targetData = TargetData(
                    CommonEnum.TargetUserV2.Render.value,
                    activity.getString(R.string.render),
                    true
                )
            } else {
                device.targetData = null
            }
            // If devices are already on the bill, they are replaced only after the user confirms
            // in a dialog. If there are none, the lesson's devices are filled in right away.
            if (device.listDevice.size > 0) {
                // Ask before replacing the devices already chosen with the lesson's devices
                val dialog = AlertDialog.Builder(activity)
                    .setTitle(R.string.notification)
                    .setMessage(activity.getString(R.string.update_list_device_suggets3))
                    .setNegativeButton(activity.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }
                    .setPositiveButton(activity.getString(R.string.yes)) { dialog, _ ->
                        try {
                            // The list is cleared before parsing, so an empty lesson detail leaves
                            // the device with no devices rather than the old ones.
                            dialog.dismiss()
                            device.listDevice.clear()
                            if (!MISACommon.isNullOrEmpty(practice.lessonOfPracticeDetail)) {
                                val list = ArrayList<Device>()
                                // lessonOfPracticeDetail holds a JSON array of LessonDevice, and
                                // the anonymous TypeToken keeps the element type for Gson. A null
                                // or empty result leaves list empty, so listDevice still ends up
                                // as an empty list.
                                val gson = GsonHelper.getGson().fromJson(
                                    practice.lessonOfPracticeDetail,
                                    object : TypeToken<ArrayList<LessonDevice>>() {}.type
                                ) as ArrayList<LessonDevice>?
                                if (gson != null && gson.size > 0) {
                                    gson.forEach { oldobj ->
                                        val newobj = Device()
                                        newobj.equipmentCategoryCode = oldobj.equipmentCategoryCode
                                        newobj.equipmentCategoryName = oldobj.equipmentCategoryName
                                        // equipmentID is the category ID as text: for example,
                                        // equipmentCategoryID 12 gives equipmentID "12".
                                        // categoryName repeats the category name.
                                        newobj.equipmentID = oldobj.equipmentCategoryID.toString()
                                        newobj.categoryName = oldobj.equipmentCategoryName
                                        newobj.equipmentCategoryID = oldobj.equipmentCategoryID
                                        newobj.numberInAvailable = oldobj.numberInAvailable
                                        newobj.equipmentCategoryName = oldobj.equipmentCategoryName
                                        newobj.numberOfEquipment = oldobj.numberOfEquipment
                                        newobj.unit = oldobj.unitName
                                        newobj.unitID = oldobj.unitID
                                        newobj.isV2 = true
                                        list.add(newobj)
                                    }
                                }
                                device.listDevice = list
                            }
                            adapter.notifyDataSetChanged()
                        } catch (ex: Exception) {
                            // Any failure while parsing or mapping is passed to
                            // MISACommon.handleException. By that point listDevice has already
                            // been cleared, and the adapter refresh below is skipped.
                            MISACommon.handleException(ex)
                        }
                    }.create()
                // The button is colored red in the show listener because the dialog's buttons are
                // only installed once it is shown.
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(activity, R.color.colorRed))
                }
                dialog.show()
                // show() returns without waiting for the user. This refresh therefore displays the
                // new lesson name, ID and target while the old device list stays until the user
                // answers.
                adapter.notifyDataSetChanged()
            } else {
                device.nameLession = practice.lessonOfPracticeName
                device.lessonID = practice.lessonOfPracticeID
                // This branch is reached only when listDevice is empty. Without a detail string,
                // the device is left with that empty list.
                if (!MISACommon.isNullOrEmpty(practice.lessonOfPracticeDetail)) {
                    val list = ArrayList<Device>()
                    val gson = GsonHelper.getGson().fromJson(
                        practice.lessonOfPracticeDetail,
                        object : TypeToken<ArrayList<LessonDevice>>() {}.type
                    ) as ArrayList<LessonDevice>?
                    if (gson != null && gson.size > 0) {
                        gson.forEach { oldobj ->
                            val newobj = Device()
                            newobj.equipmentCategoryCode = oldobj.equipmentCategoryCode
                            newobj.equipmentCategoryName = oldobj.equipmentCategoryName
                            newobj.equipmentID = oldobj.equipmentCategoryID.toString()
                            newobj.categoryName = oldobj.equipmentCategoryName
                            newobj.equipmentCategoryID = oldobj.equipmentCategoryID
                            newobj.numberInAvailable = oldobj.numberInAvailable
                            newobj.equipmentCategoryName = oldobj.equipmentCategoryName
                            newobj.numberOfEquipment = oldobj.numberOfEquipment
                            newobj.unit = oldobj.unitName
                            newobj.unitID = oldobj.unitID
                            newobj.isV2 = true
                            list.add(newobj)
                        }
                    }
                    device.listDevice = list
                }
            }
            // This refresh runs on every chosen-practice path, either after the direct fill or
            // right after the confirmation dialog is shown.
            adapter.notifyDataSetChanged()
        } else {
            device.nameLession = ""
            device.lessonID = 0
            adapter.notifyDataSetChanged()
        }
    }
}
