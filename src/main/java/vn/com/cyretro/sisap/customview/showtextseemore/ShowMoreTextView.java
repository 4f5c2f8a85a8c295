package vn.com.cyretro.sisap.customview.showtextseemore;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for long comments: text longer than showingLine lines is cut at the end of that line
 * and followed by "... " and the show-more label; a tap shows the whole text followed by the
 * show-less label, and another tap folds it again. Text that fits is shown as it is.
 */
public class ShowMoreTextView extends AppCompatTextView implements View.OnClickListener {

    private int showingLine = 1;
    private String showMoreText = "";
    private String showLessText = "";
    private int showMoreColor;
    private int showLessTextColor;

    private CharSequence fullText;
    private boolean expanded;
    private boolean updating;

    public ShowMoreTextView(Context context) {
        this(context, null);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showMoreColor = getCurrentTextColor();
        showLessTextColor = getCurrentTextColor();
        setOnClickListener(this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (updating) {
            super.setText(text, type);
            return;
        }
        fullText = text == null ? "" : text;
        expanded = false;
        super.setText(text, type);
        refresh();
    }

    public void setShowingLine(int showingLine) {
        this.showingLine = showingLine;
        refresh();
    }

    public void setShowMoreText(String showMoreText) {
        this.showMoreText = showMoreText;
        refresh();
    }

    public void setShowLessText(String showLessText) {
        this.showLessText = showLessText;
        refresh();
    }

    public void setShowMoreColor(int showMoreColor) {
        this.showMoreColor = showMoreColor;
        refresh();
    }

    public void setShowLessTextColor(int showLessTextColor) {
        this.showLessTextColor = showLessTextColor;
        refresh();
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        refresh();
    }

    /**
     * Shows the whole text first, then, once it is laid out, replaces it with the folded or the
     * unfolded form when it runs past showingLine lines.
     */
    private void refresh() {
        if (fullText == null) {
            return;
        }
        show(fullText);
        post(() -> {
            Layout layout = getLayout();
            if (layout == null || showingLine <= 0 || layout.getLineCount() <= showingLine) {
                return;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (expanded) {
                builder.append(fullText).append(" ");
                appendLabel(builder, showLessText, showLessTextColor);
            } else {
                String suffix = "... " + showMoreText;
                int end = Math.max(0, layout.getLineEnd(showingLine - 1) - suffix.length());
                builder.append(fullText.subSequence(0, end)).append("... ");
                appendLabel(builder, showMoreText, showMoreColor);
            }
            show(builder);
        });
    }

    private static void appendLabel(SpannableStringBuilder builder, String label, int color) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void show(CharSequence text) {
        updating = true;
        super.setText(text, BufferType.SPANNABLE);
        updating = false;
    }
}
