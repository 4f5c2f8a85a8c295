package font

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Span đặt phông chữ cho một đoạn văn bản (cả khi vẽ lẫn khi đo); family là tên họ phông của
 * TypefaceSpan.
 */
class FontSpan(family: String, private val typeface: Typeface) : TypefaceSpan(family) {
    override fun updateDrawState(ds: TextPaint) {
        ds.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
