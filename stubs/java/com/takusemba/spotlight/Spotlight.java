// Stand-in for Spotlight (com.takusemba.spotlight, not on Maven Central): dims the activity and
// cuts a hole around each target in turn, with the target's overlay view on top; next() goes to
// the following target (or ends after the last), finish() ends the tour.
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class Spotlight {
    private final Activity mActivity;
    private final List<Target> mTargets;
    private final int mBackgroundColor;
    private final long mDuration;
    private final TimeInterpolator mInterpolator;
    private SpotlightView mView;
    private int mIndex = -1;

    private Spotlight(Builder builder) {
        mActivity = builder.activity;
        mTargets = builder.targets;
        mBackgroundColor = builder.backgroundColor;
        mDuration = builder.duration;
        mInterpolator = builder.interpolator;
    }

    /** Dims the screen (fading in) and shows the first target. */
    public void start() {
        if (mView != null || mTargets.isEmpty()) return;
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        mView = new SpotlightView(mActivity, mBackgroundColor);
        decor.addView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mView.setAlpha(0f);
        mView.animate().alpha(1f).setDuration(mDuration).setInterpolator(mInterpolator).start();
        next();
    }

    /** Shows the following target; after the last one the tour ends. */
    public void next() {
        if (mView == null) return;
        mIndex++;
        if (mIndex >= mTargets.size()) {
            finish();
            return;
        }
        mView.show(mTargets.get(mIndex));
    }

    /** Ends the tour: the dimmed layer fades out and is removed. */
    public void finish() {
        if (mView == null) return;
        SpotlightView view = mView;
        mView = null;
        view.animate().alpha(0f).setDuration(mDuration).setInterpolator(mInterpolator).withEndAction(() -> {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        }).start();
    }

    private static class SpotlightView extends FrameLayout {
        private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mColor;
        private Target mTarget;
        private float mValue;

        SpotlightView(Context context, int color) {
            super(context);
            mColor = color;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_HARDWARE, null);
            mHolePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
        }

        void show(Target target) {
            removeAllViews();
            mTarget = target;
            if (target.overlay != null) {
                if (target.overlay.getParent() instanceof ViewGroup) ((ViewGroup) target.overlay.getParent()).removeView(target.overlay);
                addView(target.overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(target.shape.getDuration());
            if (target.shape.getInterpolator() != null) animator.setInterpolator(target.shape.getInterpolator());
            animator.addUpdateListener(a -> {
                mValue = (float) a.getAnimatedValue();
                invalidate();
            });
            mValue = 1f;
            animator.start();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(mColor);
            if (mTarget == null || mTarget.anchor == null) return;
            int[] anchor = new int[2];
            int[] self = new int[2];
            mTarget.anchor.getLocationInWindow(anchor);
            getLocationInWindow(self);
            PointF center = new PointF(anchor[0] - self[0] + mTarget.anchor.getWidth() / 2f,
                    anchor[1] - self[1] + mTarget.anchor.getHeight() / 2f);
            mTarget.shape.draw(canvas, center, Math.max(0f, Math.min(1f, mValue)), mHolePaint);
        }
    }

    /**
     * Unlike the library's builder, no OnSpotlightListener can be set here, so callers are not
     * told when the tour starts or ends.
     */
    public static class Builder {
        private final Activity activity;
        private List<Target> targets = new ArrayList<>();
        private int backgroundColor = 0x99000000;
        private long duration = 1000L;
        private TimeInterpolator interpolator = t -> t;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTargets(List<Target> targets) {
            this.targets = new ArrayList<>(targets);
            return this;
        }

        public Builder setBackgroundColorRes(int colorRes) {
            backgroundColor = ContextCompat.getColor(activity, colorRes);
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setAnimation(TimeInterpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public Spotlight build() {
            return new Spotlight(this);
        }
    }
}
