package ui.savepost

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.ids.ViewIds
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisap.view.newsfeed_v2.savepost.SavePostActivity
import vn.com.cyretro.sisapteacher.R

/**
 * Builds the popup in the constructor; if creation throws, popupWindow stays null and show or
 * dismiss do nothing.
 */
class SavePostPopup(private val activity: Activity, private val anchorView: View) {

    private var popupWindow: PopupWindow? = null

    init {
        try {
            createPopup()
        } catch (e: Exception){
            MISACommon.handleException(e)
        }
    }

    private fun createPopup(){

        // 1. Inflate the custom layout for the popup.
        val popupView = LayoutInflater.from(activity)
            .inflate(R.layout.popup_show_toast_save_post, null)

        // 2. Create the PopupWindow as focusable.
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // Dismisses before starting the saved-posts screen so the popup does not stay attached
        // over the new activity.
        popupView.findViewById<TextView>(ViewIds.tvSeeNow).setOnClickListener {
            popupWindow?.dismiss()
            val intent = Intent(activity, SavePostActivity::class.java)
            activity.startActivity(intent)
        }

        // 3. Set outside touchable, etc.
        popupWindow?.isOutsideTouchable = true
        // The constructor already made it focusable; together with outside-touchable, a tap
        // outside dismisses the popup.
        popupWindow?.isFocusable = true

        // 4. Enable the animation style
        popupWindow?.animationStyle = android.R.style.Animation
    }

    /**
     * Shows the popup appearing from the bottom.
     */
    fun showPopup() {
        // anchorView only supplies the window token; placement is relative to the window bottom,
        // shifted 20 pixels on each axis.
        popupWindow?.showAtLocation(
            anchorView,          // The parent view
            Gravity.BOTTOM,      // The Gravity
            20,                        // x offset
            20                         // y offset
        )
    }

    fun dismissPopup() {
        popupWindow?.dismiss()
    }
}
