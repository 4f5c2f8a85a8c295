/*
 * Activity that only shows an Alerter banner with the KEY_MESSAGE extra as its text, an error icon
 * and the toast warning color, then finishes without a transition once the banner hides. It uses
 * the error screen's layout. showAlert sets title and text only when MISACommon.isNullOrEmpty is
 * false for them, and it leaves gravity and background alone when they are -1.
 */
package vn.com.cyretro.sisap.view.common

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.tapadoo.alerter.Alerter
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

/**
 * màn hình thông báo cảnh báo
 */
class NotifyWarningActivity : AppCompatActivity() {
    fun finishWithoutAnimation(activity: Activity) {
        activity.finish()
        overridePendingTransition(0, 0)
    }

    fun showAlert(
        activity: Activity?,
        titleHeader: String?,
        content: String?,
        gravity: Int,
        iconResId: Int,//add icon hiển thị cho toast
        backgroundColor: Int//add màu nền trường hợp k layout cho toast
    ) {
        try {
            activity?.run {
                Alerter
                    .create(this)
                    .setTitleTypeface(Typeface.createFromAsset(assets, "SFCompactDisplay_Regular.ttf"))
                    .setTextAppearance(R.style.AlertTextAppearance)
                    .apply {
                        if (!MISACommon.isNullOrEmpty(titleHeader)) {
                            this.setTitle(titleHeader)
                        }
                        if (gravity != -1) {
                            this.setContentGravity(gravity)
                        }
                        if (!MISACommon.isNullOrEmpty(content)) {
                            this.setText(content)
                        }
                        if (backgroundColor != -1) {
                            this.setBackgroundColorInt(backgroundColor)
                        }
                        // The banner stays 1000 ms, then its hide listener finishes the activity
                        // with no exit animation.
                        this.setDuration(1000)
                            .setIcon(iconResId)
                            .setOnHideListener {
                                finishWithoutAnimation(this@run)
                            }.show()
                    }
            }
        } catch (e: Exception) {
            // An exception here, such as a font asset that fails to load, leaves the activity open
            // because the hide listener is never set.
            MISACommon.handleException(e, "MISACommon  showAlertColoured")
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notify_errors)
        MISACommon.setFullStatusBar(this)
        // The title is an empty string, and a missing KEY_MESSAGE extra also becomes an empty
        // string, while a null intent or extras gives null.
        showAlert(
            this,
            "", intent?.extras?.getString("KEY_MESSAGE", ""),
            Gravity.CENTER,
            R.drawable.ic_error,
            ContextCompat.getColor(this, R.color.colorToastWarning)
        )

    }
}
