/*
 * A clickable span drawn in black without underline whose click only disables the widget, paired
 * with a background colour to mark appended text.
 */
package app.spans;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class HighlightSpan extends ClickableSpan {
    public Context context;

    public HighlightSpan(Context context) {
        this.context = context;
    }

    /**
     * Appends text and puts two spans on the range from start to the new end: this span for the
     * click and text colour, and a BackgroundColorSpan for the fill. If start exceeds the new
     * length, setSpan throws and the error goes to handleException, leaving the text appended
     * without spans.
     */
    public static void appendBackgroundClickable(Context context, SpannableStringBuilder ssb, int start, String text) {
        try {
            HighlightSpan clickableSpan;
            ssb.append(text);

            clickableSpan = new HighlightSpan(context);
            ssb.setSpan(clickableSpan, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(context.getResources().getColor(R.color.background_records_applied));
            ssb.setSpan(backgroundColorSpan, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClick(View widget) {
        try {
            MISACommon.disableView(widget);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(context.getResources().getColor(R.color.colorBlack));
    }

}
