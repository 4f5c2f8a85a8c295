/*
 * Handles a loaded subject list for one device. It hides the activity's loading indicator, then
 * opens a SubjectPickerDialog preselected with the device's current subject and hands the pick to
 * SubjectSelectedCallback.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import me.drakeet.multitype.MultiTypeAdapter
import subjectselect.SubjectPickerDialog
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject

internal class SubjectListCallback(
    private val activity: AddBillDeviceActivity,
    private val device: BorrowedDevice,
    private val adapter: MultiTypeAdapter
) : (List<Subject>) -> Unit {

    override fun invoke(subjects: List<Subject>) {
        activity.hideLoading()
        // The cast needs the list to be an ArrayList at runtime, and any other List type throws
        // here.
        SubjectPickerDialog()
            .setSubjects(subjects as ArrayList<Subject>)
            .setSelectedSubject(device.subject)
            .setOnSubjectSelected(SubjectSelectedCallback(device, adapter))
            .show(activity.supportFragmentManager, "")
    }
}
