// Stand-in for Tooltip (com.fenchtose.tooltip, not on Maven Central): a bubble holding the given
// content view, placed next to an anchor view (above, below, left or right) inside a container,
// with a pointer tip toward the anchor; a tap outside it dismisses it and calls the listener.
package com.fenchtose.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Shows a bubble beside an anchor view: Builder gathers the settings, and show() adds the tooltip
 * over the whole container and starts the entry fade and/or scale. onLayout finds the anchor's
 * rectangle relative to this view and places the content on the chosen side. With autoAdjust it
 * moves to the opposite side when the content would not fit, stores that side for onDraw's
 * triangle tip, and clamps the bubble inside the padding. A touch that goes down outside the
 * bubble dismisses it once, fading out if animated, then removes it from its parent and calls the
 * listener.
 */
public class Tooltip extends ViewGroup {
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;

    public interface Listener {
        void onDismissed();
    }

    /** The pointer drawn from the bubble toward the anchor. */
    public static class Tip {
        final int width;
        final int height;
        final int color;

        public Tip(int width, int height, int color) {
            this.width = width;
            this.height = height;
            this.color = color;
        }
    }

    private final View mAnchor;
    private final int mPosition;
    private final View mContent;
    private final Tip mTip;
    private final int mPadding;
    private final boolean mAutoAdjust;
    private final TooltipAnimation mAnimation;
    private final Listener mListener;
    private final Paint mTipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTipPath = new Path();
    private int mShownPosition;
    private boolean mDismissed;

    private Tooltip(Builder b) {
        super(b.context);
        mAnchor = b.anchor;
        mPosition = b.position;
        mContent = b.content;
        mTip = b.tip;
        mPadding = b.padding;
        mAutoAdjust = b.autoAdjust;
        mAnimation = b.animation;
        mListener = b.listener;
        setWillNotDraw(false);
        if (mContent != null) {
            if (mContent.getParent() instanceof ViewGroup) ((ViewGroup) mContent.getParent()).removeView(mContent);
            if (mContent.getBackground() == null && mTip != null) {
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(mTip.color);
                bg.setCornerRadius(4 * getResources().getDisplayMetrics().density);
                mContent.setBackground(bg);
            }
            addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        if (mTip != null) mTipPaint.setColor(mTip.color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mContent != null) {
            mContent.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - 2 * mPadding), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - 2 * mPadding), MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    /** Anchor bounds relative to this view. */
    private Rect anchorRect() {
        int[] anchor = new int[2];
        int[] self = new int[2];
        mAnchor.getLocationInWindow(anchor);
        getLocationInWindow(self);
        int left = anchor[0] - self[0];
        int top = anchor[1] - self[1];
        return new Rect(left, top, left + mAnchor.getWidth(), top + mAnchor.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContent == null || mAnchor == null) return;
        Rect a = anchorRect();
        int w = mContent.getMeasuredWidth();
        int h = mContent.getMeasuredHeight();
        int tipH = mTip != null ? mTip.height : 0;
        int width = r - l;
        int height = b - t;
        int position = mPosition;
        if (mAutoAdjust) {
            if (position == TOP && a.top - tipH - h < 0) position = BOTTOM;
            else if (position == BOTTOM && a.bottom + tipH + h > height) position = TOP;
            else if (position == LEFT && a.left - tipH - w < 0) position = RIGHT;
            else if (position == RIGHT && a.right + tipH + w > width) position = LEFT;
        }
        mShownPosition = position;
        int x;
        int y;
        switch (position) {
            case TOP:
                x = a.centerX() - w / 2;
                y = a.top - tipH - h;
                break;
            case BOTTOM:
                x = a.centerX() - w / 2;
                y = a.bottom + tipH;
                break;
            case LEFT:
                x = a.left - tipH - w;
                y = a.centerY() - h / 2;
                break;
            default:
                x = a.right + tipH;
                y = a.centerY() - h / 2;
                break;
        }
        x = Math.max(mPadding, Math.min(x, width - w - mPadding));
        y = Math.max(mPadding, Math.min(y, height - h - mPadding));
        mContent.layout(x, y, x + w, y + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTip == null || mContent == null || mAnchor == null) return;
        Rect a = anchorRect();
        float half = mTip.width / 2f;
        mTipPath.reset();
        switch (mShownPosition) {
            case TOP:
                mTipPath.moveTo(a.centerX() - half, mContent.getBottom());
                mTipPath.lineTo(a.centerX() + half, mContent.getBottom());
                mTipPath.lineTo(a.centerX(), mContent.getBottom() + mTip.height);
                break;
            case BOTTOM:
                mTipPath.moveTo(a.centerX() - half, mContent.getTop());
                mTipPath.lineTo(a.centerX() + half, mContent.getTop());
                mTipPath.lineTo(a.centerX(), mContent.getTop() - mTip.height);
                break;
            case LEFT:
                mTipPath.moveTo(mContent.getRight(), a.centerY() - half);
                mTipPath.lineTo(mContent.getRight(), a.centerY() + half);
                mTipPath.lineTo(mContent.getRight() + mTip.height, a.centerY());
                break;
            default:
                mTipPath.moveTo(mContent.getLeft(), a.centerY() - half);
                mTipPath.lineTo(mContent.getLeft(), a.centerY() + half);
                mTipPath.lineTo(mContent.getLeft() - mTip.height, a.centerY());
                break;
        }
        mTipPath.close();
        canvas.drawPath(mTipPath, mTipPaint);
    }

    /** A touch outside the bubble closes it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean inside = mContent != null && event.getX() >= mContent.getLeft() && event.getX() <= mContent.getRight()
                    && event.getY() >= mContent.getTop() && event.getY() <= mContent.getBottom();
            if (!inside) {
                dismiss();
                return true;
            }
        }
        return false;
    }

    private void animateIn() {
        if (mAnimation == null || mAnimation.type == TooltipAnimation.NONE) return;
        boolean fade = mAnimation.type != TooltipAnimation.SCALE;
        boolean scale = mAnimation.type != TooltipAnimation.FADE;
        if (fade) setAlpha(0f);
        if (scale) {
            setScaleX(0.8f);
            setScaleY(0.8f);
        }
        animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(mAnimation.duration).start();
    }

    /** Removes the tooltip from its container and tells the listener, once. */
    private void dismiss() {
        if (mDismissed) return;
        mDismissed = true;
        Runnable remove = () -> {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            if (mListener != null) mListener.onDismissed();
        };
        if (mAnimation != null && mAnimation.type != TooltipAnimation.NONE) {
            animate().alpha(0f).setDuration(mAnimation.duration).withEndAction(remove).start();
        } else {
            remove.run();
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int position = TOP;
        private View content;
        private Tip tip;
        private int padding;
        private boolean autoAdjust;
        private TooltipAnimation animation;
        private Listener listener;
        private ViewGroup container;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view, int position) {
            this.anchor = view;
            this.position = position;
            return this;
        }

        public Builder content(View view) {
            content = view;
            return this;
        }

        public Builder withTip(Tip tip) {
            this.tip = tip;
            return this;
        }

        public Builder withPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder autoAdjust(boolean autoAdjust) {
            this.autoAdjust = autoAdjust;
            return this;
        }

        public Builder animate(TooltipAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder into(ViewGroup root) {
            container = root;
            return this;
        }

        public Builder withListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        /** Adds the tooltip over the whole container and shows it. */
        public Tooltip show() {
            Tooltip tooltip = new Tooltip(this);
            if (container != null) {
                container.addView(tooltip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                tooltip.animateIn();
            }
            return tooltip;
        }
    }
}
