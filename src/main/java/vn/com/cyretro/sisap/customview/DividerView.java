/*
 * Draws one dashed line through the middle of the view, horizontal or vertical. The constructor
 * reads dash length, gap, stroke width, colour and orientation from the DividerView styleable once
 * and builds a single Paint. onDraw then uses that Paint and the current size on every draw, so
 * changing an attribute later needs a new Paint.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import vn.com.cyretro.sisapteacher.R;

/**
 * class custom view tao ra dau phan cach
 */
public class DividerView extends View {

    /**
     * Value of the orientation attribute that selects a horizontal line; onDraw treats any other
     * value as vertical.
     */
    public static int horizontalOrientation = 0;

    public Paint paint;

    public int orientation;

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index within R.styleable.DividerView: 0 colour, 1 dash length, 2
        // gap, 3 stroke width, 4 orientation.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        int dashWidth;
        int dashGap;
        int strokeWidth;
        int color;
        try {
            // Defaults when an attribute is absent are a 5px dash, a 5px gap, a 3px stroke, black,
            // and horizontal.
            dashWidth = a.getDimensionPixelSize(1, 5);
            dashGap = a.getDimensionPixelSize(2, 5);
            strokeWidth = a.getDimensionPixelSize(3, 3);
            color = a.getColor(0, Color.BLACK);
            orientation = a.getInt(4, horizontalOrientation);
        } finally {
            // The TypedArray is recycled in finally so it is returned even if a read throws.
            a.recycle();
        }
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The intervals array is on, off: dashWidth sets the drawn length and dashGap the gap, so
        // attribute 1 is the visible segment.
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
    }

    /**
     * ve duong phan cach ngang hoac doc
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Example: a horizontal divider 10px tall draws from x 0 to the full width at y 5.
        if (orientation == horizontalOrientation) {
            float center = this.getHeight() * 0.5f;
            canvas.drawLine(0, center, getWidth(), center, paint);
        } else {
            float center = this.getWidth() * 0.5f;
            canvas.drawLine(center, 0, center, getHeight(), paint);
        }
    }
}
