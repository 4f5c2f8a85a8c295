/*
 * Error callback that hides the fragment's loading indicator, then shows the error_exception
 * string as an error toast.
 */
package app.borrowdevice

import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class ShowErrorToastAction(private val fragment: BorrowDeviceFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.hideLoading()
        // The toast needs an attached fragment with an activity, but hiding the loading indicator
        // does not.
        if (fragment.isAdded && !fragment.isDetached && fragment.activity != null) {
            MISACommon.showToastError(fragment.activity, fragment.getString(R.string.error_exception))
        }
    }
}
