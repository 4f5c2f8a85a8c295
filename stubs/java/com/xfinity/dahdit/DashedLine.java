// Stand-in for DahDit (com.xfinity.dahdit, not on Maven Central): a dashed line across the view,
// horizontal when the view is wider than tall, else vertical.
package com.xfinity.dahdit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashedLine extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashedLine(Context context) {
        this(context, null);
    }

    /**
     * Reads none of the library's XML attributes from attrs: the colour stays gray, dashes 6dp and
     * gaps 4dp.
     */
    public DashedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(new DashPathEffect(new float[]{6 * density, 4 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean horizontal = getWidth() >= getHeight();
        mPaint.setStrokeWidth(horizontal ? getHeight() : getWidth());
        if (horizontal) {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, mPaint);
        } else {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), mPaint);
        }
    }
}
