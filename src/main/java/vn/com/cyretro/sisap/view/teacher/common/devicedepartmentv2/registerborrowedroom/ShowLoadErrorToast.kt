/*
 * As a no-argument callback, shows the generic error_exception string as an error toast on the
 * borrowed-room activity after a load fails.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroom

import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

internal class ShowLoadErrorToast(
    private val activity: RegisterBorrowedRoomActivity,
) : () -> Unit {
    override fun invoke() {
        MISACommon.showToastError(activity, activity.getString(R.string.error_exception))
    }
}
