package tooltip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Bong bóng gợi ý gắn vào một view (anchor): nội dung nằm trong khung màu có mũi tên chỉ về
 * anchor, đặt ở trái/trên/phải/dưới anchor, bên trong một ViewGroup chứa (thường là root view).
 * Tooltip phủ kín ViewGroup chứa; khi cancelable, chạm vào bất kỳ đâu sẽ đóng nó, nếu không thì
 * chạm xuyên qua xuống các view bên dưới. Tạo bằng TooltipBuilder; đóng bằng dismiss().
 */
@SuppressLint("ViewConstructor")
public class Tooltip extends FrameLayout {
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    private static final int CORNER_RADIUS_DP = 6;

    private final View anchor;
    private final int position;
    private final FrameLayout bubble;
    private final TooltipStyle style;
    private final TooltipDelay delay;
    private final boolean cancelable;
    private final boolean withTip;
    private final boolean autoAdjust;
    private final int margin;
    private final OnDismissListener dismissListener;
    private final Paint tipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tipPath = new Path();
    private boolean dismissed;

    private Tooltip(TooltipBuilder builder) {
        super(builder.context);
        anchor = builder.anchor;
        position = builder.position;
        style = builder.style != null ? builder.style : new TooltipStyle(0, 0, 0xFF000000);
        delay = builder.delay;
        cancelable = builder.cancelable;
        withTip = builder.withTip && builder.style != null;
        autoAdjust = builder.autoAdjust;
        margin = dp(builder.margin);
        dismissListener = builder.dismissListener;
        setWillNotDraw(false);
        tipPaint.setColor(style.color);

        bubble = new FrameLayout(builder.context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(style.color);
        background.setCornerRadius(dp(CORNER_RADIUS_DP));
        bubble.setBackground(background);
        int padding = dp(builder.padding);
        bubble.setPadding(padding, padding, padding, padding);
        if (builder.content != null) {
            if (builder.content.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.content.getParent()).removeView(builder.content);
            }
            if (builder.textSize > 0) {
                applyTextSize(builder.content, builder.textSize);
            }
            bubble.addView(builder.content);
        }
        addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Ẩn tooltip (chạy ngược hiệu ứng hiện ra) rồi gỡ khỏi ViewGroup chứa; gọi nhiều lần chỉ có
     * tác dụng lần đầu.
     */
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (delay == null || delay.type == TooltipDelay.NONE) {
            remove();
            return;
        }
        bubble.animate().cancel();
        bubble.animate().alpha(delay.type == TooltipDelay.SCALE ? 1f : 0f)
                .scaleX(delay.type == TooltipDelay.FADE ? 1f : 0f)
                .scaleY(delay.type == TooltipDelay.FADE ? 1f : 0f)
                .setDuration(delay.duration)
                .withEndAction(this::remove)
                .start();
    }

    private void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    private void animateIn() {
        if (delay == null || delay.type == TooltipDelay.NONE) {
            return;
        }
        if (delay.type != TooltipDelay.SCALE) {
            bubble.setAlpha(0f);
        }
        if (delay.type != TooltipDelay.FADE) {
            bubble.setScaleX(0f);
            bubble.setScaleY(0f);
        }
        bubble.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(delay.duration).start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Rect anchorRect = anchorRect();
        int width = bubble.getMeasuredWidth();
        int height = bubble.getMeasuredHeight();
        int gap = margin + (withTip ? dp(style.height) : 0);
        int x;
        int y;
        switch (position) {
            case LEFT:
                x = anchorRect.left - gap - width;
                y = anchorRect.centerY() - height / 2;
                break;
            case RIGHT:
                x = anchorRect.right + gap;
                y = anchorRect.centerY() - height / 2;
                break;
            case TOP:
                x = anchorRect.centerX() - width / 2;
                y = anchorRect.top - gap - height;
                break;
            default:
                x = anchorRect.centerX() - width / 2;
                y = anchorRect.bottom + gap;
                break;
        }
        if (autoAdjust) {
            x = Math.max(0, Math.min(x, getWidth() - width));
            y = Math.max(0, Math.min(y, getHeight() - height));
        }
        bubble.layout(x, y, x + width, y + height);
        bubble.setPivotX(Math.max(0, Math.min(anchorRect.centerX() - x, width)));
        bubble.setPivotY(Math.max(0, Math.min(anchorRect.centerY() - y, height)));
        buildTipPath(anchorRect, x, y, width, height);
    }

    /**
     * Mũi tên rộng style.width, cao style.height (dp), chỉ từ cạnh khung về phía anchor.
     */
    private void buildTipPath(Rect anchorRect, int x, int y, int width, int height) {
        tipPath.reset();
        if (!withTip) {
            return;
        }
        float half = dp(style.width) / 2f;
        float tip = dp(style.height);
        if (position == LEFT || position == RIGHT) {
            float cy = Math.max(y + half, Math.min(anchorRect.centerY(), y + height - half));
            float edge = position == LEFT ? x + width : x;
            float point = position == LEFT ? edge + tip : edge - tip;
            tipPath.moveTo(edge, cy - half);
            tipPath.lineTo(point, cy);
            tipPath.lineTo(edge, cy + half);
        } else {
            float cx = Math.max(x + half, Math.min(anchorRect.centerX(), x + width - half));
            float edge = position == TOP ? y + height : y;
            float point = position == TOP ? edge + tip : edge - tip;
            tipPath.moveTo(cx - half, edge);
            tipPath.lineTo(cx, point);
            tipPath.lineTo(cx + half, edge);
        }
        tipPath.close();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (withTip && bubble.getAlpha() > 0f && bubble.getScaleX() >= 1f) {
            tipPaint.setAlpha((int) (255 * bubble.getAlpha()));
            canvas.drawPath(tipPath, tipPaint);
        }
        super.dispatchDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!cancelable) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    private Rect anchorRect() {
        int[] anchorLocation = new int[2];
        int[] ownLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        getLocationInWindow(ownLocation);
        int left = anchorLocation[0] - ownLocation[0];
        int top = anchorLocation[1] - ownLocation[1];
        return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static void applyTextSize(View view, float size) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTextSize(group.getChildAt(i), size);
            }
        }
    }

    /**
     * Được gọi một lần khi tooltip đã bị gỡ.
     */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Mũi tên của tooltip: rộng width, cao height (dp) và màu color (cũng là màu nền khung).
     */
    public static class TooltipStyle {
        public final int width;
        public final int height;
        public final int color;

        public TooltipStyle(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    /**
     * Dựng tooltip. anchor và content là bắt buộc; nếu không gọi into thì tooltip được đặt vào
     * root view của anchor.
     */
    public static class TooltipBuilder {
        private final Context context;
        private View anchor;
        private int position = BOTTOM;
        private View content;
        private ViewGroup container;
        private TooltipStyle style;
        private TooltipDelay delay;
        private boolean cancelable;
        private boolean withTip = true;
        private boolean autoAdjust;
        private int padding;
        private int margin;
        private float textSize;
        private OnDismissListener dismissListener;

        public TooltipBuilder(Context context) {
            this.context = context;
        }

        /**
         * @param position LEFT, TOP, RIGHT hoặc BOTTOM so với anchor
         */
        public TooltipBuilder anchor(View anchor, int position) {
            this.anchor = anchor;
            this.position = position;
            return this;
        }

        public TooltipBuilder content(View content) {
            this.content = content;
            return this;
        }

        public TooltipBuilder into(ViewGroup container) {
            this.container = container;
            return this;
        }

        public TooltipBuilder style(TooltipStyle style) {
            this.style = style;
            return this;
        }

        public TooltipBuilder delay(TooltipDelay delay) {
            this.delay = delay;
            return this;
        }

        public TooltipBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Có vẽ mũi tên hay không (mặc định có, khi đã đặt style).
         */
        public TooltipBuilder withTip(boolean withTip) {
            this.withTip = withTip;
            return this;
        }

        /**
         * Dời khung vào trong ViewGroup chứa khi nó tràn ra ngoài.
         */
        public TooltipBuilder autoAdjust(boolean autoAdjust) {
            this.autoAdjust = autoAdjust;
            return this;
        }

        /**
         * Khoảng đệm (dp) giữa mép khung và nội dung.
         */
        public TooltipBuilder padding(int padding) {
            this.padding = padding;
            return this;
        }

        /**
         * Khoảng cách (dp) từ anchor tới mũi tên.
         */
        public TooltipBuilder margin(int margin) {
            this.margin = margin;
            return this;
        }

        /**
         * Cỡ chữ (sp) cho các TextView trong nội dung.
         */
        public TooltipBuilder textSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public TooltipBuilder onDismiss(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * Tạo tooltip và đặt ngay vào ViewGroup chứa (hiện ra không có hiệu ứng).
         */
        public Tooltip build() {
            Tooltip tooltip = new Tooltip(this);
            ViewGroup target = container != null ? container : (ViewGroup) anchor.getRootView();
            target.addView(tooltip, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return tooltip;
        }

        /**
         * Như build, rồi chạy hiệu ứng hiện ra theo delay.
         */
        public Tooltip show() {
            Tooltip tooltip = build();
            tooltip.animateIn();
            return tooltip;
        }
    }

    /**
     * Phía của anchor nơi đặt tooltip, cùng thứ tự với LEFT, TOP, RIGHT, BOTTOM.
     */
    public enum Gravity {
        LEFT, TOP, RIGHT, BOTTOM
    }
}
