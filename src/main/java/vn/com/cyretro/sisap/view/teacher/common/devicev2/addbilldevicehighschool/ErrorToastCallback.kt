/*
 * A no-argument callback that shows the generic error_exception message as an error toast over the
 * given AddBillDeviceActivity.
 */
package vn.com.cyretro.sisap.view.teacher.common.devicev2.addbilldevicehighschool

import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

internal class ErrorToastCallback(
    private val activity: AddBillDeviceActivity
) : () -> Unit {

    override fun invoke() {
        MISACommon.showToastError(activity, activity.getString(R.string.error_exception))
    }
}
