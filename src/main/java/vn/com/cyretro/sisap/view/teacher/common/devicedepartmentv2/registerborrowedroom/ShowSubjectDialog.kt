/*
 * Takes the subject list, hides the secondary loading indicator and opens a SubjectPickerDialog
 * preselected with the row's subject; SubjectSelectedCallback then stores the pick on that same
 * row.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject
import subjectselect.SubjectPickerDialog

internal class ShowSubjectDialog(
    private val activity: RegisterBorrowedRoomActivity,
    private val device: BorrowedDevice,
) : (List<Subject>) -> Unit {
    override fun invoke(subjects: List<Subject>) {
        activity.hideLoading2()
        // The cast throws ClassCastException unless the caller passes an actual
        // java.util.ArrayList.
        SubjectPickerDialog()
            .setSubjects(subjects as java.util.ArrayList<Subject>)
            .setSelectedSubject(device.subject)
            .setOnSubjectSelected(SubjectSelectedCallback(device, activity))
            .show(activity.supportFragmentManager, "")
    }
}
