/*
 * Shortens long text to a set number of lines, ending with a clickable "show more" label that
 * expands it; the expanded text ends with a "show less" label that collapses it again. fullText
 * holds the text last set from outside. The updating flag keeps the generated text from replacing
 * it. Only setShowingLine, setShowMoreText and a click on the "show less" label start a collapse;
 * setText alone does not.
 */
package vn.com.cyretro.sisap.customview.showtextseemore;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView thu gọn nội dung dài về số dòng đặt trước, kèm chữ "xem thêm" để mở rộng và chữ
 * "thu gọn" để thu lại.
 */
public class ShowMoreTextView extends AppCompatTextView {

    private int showingLine = 1;
    private String showMoreText = "";
    private String showLessText = "";
    private int showMoreColor = Color.BLUE;
    private int showLessTextColor = Color.BLUE;
    private CharSequence fullText;
    /**
     * True only inside show(), so setText can tell generated text from text set by callers.
     */
    private boolean updating;

    public ShowMoreTextView(Context context) {
        super(context);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShowMoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowingLine(int showingLine) {
        this.showingLine = showingLine;
        collapse();
    }

    public void setShowMoreText(String showMoreText) {
        this.showMoreText = showMoreText;
        collapse();
    }

    public void setShowLessText(String showLessText) {
        this.showLessText = showLessText;
    }

    public void setShowMoreColor(int showMoreColor) {
        this.showMoreColor = showMoreColor;
    }

    public void setShowLessTextColor(int showLessTextColor) {
        this.showLessTextColor = showLessTextColor;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Without this guard, expanding would rebuild from the shortened text that already holds
        // the label.
        if (!updating) {
            fullText = text;
        }
        super.setText(text, type);
    }

    /**
     * Sau khi đo xong dòng: nếu nội dung dài hơn số dòng hiển thị thì cắt bớt và nối "xem thêm"
     */
    private void collapse() {
        // Posted so that it runs after layout; before the first layout getLayout is null and
        // nothing changes.
        post(() -> {
            Layout layout = getLayout();
            if (fullText == null || layout == null || showingLine <= 0 || layout.getLineCount() <= showingLine) {
                return;
            }
            int end = layout.getLineEnd(showingLine - 1);
            int cut = Math.max(0, end - showMoreText.length() - 4);
            SpannableStringBuilder builder = new SpannableStringBuilder(fullText.subSequence(0, cut));
            builder.append("... ");
            appendAction(builder, showMoreText, showMoreColor, this::expand);
            show(builder);
        });
    }

    private void expand() {
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
        builder.append(" ");
        appendAction(builder, showLessText, showLessTextColor, this::collapse);
        show(builder);
    }

    private void appendAction(SpannableStringBuilder builder, String label, int color, Runnable action) {
        int start = builder.length();
        builder.append(label);
        // The click span covers only the label, and its exclusive flags keep text appended later
        // out of it.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void show(CharSequence text) {
        updating = true;
        setText(text);
        updating = false;
        // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
