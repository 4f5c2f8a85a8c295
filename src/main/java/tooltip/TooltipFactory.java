/*
 * Builds a text hint on top of the project's Tooltip. A Builder collects the options, make() pairs
 * them with a context in a TooltipView, and show() schedules the work on a main-looper Handler.
 * After showDelay, the TextView and the Tooltip are created, and an optional looping float and a
 * timed hide start at the same moment. hide() clears every pending callback on that Handler, so
 * calling it before the delay runs out means the hint never appears.
 */
package tooltip;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/**
 * Gợi ý dạng chữ gắn vào một view: dựng bằng Builder (anchor, hướng, chữ, style của chữ, độ trễ
 * hiện, cách đóng, độ rộng tối đa, hiệu ứng nổi), tạo bằng make(context, builder) rồi show().
 * Phần hiển thị dùng {@link Tooltip} của dự án.
 */
public final class TooltipFactory {

    private TooltipFactory() {
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipView(context, builder);
    }

    public enum Gravity {
        /**
         * Each constant carries its matching Tooltip position explicitly, so the mapping does not
         * depend on the order of declaration.
         */
        LEFT(Tooltip.LEFT), TOP(Tooltip.TOP), RIGHT(Tooltip.RIGHT), BOTTOM(Tooltip.BOTTOM);

        final int position;

        Gravity(int position) {
            this.position = position;
        }
    }

    /**
     * Cách đóng gợi ý: TOUCH_ANYWHERE đóng khi chạm vào bất kỳ đâu, TOUCH_NONE chỉ đóng khi hết
     * thời gian.
     */
    public enum ClosePolicy {
        TOUCH_ANYWHERE, TOUCH_NONE
    }

    /**
     * Hiệu ứng nổi lên xuống: biên độ (px) và thời gian một nhịp (ms).
     */
    public static final class AnimationSpec {
        /**
         * The default float moves 8 px each way from rest, taking 400 ms per pass.
         */
        public static final AnimationSpec DEFAULT = new AnimationSpec(8, 400);

        final int radius;
        final long duration;

        public AnimationSpec(int radius, long duration) {
            this.radius = radius;
            this.duration = duration;
        }
    }

    public static final class Builder {
        View anchor;
        Gravity gravity = Gravity.BOTTOM;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE;
        long hideDelay;
        CharSequence text;
        int styleId;
        boolean fitToScreen;
        long showDelay;
        int maxWidth;
        AnimationSpec animation;

        public Builder anchor(View anchor, Gravity gravity) {
            this.anchor = anchor;
            this.gravity = gravity;
            return this;
        }

        /**
         * @param hideDelay sau bao nhiêu ms thì tự đóng; 0 là không tự đóng
         */
        public Builder closePolicy(ClosePolicy policy, long hideDelay) {
            this.closePolicy = policy;
            this.hideDelay = hideDelay;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder fitToScreen(boolean fitToScreen) {
            this.fitToScreen = fitToScreen;
            return this;
        }

        public Builder showDelay(long showDelay) {
            this.showDelay = showDelay;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder floatingAnimation(AnimationSpec animation) {
            this.animation = animation;
            return this;
        }

        /**
         * Returns the same instance. TooltipView keeps this reference and reads the fields only at
         * attach time, so options changed later still take effect.
         */
        public Builder build() {
            return this;
        }
    }

    public static final class TooltipView {
        private final Context context;
        private final Builder builder;
        /**
         * Uses the main looper so that the delayed attach and the timed hide run on the UI thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private Tooltip tooltip;
        private ValueAnimator floating;

        TooltipView(Context context, Builder builder) {
            this.context = context;
            this.builder = builder;
        }

        /**
         * Hiện gợi ý sau showDelay ms (khi anchor còn gắn vào cửa sổ), rồi tự đóng sau hideDelay ms.
         */
        public void show() {
            handler.postDelayed(this::attach, builder.showDelay);
        }

        public void hide() {
            // Passing null removes both a pending attach and a pending timed hide.
            handler.removeCallbacksAndMessages(null);
            if (floating != null) {
                floating.cancel();
            }
            if (tooltip != null) {
                tooltip.dismiss();
            }
        }

        private void attach() {
            // Returns quietly when the anchor is missing or was detached during the delay; in that
            // case no tooltip is created and no timed hide is posted.
            if (builder.anchor == null || !builder.anchor.isAttachedToWindow()) {
                return;
            }
            TextView textView = new TextView(context, null, 0, builder.styleId);
            textView.setText(builder.text);
            if (builder.maxWidth > 0) {
                textView.setMaxWidth(builder.maxWidth);
            }
            // The arrow and frame take the style's background color only when that background is a
            // plain ColorDrawable; any other background, or none, falls back to opaque black.
            int color = 0xFF000000;
            Drawable background = textView.getBackground();
            if (background instanceof ColorDrawable) {
                color = ((ColorDrawable) background).getColor();
            }
            // No container is given, so the Tooltip goes into the anchor's root view; with no
            // TooltipDelay, it appears at once. Only TOUCH_ANYWHERE makes it cancelable; with
            // TOUCH_NONE, touches pass through and only hide() closes it.
            tooltip = new Tooltip.TooltipBuilder(context)
                    .anchor(builder.anchor, builder.gravity.position)
                    .content(textView)
                    .style(new Tooltip.TooltipStyle(20, 15, color))
                    .cancelable(builder.closePolicy == ClosePolicy.TOUCH_ANYWHERE)
                    .autoAdjust(builder.fitToScreen)
                    .show();
            if (builder.animation != null) {
                float radius = builder.animation.radius;
                // TOP and BOTTOM float along Y, and LEFT and RIGHT along X, so the motion runs
                // toward and away from the anchor. With DEFAULT, the whole tooltip, arrow
                // included, moves from -8 px to +8 px in 400 ms and back, endlessly.
                boolean vertical = builder.gravity == Gravity.TOP || builder.gravity == Gravity.BOTTOM;
                floating = ObjectAnimator.ofFloat(tooltip, vertical ? "translationY" : "translationX", -radius, radius);
                floating.setDuration(builder.animation.duration);
                floating.setRepeatCount(ValueAnimator.INFINITE);
                floating.setRepeatMode(ValueAnimator.REVERSE);
                floating.start();
                final ValueAnimator animator = floating;
                // The TextView is detached whenever its Tooltip leaves the window by any path,
                // including a tap, so this stops the endless animator even if hide() is never
                // called.
                textView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        animator.cancel();
                    }
                });
            }
            // A value of zero or less means no automatic hide.
            if (builder.hideDelay > 0) {
                handler.postDelayed(this::hide, builder.hideDelay);
            }
        }
    }
}
