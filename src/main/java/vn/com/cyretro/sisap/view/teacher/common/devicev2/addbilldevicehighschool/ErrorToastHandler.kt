/*
 * A no-argument callback that, each time it is invoked, shows the activity's generic exception
 * message as an error toast on that activity.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class ErrorToastHandler(
    private val activity: AddBillDeviceActivity
) : () -> Unit {
    override fun invoke() {
        showErrorToast()
    }

    private fun showErrorToast() {
        MISACommon.showToastError(activity, activity.getString(R.string.error_exception))
    }
}
