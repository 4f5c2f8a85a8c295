/*
 * Takes a loaded subject list, hides the activity's loading indicator and opens a subject picker
 * preselected with the device's current subject, leaving the chosen subject to SubjectCallback
 * with the same device and adapter.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import me.drakeet.multitype.MultiTypeAdapter
import subjectselect.SubjectPickerDialog
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject

internal class SubjectPickerHandler(
    private val activity: RegisterBorrowedRoomPriSchoolActivity,
    private val device: BorrowedDevice,
    private val adapter: MultiTypeAdapter
) : (List<Subject>) -> Unit {
    override fun invoke(subjects: List<Subject>) {
        activity.hideLoading()
        val subjectDialog = SubjectPickerDialog()
            .setSubjects(subjects as ArrayList<Subject>)
            .setSelectedSubject(device.subject)
            .setOnSubjectSelected(SubjectCallback(device, adapter))
        // The dialog is shown with an empty tag, so it cannot later be found by a distinct tag.
        subjectDialog.show(activity.supportFragmentManager, "")
    }

}
