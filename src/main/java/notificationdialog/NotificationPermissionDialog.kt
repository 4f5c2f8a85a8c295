/*
 * Asks the user to turn on notifications. The cancel view only closes the dialog. The open view
 * launches the system's per-app notification settings and then closes. Failures while wiring the
 * views or starting the activity are passed to MISACommon.handleException instead of escaping.
 */
package notificationdialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.base.BaseDialogFragment2
import app.ids.ViewIds
import vn.com.cyretro.sisap.base.MyApplication
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.utils.MISACommonV2
import vn.com.cyretro.sisap.utils.extensions.onClick
import vn.com.cyretro.sisapteacher.R

class NotificationPermissionDialog :
    BaseDialogFragment2() {

    companion object {}

    override val layoutResId: Int = R.layout.dialog_check_are_notification_enable

    override var width: Int =
        (MISACommonV2.getScreenWidth(MyApplication.getInstance()) * 2 / 3)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            requireView().findViewById<TextView>(ViewIds.tvCancel).onClick {
                dismissAllowingStateLoss()
            }
            requireView().findViewById<TextView>(ViewIds.tvOpenNotification).onClick {
                openNotificationSettings()
                dismissAllowingStateLoss()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    private fun openNotificationSettings() {
        try {
            val intent = Intent()
            // This is the value of Settings.ACTION_APP_NOTIFICATION_SETTINGS.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // The package is sent under the plain keys and under the platform's EXTRA_APP_PACKAGE
            // key, so either key the settings screen reads finds it.
            intent.putExtra("app_package", context?.packageName)
            intent.putExtra("app_uid", context?.applicationInfo?.uid)
            intent.putExtra(
                "android.provider.extra.APP_PACKAGE",
                context?.packageName
            )
            // If no activity handles the intent, startActivity throws, and the catch below handles
            // it.
            startActivity(intent)
        } catch (ex: java.lang.Exception) {
            MISACommon.handleException(ex)
        }
    }


    override fun setDismissible(isDismissible: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
