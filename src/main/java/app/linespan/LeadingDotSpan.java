/*
 * A line background span that paints a dot centred on the top edge of each line it covers, set in
 * from the right edge, and restores the paint's colour afterwards.
 */
package app.linespan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Draws a dot at the top of the line, just inside its right edge.
 */
public class LeadingDotSpan implements LineBackgroundSpan {
    public final int color;
    public final float radius;

    public LeadingDotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lnum) {
        int oldColor = p.getColor();

        // A colour of 0 keeps the paint's current colour.
        if (color != 0) {
            p.setColor(color);
        }

        // With right 300 and radius 4 the centre is at x 275: one radius plus a fixed 21 pixels in
        // from the right edge, straddling the top.
        c.drawCircle(right - radius - 21, top, radius, p);
        p.setColor(oldColor);
    }
}
