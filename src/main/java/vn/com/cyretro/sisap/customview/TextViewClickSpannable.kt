/*
 * Builds rich text piece by piece in a shared SpannableStringBuilder and then shows it. Each
 * append method wraps its string in a SpannableString covered by a ClickSpan, which sets the color
 * and forwards taps. appendStyledText also adds a FontSpan loaded from an asset font. Each piece
 * is appended to builder and the view is returned for chaining. Nothing shows until applyText sets
 * builder as the text and installs LinkMovementMethod, and no method here clears builder, so later
 * appends follow earlier text.
 */
package vn.com.cyretro.sisap.customview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import font.FontSpan
import vn.com.cyretro.sisap.utils.MISACommon
import vn.com.cyretro.sisapteacher.R

class TextViewClickSpannable(context: Context, attributeSet: AttributeSet) : TextView(context, attributeSet) {
    /**
     * Collects every appended piece; applyText must run again after further appends for them to
     * appear.
     */
    var builder = SpannableStringBuilder()
    var mContext: Context? = context

    fun applyText() {
        try {
            setText(builder, BufferType.SPANNABLE)
            isClickable = true
            // Without this movement method, taps never reach ClickSpan.onClick; any exception in
            // these steps is swallowed.
            movementMethod = LinkMovementMethod.getInstance()
        } catch (ex: Exception) {
        }
    }

    interface ClickCallback {
        fun onClick()
    }

    fun appendStyledText(
        content: String,
        color: Int? = null,
        assets: String? = null,
        listener: ClickCallback? = null
    ): TextViewClickSpannable {
        val clickSpan = ClickSpan(mContext, color, listener)
        val spannableString = SpannableString(content)
        spannableString.setSpan(clickSpan, 0, content.length, 0)
        // When MISACommon.isNullOrEmpty(assets) is true, a fixed asset font is loaded instead of
        // the given asset path.
        if (MISACommon.isNullOrEmpty(assets))
            spannableString.setSpan(
                FontSpan("", Typeface.createFromAsset(mContext?.assets,"SFCompactDisplay_Regular.ttf")),
                0,
                content.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        else
            spannableString.setSpan(
                FontSpan("", Typeface.createFromAsset(mContext?.assets, assets)),
                0,
                content.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        builder.append(spannableString)
        return this
    }

    fun appendClickable(
        content: String,
        color: Int?,
        listener: ClickCallback?
    ): TextViewClickSpannable {
        val clickSpan = ClickSpan(this.mContext, color, listener)
        val spannableString = SpannableString(content)
        spannableString.setSpan(clickSpan, 0, content.length, 0)
        builder.append(spannableString)
        return this
    }

    fun appendColoredText(content: String, color: Int?): TextViewClickSpannable {
        // With no listener, the span only colors the text and taps do nothing.
        val clickSpan = ClickSpan(mContext, color)
        val spannableString = SpannableString(content)
        spannableString.setSpan(clickSpan, 0, content.length, 0)
        builder.append(spannableString)
        return this
    }

    class ClickSpan(
        var context: Context? = null,
        var textColor: Int? = null,
        var listener: ClickCallback? = null
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            listener?.onClick()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            try {
                if (textColor != null) {
                    ds.color = textColor as Int
                } else {
                    // With a null context the cast throws, and the catch leaves the link color set
                    // by super.
                    ds.color = context?.resources?.getColor(R.color.black) as Int
                }
            } catch (e: Exception) {
            }
        }
    }
}
