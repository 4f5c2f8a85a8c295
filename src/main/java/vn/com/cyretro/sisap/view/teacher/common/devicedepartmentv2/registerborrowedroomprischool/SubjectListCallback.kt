/*
 * Opens the device education screen for a borrowed-room row once its subject list arrives. The
 * subjects become SubjectClassTeacher entries passed as the SubjectCategory extra. The row's
 * devices are handed over through Realm rather than through the intent. The row's subject name,
 * when set, goes in SubjectNameSelect.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import android.content.Intent
import db.RealmController
import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationActivity

class SubjectListCallback(
    private val activity: RegisterBorrowedRoomPriSchoolActivity,
    private val device: BorrowedDevice
) : (List<Subject>) -> Unit {
    override fun invoke(subjects: List<Subject>) {
        activity.hideLoading()
        val subjectExams = ArrayList<SubjectClassTeacher>()
        subjects.forEach {
            val subjectClassTeacher = SubjectClassTeacher()
            // A missing subject ID becomes 0.
            subjectClassTeacher.subjectID = it.subjectID ?: 0
            subjectClassTeacher.subjectName = it.subjectName
            subjectExams.add(subjectClassTeacher)
        }
        val intent = Intent(activity, DeviceEducationActivity::class.java)
        // Old devices are deleted before saving, so Realm holds only this row's devices when the
        // screen opens.
        RealmController.getInstance().deleteDevices()
        RealmController.getInstance().saveDevices(device.listDevice)
        // With no subject on the row, the SubjectNameSelect extra is left out entirely.
        if (device.subject != null) {
            intent.putExtra(
                "SubjectNameSelect",
                device.subject?.subjectName
            )
        }
        // These two flags are always set to true on this path, whatever the row holds.
        intent.putExtra("KEY_CHECK_DEVICE_NEW", true)
        intent.putExtra("SubjectCategory", subjectExams)
        intent.putExtra("KEY_DEVICE_V2", true)
        activity.startActivity(intent)
    }
}
