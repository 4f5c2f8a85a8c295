/*
 * Overlay that inflates overlay_preview_new_feed into itself at construction, wires its cancel,
 * share and download icons to a NewFeedPreviewListener and shows a "count/total" counter. Setup
 * and counter updates pass exceptions to MISACommon.handleException. onClickCancel must be
 * assigned before the cancel or download icon is tapped, because those handlers catch nothing
 * themselves.
 */
package app.preview.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.disableTemporarily
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class NewFeedPreviewOverlayView(context: Context) : RelativeLayout(context) {
    /**
     * Denominator of the counter text; setCount reads it at call time, so set it before calling
     * setCount.
     */
    var total = 0

    init {
        initView(context, null)
    }

    lateinit var onClickCancel: NewFeedPreviewListener
    fun initView(context: Context, attr: AttributeSet?) {
        try {
            addView(
                LayoutInflater.from(context)
                    .inflate(R.layout.overlay_preview_new_feed, null)
            )

            // If an id is missing from the layout, the exception goes to the outer catch and the
            // icons after it stay unwired.
            findViewById<AppCompatImageView>(app.ids.ViewIds.ivCancel).setOnClickListener {

                onClickCancel.onClickCancel()
            }

            // Only share wraps its callback in a try, so a listener failure here is reported
            // instead of thrown.
            findViewById<ImageView>(app.ids.ViewIds.ivShare).setOnClickListener {
                try {
                    it.disableTemporarily()
                    onClickCancel.onShare()

                } catch (ex: Exception) {
                    MISACommon.handleException(ex)
                }
            }

            findViewById<ImageView>(app.ids.ViewIds.ivDownloadImage).setOnClickListener {
                it.disableTemporarily()
                onClickCancel.onDownload()

            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    fun setCount(count: Int) {
        try {
            // For example, total = 10 and count = 3 shows "3/10".
            findViewById<TextView>(app.ids.ViewIds.tvCount).text = "$count/$total"

        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }

    interface NewFeedPreviewListener {
        fun onShare()
        fun onDownload()
        fun onClickCancel()
    }
}
