/*
 * A clickable span drawn in the accent colour without underline that passes its stored url to an
 * OnLinkClickListener when tapped.
 */
package app.spans;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import vn.com.cyretro.sisap.utils.MISACommon;
import vn.com.cyretro.sisapteacher.R;

public class CallbackLinkSpan extends ClickableSpan {
    public Context context;
    public OnLinkClickListener listener;
    public String text;

    public CallbackLinkSpan(Context context, String text, OnLinkClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.text = text;
    }

    /**
     * Appends text and spans it from start to the new end; start is normally the length before
     * appending, so with "See " and text "here" the span covers 4 to 8. The span keeps url, not
     * the shown text.
     */
    public static void appendLink(Context context, SpannableStringBuilder ssb, int start, String text, String url, OnLinkClickListener listener) {
        try {
            CallbackLinkSpan clickableSpan;
            ssb.append(text);
            clickableSpan = new CallbackLinkSpan(context, url, listener);
            ssb.setSpan(clickableSpan, start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onClick(View widget) {
        try {
            // The widget is disabled before the listener runs, and a null listener is skipped.
            MISACommon.disableView(widget);
            if (listener != null) {
                listener.onLinkClick(text);
            }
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

    public interface OnLinkClickListener {
        public void onLinkClick(String url);
    }

}
