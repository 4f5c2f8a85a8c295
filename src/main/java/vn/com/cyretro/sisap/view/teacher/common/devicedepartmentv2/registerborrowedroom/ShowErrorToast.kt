/*
 * When invoked as a no-argument callback, shows the generic error_exception string as an error
 * toast over the borrowed-room activity.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

internal class ShowErrorToast(
    private val activity: RegisterBorrowedRoomActivity,
) : () -> Unit {
    override fun invoke() {
        MISACommon.showToastError(activity, activity.getString(R.string.error_exception))
    }
}
