package html;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Chuyển chuỗi HTML (thẻ định dạng như &lt;b&gt;, &lt;font&gt;) thành văn bản có định dạng để hiển
 * thị trên TextView; flags là cờ của HtmlCompat (0 = HtmlCompat.FROM_HTML_MODE_LEGACY).
 */
public final class HtmlTextConverter {
    private HtmlTextConverter() {
    }

    public static Spanned toHtml(String html, int flags) {
        return HtmlCompat.fromHtml(html == null ? "" : html, flags);
    }
}
