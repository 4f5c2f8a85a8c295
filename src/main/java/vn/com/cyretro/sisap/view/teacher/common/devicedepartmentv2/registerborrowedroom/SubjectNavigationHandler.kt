/*
 * Hides the loading indicator, converts the subject list into SubjectClassTeacher entries and
 * opens DeviceEducationActivity. The row's devices are written to RealmController storage rather
 * than placed in the intent, and the previously stored devices are cleared first.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import android.content.Intent

import db.RealmController

import vn.com.cyretro.sisap.enties.achievedpoints.SubjectClassTeacher
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject
import vn.com.cyretro.sisap.view.teacher.common.device.deviceeducation.DeviceEducationActivity

class SubjectNavigationHandler(
    private val activity: RegisterBorrowedRoomActivity,
    private val device: BorrowedDevice
) : Function1<List<Subject>, Unit> {
    override fun invoke(it: List<Subject>) {
        activity.hideLoading2()
        val ds = ArrayList<SubjectClassTeacher>()
        it.forEach {
            val subjectClassTeacher = SubjectClassTeacher()
            // A null subjectID becomes 0.
            subjectClassTeacher.subjectID = it.subjectID ?: 0
            subjectClassTeacher.subjectName = it.subjectName
            ds.add(subjectClassTeacher)
        }
        val intent = Intent(activity, DeviceEducationActivity::class.java)
        // Lưu listDevice của phiếu hiện tại vào bộ nhớ dùng chung trước khi
        // mở DeviceEducationActivity.
        RealmController.getInstance().deleteDevices()
        // Because the delete runs first, the stored set holds only this row's listDevice and no
        // devices left over from another row.
        RealmController.getInstance().saveDevices(device.listDevice)

        // When the row has no subject, the SubjectNameSelect extra is left out entirely rather
        // than sent as null.
        if (device.subject != null) intent.putExtra("SubjectNameSelect", device.subject?.subjectName)
        intent.putExtra("KEY_CHECK_DEVICE_NEW", true)
        intent.putExtra("SubjectCategory", ds)
        intent.putExtra("KEY_DEVICE_V2", true)
        activity.startActivity(intent)
    }
}
