/*
 * Minimal preview overlay that inflates overlay_preview into itself at construction, sends taps on
 * the cancel icon to an OnCancelListener and shows a "count/total" counter. Setup and counter
 * updates pass exceptions to MISACommon.handleException.
 */
package app.preview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class PreviewOverlayView(context: Context) : RelativeLayout(context) {
    var total = 0

    init {
        initView(context, null)
    }
    /**
     * Must be set before the cancel icon is tapped: the click handler runs outside initView's try,
     * so reading it while unset throws.
     */
    lateinit var onClickCancel: OnCancelListener
    fun initView(context: Context, attr: AttributeSet?) {
        try {
            addView(
                LayoutInflater.from(context)
                    .inflate(R.layout.overlay_preview, null)
            )

            findViewById<AppCompatImageView>(app.ids.ViewIds.ivCancel).setOnClickListener {
               onClickCancel.onClickCancel()
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun setCount(count: Int) {
        try {
            // total is read at call time, so update it first; for example, total 4 and count 1
            // shows "1/4".
            findViewById<TextView>(app.ids.ViewIds.tvCount).text = "$count/$total"

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }


    interface OnCancelListener {
        fun onClickCancel()

    }
}
