// Stand-in for WheelPicker (cn.aigestudio.wheelpicker:WheelPicker, not on Maven Central): a
// vertical wheel of items; dragging turns it, on release it settles on the nearest item and
// tells the listener which one is selected.
package com.aigestudio.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }

    private static final int VISIBLE_ITEMS = 5;
    private final List<Object> mData = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private OnWheelChangeListener mListener;
    private int mSelected;
    /** Scroll in pixels: item i is centred when mScroll == i * itemHeight. */
    private float mScroll;
    private float mLastY;
    private ValueAnimator mSettle;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    private float itemHeight() {
        return mPaint.getFontSpacing() * 1.8f;
    }

    public void setData(List data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        mSelected = Math.max(0, Math.min(mSelected, mData.size() - 1));
        mScroll = mSelected * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        mListener = listener;
    }

    /** Moves the wheel to the item at once; the listener is not called. */
    public void setSelectedItemPosition(int position) {
        if (mData.isEmpty()) return;
        if (mSettle != null) mSettle.cancel();
        mSelected = Math.max(0, Math.min(position, mData.size() - 1));
        mScroll = mSelected * itemHeight();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0f;
        for (Object o : mData) maxWidth = Math.max(maxWidth, mPaint.measureText(String.valueOf(o)));
        int width = (int) (maxWidth + getPaddingLeft() + getPaddingRight() + mPaint.getTextSize());
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, mLinePaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, mLinePaint);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mData.size(); i++) {
            float y = centerY + i * h - mScroll;
            if (y < -h || y > getHeight() + h) continue;
            float distance = Math.min(1f, Math.abs(y - centerY) / (h * (VISIBLE_ITEMS / 2f)));
            mPaint.setColor(i == mSelected && distance < 0.5f ? Color.BLACK : Color.GRAY);
            mPaint.setAlpha((int) (255 * (1f - distance * 0.7f)));
            canvas.drawText(String.valueOf(mData.get(i)), centerX, y - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettle != null) mSettle.cancel();
                mLastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) mListener.onWheelScrollStateChanged(SCROLL_STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = mLastY - event.getY();
                mLastY = event.getY();
                mScroll = Math.max(0f, Math.min(mScroll + dy, (mData.size() - 1) * itemHeight()));
                if (mListener != null) mListener.onWheelScrolled((int) mScroll);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Turns to the nearest item and reports it as selected. */
    private void settle() {
        // Release settles on the nearest item with no fling, unlike the library, whose wheel keeps
        // turning with the release velocity before it stops.
        final int target = Math.max(0, Math.min(Math.round(mScroll / itemHeight()), mData.size() - 1));
        if (mListener != null) mListener.onWheelScrollStateChanged(SCROLL_STATE_SCROLLING);
        mSettle = ValueAnimator.ofFloat(mScroll, target * itemHeight());
        mSettle.setDuration(150);
        mSettle.addUpdateListener(a -> {
            mScroll = (float) a.getAnimatedValue();
            invalidate();
        });
        mSettle.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (cancelled) return;
                mSelected = target;
                if (mListener != null) {
                    mListener.onWheelScrollStateChanged(SCROLL_STATE_IDLE);
                    mListener.onWheelSelected(target);
                }
            }
        });
        mSettle.start();
    }
}
