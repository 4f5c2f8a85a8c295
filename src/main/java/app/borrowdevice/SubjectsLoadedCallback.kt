/*
 * Takes the loaded subjects, hides loading and opens a subject picker for one borrowed device with
 * its current subject preselected. The picked subject goes to SubjectSelectedHandler, which gets
 * the same fragment, device and wrapper.
 */
package app.borrowdevice

import common.ActivityResultWrapper
import subjectselect.SubjectPickerDialog
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice
import vn.com.cyretro.sisap.enties.devicev2.Subject

class SubjectsLoadedCallback(
    private val fragment: BorrowDeviceFragment,
    private val device: BorrowedDevice,
    private val resultWrapper: ActivityResultWrapper
) : Function1<List<Subject>, Unit> {
    override fun invoke(it: List<Subject>) {
        fragment.hideLoading()
        // Stops if the fragment or its activity is gone or finishing, so no dialog opens on a
        // closed screen.
        if (!fragment.isAdded || fragment.isDetached
            || fragment.activity == null || fragment.activity?.isFinishing!!
        ) {
            return
        }
        SubjectPickerDialog()
            .setSubjects(it as ArrayList<Subject>)
            .setSelectedSubject(device.subject)
            .setOnSubjectSelected(
                SubjectSelectedHandler(
                    this.fragment,
                    device,
                    resultWrapper
                )
            ).let { fragment.showDialogSafely(it) }
    }
}
