/*
 * Shows the generic error-exception text as an error toast on the register screen, as a callback
 * that takes no arguments.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class ErrorToastCallback(private val activity: RegisterBorrowedRoomPriSchoolActivity) : () -> Unit {
    override fun invoke() {
        MISACommon.showToastError(activity, activity.getString(R.string.error_exception))
    }
}
