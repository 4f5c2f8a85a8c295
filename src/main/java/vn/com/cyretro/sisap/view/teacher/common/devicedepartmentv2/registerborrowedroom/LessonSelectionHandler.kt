package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.enties.LessonOfPractice
import vn.com.cyretro.sisap.enties.devicev2.BorrowedDevice

/**
 * Handler lambda chọn tiết học. Nếu tiết được chọn → áp dụng mục đích,
 * tên và mã tiết; nếu không → reset.
 */
class LessonSelectionHandler(
    private val activity: RegisterBorrowedRoomActivity,
    private val device: BorrowedDevice
) : Function1<LessonOfPractice?, Unit> {
    override fun invoke(p1: LessonOfPractice?) {
        // A null lesson, or one with isChoose false, falls through to the reset branch.
        if (p1 != null && p1.isChoose == true) {
            // Áp dụng mục đích của tiết học
            activity.applyTargetData(device, p1.lessonPurpose ?: 0)

         

            device.nameLession = p1.lessonOfPracticeName
            device.lessonID = p1.lessonOfPracticeID
            // When the slip already has devices, the user is asked before the lesson's devices
            // replace them; editing skips both paths.
            if (device.listDevice.isNotEmpty() && device.isEdit == false) {
                // Đã có thiết bị
                activity.showChangeLessonDialog(device, p1.lessonOfPracticeDetail)
            } else if (device.isEdit == false) {
                // Chưa có thiết bị
                activity.applyLessonDevicesToRow(
                    device,
                    p1.lessonOfPracticeDetail
                )
            }
            activity.adapter.notifyDataSetChanged()
        } else {
            // Reset
            device.nameLession = ""
            // Reset uses 0 as the "no lesson" id, matching the empty name above.
            device.lessonID = 0
            activity.adapter.notifyDataSetChanged()
        }
    }
}
