package app.text;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * Ghép đoạn chữ vào nội dung có định dạng tại vị trí cho trước (thường là cuối nội dung), để
 * người gọi đặt định dạng lên đúng đoạn vừa ghép.
 */
public final class SpannableAppender {

    private SpannableAppender() {
    }

    public static SpannableStringBuilder appendText(Context context, SpannableStringBuilder builder, int position, CharSequence text) {
        if (text == null) {
            return builder;
        }
        int at = Math.max(0, Math.min(position, builder.length()));
        return builder.insert(at, text);
    }
}
