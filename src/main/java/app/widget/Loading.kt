package app.widget

import android.app.Activity
import widget.LoadingDialog

/**
 * Wait indicator shown over a screen while its first data loads: the app's loading dialog, which
 * the Back key closes.
 */
object Loading {

    @JvmStatic
    fun show(activity: Activity): LoadingDialog {
        val dialog = LoadingDialog(activity)
        dialog.show()
        return dialog
    }
}
