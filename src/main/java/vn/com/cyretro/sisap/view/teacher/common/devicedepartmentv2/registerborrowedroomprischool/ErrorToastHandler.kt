/*
 * Packages the generic exception error toast for the registration activity as a no-argument
 * function, so it can be handed over as an error callback.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicedepartmentv2.registerborrowedroomprischool

import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

internal class ErrorToastHandler(
    private val activity: RegisterBorrowedRoomPriSchoolActivity
) : () -> Unit {
    fun showErrorToast() {
        MISACommon.showToastError(activity, activity.getString(R.string.error_exception))
    }

    override fun invoke() {
        showErrorToast()
    }

}
