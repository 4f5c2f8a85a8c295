// Stand-in for DahDit (com.xfinity.dahdit, not on Maven Central): a line of round dots across the
// view, horizontal when the view is wider than tall, else vertical; its paint sets the colour.
package com.xfinity.dahdit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DottedLine extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DottedLine(Context context) {
        this(context, null);
    }

    public DottedLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getPaint() {
        return mPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean horizontal = getWidth() >= getHeight();
        float diameter = horizontal ? getHeight() : getWidth();
        if (diameter <= 0) return;
        float radius = diameter / 2f;
        float length = horizontal ? getWidth() : getHeight();
        for (float p = radius; p + radius <= length; p += diameter * 2f) {
            if (horizontal) canvas.drawCircle(p, radius, radius, mPaint);
            else canvas.drawCircle(radius, p, radius, mPaint);
        }
    }
}
