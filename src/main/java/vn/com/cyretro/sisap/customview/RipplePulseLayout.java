/*
 * Builds a pulsing-circle effect: attributes set the radii, color, fill or stroke style and
 * duration, and when the end radius is positive a centered PulseView child is added along with an
 * AnimatorSet that grows its radius from start to end while fading its alpha from 0.3 to 0,
 * repeating. The paint, the PulseView and the AnimatorSet are built in that order, because the
 * view draws with the paint and the animators target the view. setEndRadius and setStartRadius
 * rebuild all three with the new values.
 */
package vn.com.cyretro.sisap.customview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import vn.com.cyretro.sisapteacher.R;

public class RipplePulseLayout extends RelativeLayout {

    /**
     * Replaced on each startAnimation call; it holds the radius and alpha animators.
     */
    public AnimatorSet animatorSet;
    public float endRadius, startRadius, strokeWidth;
    public int color;
    public Paint paint;
    public PulseView pulseView;
    public int duration;
    /**
     * "1" selects a stroked outline and any other value a filled circle; it defaults to "0".
     */
    public String style;

    public RipplePulseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * set style vào view circle
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // In the layout editor nothing is read, so every field keeps its Java default, endRadius
        // stays 0 and setStartRadius has no effect.
        if (isInEditMode()) {
            return;
        }
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RipplePulseLayout);
        // Attribute indexes follow R.styleable.RipplePulseLayout: 0 duration, 1 end
        // radius, 2 color, 3 style, 4 start radius, 5 stroke.
        color = attributes.getColor(2, getResources().getColor(android.R.color.holo_blue_bright));
        // Defaults: start and end radius 0, stroke 4 px, duration 2000 ms and a bright blue color;
        // an end radius of 0 means no pulse is built.
        startRadius = attributes.getDimension(4, 0);
        endRadius = attributes.getDimension(1, 0);
        strokeWidth = attributes.getDimension(5, 4);
        duration = attributes.getInteger(0, 2000);
        style = attributes.getString(3);
        attributes.recycle();
        if (TextUtils.isEmpty(style)) {
            style = "0";
        }
        // When no end radius is given, paint, pulseView and animatorSet remain null.
        if (endRadius > 0) {
            setupPaint(color, style, strokeWidth);
            setupPulseView(endRadius, startRadius, strokeWidth);
            startAnimation(startRadius, endRadius, duration);
        }

    }

    /**
     * setup animation view lên view
     */
    public final void startAnimation(float startRadius, float endRadius, int duration) {
        animatorSet = new AnimatorSet();
        // The "radius" property goes through PulseView.setRadius, which redraws, and "alpha" goes
        // through View.setAlpha.
        ObjectAnimator objAnimRadius = ObjectAnimator.ofFloat(pulseView, "radius", startRadius, endRadius);
        objAnimRadius.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator objAnimAlpha = ObjectAnimator.ofFloat(pulseView, "alpha", 0.3f, 0.0f);
        objAnimAlpha.setRepeatCount(ObjectAnimator.INFINITE);
        // The set's duration applies to both child animators, so each repeat cycle lasts duration
        // milliseconds.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(objAnimRadius, objAnimAlpha);
    }

    /**
     * thiết lập size paint và dường bao ngoài
     */
    public final void setupPaint(int color, String style, float strokeWidth) {
        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        // Only the exact string "1" produces an outline; any other value, e.g. "2", produces a
        // filled circle.
        if (style.equals("1")) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0f);
        }
    }

    /**
     * hàm pulse view đê set lên view pulse view
     */
    public static class PulseView extends View {

        public Paint paint;
        public float radius;

        public PulseView(Context context, Paint paint, float radius) {
            super(context);
            this.paint = paint;
            this.radius = radius;
        }

        public void setRadius(float radius) {
            this.radius = radius;
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas) {
            // The circle is centered in the view with integer halves of its width and height.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        }
    }

    /**
     * setup view cho pulse view
     */
    public final void setupPulseView(float endRadius, float startRadius, float strokeWidth) {
        pulseView = new PulseView(getContext(), paint, startRadius);
        // The cast applies to the sum before doubling, e.g. end 40.6 and stroke 4 give (int) 44.6
        // = 44, so the view is 88 px square, enough for the largest circle plus its stroke.
        int size = (int) (endRadius + strokeWidth) * 2;
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        addView(pulseView, layoutParams);
        // The view is added invisible.
        pulseView.setVisibility(View.INVISIBLE);
    }
    /**
     * set bán kính kết thúc của vòng tròn
     */
    public void setEndRadius(float endRadius) {
        // Non-positive values are ignored; a positive value rebuilds the paint, the view and the
        // animator with the current start radius.
        if (endRadius > 0) {
            this.endRadius = endRadius;
            setupPaint(color, style, strokeWidth);
            setupPulseView(endRadius, this.startRadius, strokeWidth);
            startAnimation(this.startRadius, this.endRadius, duration);
        }
    }

    /**
     * set bán kính bắt đầu của vòng tròn
     */
    public void setStartRadius(float startRadius) {
        // The new start radius is stored only once an end radius exists; otherwise the call is
        // dropped.
        if (endRadius > 0) {
            this.startRadius = startRadius;
            setupPaint(color, style, strokeWidth);
            setupPulseView(endRadius, this.startRadius, strokeWidth);
            startAnimation(this.startRadius, this.endRadius, duration);
        }
    }
}
