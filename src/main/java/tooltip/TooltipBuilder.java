/*
 * Wraps the project's Tooltip for use inside a dialog. The setters only store values; show()
 * builds a white TextView from one of three string resources, lays the bubble over the dialog's
 * decor view, and attaches touch and key handling. Nothing here dismisses the tooltip: each touch
 * release and the back key are passed to the listener.
 */
package tooltip;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import vn.com.cyretro.sisapteacher.R;

/**
 * Dựng bong bóng hướng dẫn trong một hộp thoại, chỉ vào view đích (target). position chọn nội
 * dung: 0 sửa điểm, 1 xem gợi ý điểm, 2 sửa nhận xét môn học. Mọi lần chạm và phím quay lại được
 * báo cho TooltipListener, người nhận tự quyết định đóng tooltip.
 */
public class TooltipBuilder {
    /**
     * Indexed by position, so position must be 0, 1 or 2; any other value makes show() throw when
     * it reads this array.
     */
    private static final int[] CONTENTS = {R.string.tooltip_edit_point, R.string.tooltip_suggest_point,
            R.string.tooltip_edit_point_comment_subject};

    private final Dialog dialog;
    private Tooltip.Gravity gravity = Tooltip.Gravity.BOTTOM;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int position;
    private TooltipListener listener;
    private View target;

    public TooltipBuilder(Dialog dialog) {
        this.dialog = dialog;
    }

    public TooltipBuilder gravity(Tooltip.Gravity gravity) {
        this.gravity = gravity;
        return this;
    }

    public TooltipBuilder width(int width) {
        this.width = width;
        return this;
    }

    public TooltipBuilder position(int position) {
        this.position = position;
        return this;
    }

    public TooltipBuilder listener(TooltipListener listener) {
        this.listener = listener;
        return this;
    }

    public TooltipBuilder target(View target) {
        this.target = target;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public Tooltip show() {
        Context context = dialog.getContext();
        final TextView content = new TextView(context);
        content.setText(context.getString(CONTENTS[position]));
        content.setTextColor(Color.WHITE);
        content.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        // gravity.ordinal() can be passed as the Tooltip position because Gravity lists LEFT, TOP,
        // RIGHT, BOTTOM in the same order as the constants 0 to 3. The arrow is 20 dp wide and 15
        // dp high. With no delay set, the tooltip appears without animation.
        final Tooltip tip = new Tooltip.TooltipBuilder(context)
                .anchor(target, gravity.ordinal())
                .content(content)
                .into((ViewGroup) dialog.getWindow().getDecorView())
                .style(new Tooltip.TooltipStyle(20, 15, context.getResources().getColor(R.color.colorToolTip)))
                .padding(8)
                .show();
        // Returning true consumes every touch, even when there is no listener, so views under the
        // full-size overlay never receive it. The content is tested before the target, so a
        // release where the bubble overlaps the target counts as a tip click.
        tip.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    if (contains(content, event)) {
                        listener.onTipClick(tip);
                    } else if (contains(target, event)) {
                        listener.onTargetClick(tip);
                    } else {
                        listener.onOutsideClick(tip);
                    }
                }
                return true;
            }
        });
        // The tooltip must be focusable and hold focus, or the key listener below never gets the
        // back key.
        tip.setFocusableInTouchMode(true);
        tip.requestFocus();
        tip.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Other keys, and every key when there is no listener, return false so normal
                // handling goes on; back is consumed on both press and release but reported only
                // on release.
                if (keyCode != KeyEvent.KEYCODE_BACK || listener == null) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    listener.onBackClick(tip);
                }
                return true;
            }
        });
        return tip;
    }

    /**
     * Compares the touch's raw coordinates with the view's getGlobalVisibleRect result; returns
     * false for a null view or for one with nothing visible.
     */
    private static boolean contains(View view, MotionEvent event) {
        Rect rect = new Rect();
        return view != null && view.getGlobalVisibleRect(rect) && rect.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
