/*
 * A line background span that paints a filled dot centred horizontally under each line it covers,
 * and restores the paint's colour afterwards.
 */
package app.linespan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Draws a dot horizontally centred below the line.
 */
public class CenterDotSpan implements LineBackgroundSpan {
    public final int color;
    public final float radius;

    public CenterDotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    public CenterDotSpan(int color) {
        // Default radius of 3 pixels.
        radius = 3;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lnum) {
        int oldColor = p.getColor();

        // A colour of 0 keeps the paint's current colour instead of painting a transparent dot.
        if (color != 0) {
            p.setColor(color);
        }
        // Integer division truncates before the float conversion, e.g. left 0 and right 101 give
        // 50.
        float dotX = (left + right) / 2;
        // The centre sits one radius below the line's bottom, so the top of the dot touches the
        // bottom edge.
        c.drawCircle(dotX, bottom + radius, radius, p);
        p.setColor(oldColor);
    }
}
