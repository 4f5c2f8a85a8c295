/*
 * Handles a loaded subject list for one borrowed device. It hides the loading indicator and
 * converts each Subject into a SubjectClassTeacher. It then replaces the Realm-stored devices with
 * this device's listDevice and starts DeviceEducationContainerActivity. The converted subjects and
 * the device-version flags are passed as intent extras.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import android.content.Intent
import db.RealmController
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationContainerActivity

class SubjectSelectHandler(
    private val activity: AddBillDeviceActivity,
    private val device: BorrowedDevice
) : (List<Subject>) -> Unit {
    override fun invoke(subjects: List<Subject>) {
        onSubjectsLoaded(subjects)
    }

    private fun onSubjectsLoaded(subjects: List<Subject>) {
        activity.hideLoading()
        val list = ArrayList<SubjectClassTeacher>()
        subjects.forEach { item ->
            val subjectClassTeacher = SubjectClassTeacher()
            // A null subjectID becomes 0.
            subjectClassTeacher.subjectID = item.subjectID ?: 0
            subjectClassTeacher.subjectName = item.subjectName
            list.add(subjectClassTeacher)
        }
        val intent = Intent(activity, DeviceEducationContainerActivity::class.java)
        // The stored devices are deleted before saving, so Realm then holds only this device's
        // current list, or nothing if that list is empty.
        RealmController.getInstance().deleteDevices()
        RealmController.getInstance().saveDevices(device.listDevice)
        // SubjectNameSelect is added only when a subject is set. The two boolean flags and the
        // SubjectCategory list are always added.
        if (device.subject != null) {
            intent.putExtra("SubjectNameSelect", device.subject?.subjectName)
        }
        intent.putExtra("KEY_CHECK_DEVICE_NEW", true)
        intent.putExtra("SubjectCategory", list)
        intent.putExtra("KEY_DEVICE_V2", true)
        activity.startActivity(intent)
    }
}
