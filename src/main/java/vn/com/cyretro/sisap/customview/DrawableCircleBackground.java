/*
 * Paints a circle centred in the view, in a colour given by setColor. setColor builds the Paint
 * and onDraw uses it, so setColor has to be called before the first draw. Until then the draw
 * throws, and the exception goes to MISACommon.handleException instead of reaching the caller.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import vn.com.cyretro.sisap.utils.MISACommon;

/**
 * class custom hien thi vong tron
 */
public class DrawableCircleBackground extends View {

    public Paint paint;

    public DrawableCircleBackground(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

    }

    /**
     * ham hien thi noi dung tren man hinh
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            if (canvas != null) {
                paint.setAntiAlias(true);
                // Centre and radius use integer division and the radius comes from the width only,
                // so a view 41px wide gets radius 20 at x 20, and a view taller than it is wide
                // gets a circle sized to the width.
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    /**
     * set mau cho paint
     *
     */
    public void setColor(int color) {
        try {
            // Each call builds a new anti-aliased Paint; call invalidate afterwards if the view is
            // already on screen.
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

}
