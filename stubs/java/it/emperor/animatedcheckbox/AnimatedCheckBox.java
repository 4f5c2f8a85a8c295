// Stand-in for AnimatedCheckBox (it.emperor.animatedcheckbox, not on Maven Central): a round check
// box that toggles on click, draws a tick that grows in when checked with animation, and tells a
// listener when its state changes.
package it.emperor.animatedcheckbox;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class AnimatedCheckBox extends View {

    public interface OnChangeListener {
        void onChange(boolean checked);
    }

    private boolean mChecked;
    private float mProgress;
    private ValueAnimator mAnimator;
    private OnChangeListener mListener;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mTick = new Path();
    private final Path mTickPart = new Path();
    private Integer mBorderCheckedColor;

    public AnimatedCheckBox(Context context) {
        this(context, null);
    }

    public AnimatedCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(1.5f * density);
        mBorderPaint.setColor(Color.GRAY);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(accentColor(context));
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeWidth(2f * density);
        mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        mTickPaint.setColor(Color.WHITE);
        setOnClickListener(v -> setChecked(!mChecked, true));
    }

    private static int accentColor(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return Color.rgb(0, 122, 255);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    /** Sets the state; with animate the tick is drawn in (or out) over a short time. */
    public void setChecked(boolean checked, boolean animate) {
        boolean changed = checked != mChecked;
        mChecked = checked;
        if (mAnimator != null) mAnimator.cancel();
        float target = checked ? 1f : 0f;
        if (animate && changed) {
            mAnimator = ValueAnimator.ofFloat(mProgress, target);
            mAnimator.setDuration(250);
            mAnimator.addUpdateListener(a -> {
                mProgress = (float) a.getAnimatedValue();
                invalidate();
            });
            mAnimator.start();
        } else {
            mProgress = target;
            invalidate();
        }
        if (changed && mListener != null) mListener.onChange(checked);
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        float radius = Math.min(w, h) / 2f - mBorderPaint.getStrokeWidth();
        if (radius <= 0) return;
        mBorderPaint.setColor(mChecked && mBorderCheckedColor != null ? mBorderCheckedColor : Color.GRAY);
        canvas.drawCircle(cx, cy, radius, mBorderPaint);
        if (mProgress <= 0f) return;
        int alpha = mFillPaint.getAlpha();
        mFillPaint.setAlpha((int) (255 * mProgress));
        canvas.drawCircle(cx, cy, radius, mFillPaint);
        mFillPaint.setAlpha(alpha);
        mTick.reset();
        mTick.moveTo(cx - radius * 0.45f, cy);
        mTick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
        mTick.lineTo(cx + radius * 0.5f, cy - radius * 0.3f);
        PathMeasure measure = new PathMeasure(mTick, false);
        mTickPart.reset();
        measure.getSegment(0, measure.getLength() * mProgress, mTickPart, true);
        canvas.drawPath(mTickPart, mTickPaint);
    }

    /** Colour of the circle filled in when checked. */
    public void setCircleColor(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    /** Colour of the ring while checked; unchecked it stays grey. */
    public void setBorderCheckedColor(int color) {
        mBorderCheckedColor = color;
        invalidate();
    }
}
