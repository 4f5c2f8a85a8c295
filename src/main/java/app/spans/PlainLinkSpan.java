/*
 * A clickable span in the accent colour without underline whose click only disables the widget,
 * with helpers that append text carrying this span alone or together with colour spans.
 */
package app.spans;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class PlainLinkSpan extends ClickableSpan {
    public Context context;

    public PlainLinkSpan(Context context) {
        this.context = context;
    }

    /**
     * Covers start to the new end with one span; SPAN_EXCLUSIVE_EXCLUSIVE keeps text later
     * inserted at either edge outside it.
     */
    public static void appendClickable(Context context, SpannableStringBuilder ssb, int start, String text) {
        try {
            PlainLinkSpan clickableSpan;
            ssb.append(text);
            clickableSpan = new PlainLinkSpan(context);
            ssb.setSpan(clickableSpan, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Adds three spans over the same range in turn: a black ForegroundColorSpan, this clickable
     * span and a background fill. This span's draw state sets the accent colour while the
     * foreground span sets black on the same text.
     */
    public static void appendHighlighted(Context context, SpannableStringBuilder ssb, int start, String text) {
        try {
            PlainLinkSpan clickableSpan;
            ssb.append(text);
            BackgroundColorSpan spannableBackground;
            ForegroundColorSpan foregroundColorSpan;
            foregroundColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorBlack));
            ssb.setSpan(foregroundColorSpan, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            clickableSpan = new PlainLinkSpan(context);
            ssb.setSpan(clickableSpan, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableBackground = new BackgroundColorSpan(context.getResources().getColor(R.color.background_records_applied));
            ssb.setSpan(spannableBackground, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only disables the tapped widget; no listener is called.
     */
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
        ds.setColor(context.getResources().getColor(R.color.colorAccent));
    }

}
