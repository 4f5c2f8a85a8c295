package app.borrowdevice

import android.content.Intent
import common.ActivityResultWrapper
import db.RealmController
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationContainerActivity

/**
 * Keeps the subject picked for the slip and opens the device picker on that subject; the devices
 * picked there come back to the slip through the fragment's DeviceReponse event.
 */
class SubjectSelectedHandler(
    private val fragment: BorrowDeviceFragment,
    private val device: BorrowedDevice,
    private val resultWrapper: ActivityResultWrapper
) : (Subject?) -> Unit {
    override fun invoke(subject: Subject?) {
        device.subject = subject
        resultWrapper.refreshItem(fragment.selectedPosition)
        val list = ArrayList<SubjectClassTeacher>()
        if (subject != null) {
            val subjectClassTeacher = SubjectClassTeacher()
            // A missing subjectID becomes 0.
            subjectClassTeacher.subjectID = subject.subjectID ?: 0
            subjectClassTeacher.subjectName = subject.subjectName
            list.add(subjectClassTeacher)
        }
        val intent = Intent(fragment.activity, DeviceEducationContainerActivity::class.java)
        // The picker starts from the slip's current devices.
        RealmController.getInstance().deleteDevices()
        RealmController.getInstance().saveDevices(device.listDevice)
        if (device.subject != null) {
            intent.putExtra("SubjectNameSelect", device.subject?.subjectName)
        }
        intent.putExtra("KEY_CHECK_DEVICE_NEW", true)
        intent.putExtra("SubjectCategory", list)
        intent.putExtra("KEY_DEVICE_V2", true)
        fragment.startActivity(intent)
    }
}
