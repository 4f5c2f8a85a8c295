/*
 * Clips a LinearLayout and its children to a circle of fixed radius placed at the top-left of the
 * view. draw renders the whole layout into an offscreen bitmap, erases everything outside the
 * circle with a cached mask, and then copies the result to the real canvas. The radius is half the
 * dimension read from the CircleLinearLayout attributes, with messaging_profile_pic_size as the
 * default.
 */
package vn.com.cyretro.sisap.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.LinearLayout;


import vn.com.cyretro.sisapteacher.R;

public class CircleImageMultiple extends LinearLayout {
    public float radius;
    public Paint bitmapPaint;
    // holds the cached mask bitmap with a circular hole
    public Bitmap mask;
    // used to draw the mask bitmap created above
    public Paint maskPaint;

    public CircleImageMultiple(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }
    /**
     * Fills an alpha-only bitmap fully opaque, then clears a circle centred at (radius, radius).
     * For example, radius 40 leaves a transparent 80-pixel disc at the top-left and opaque pixels
     * everywhere else.
     */
    public final Bitmap createMask(int width, int height) {
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, width, height, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(radius, radius, radius, paint);

        return mask;
    }

    @Override
    public void draw(Canvas canvas) {
        // A new full-size ARGB bitmap is allocated on every draw, so the mask's erasing affects
        // only this copy and not the real canvas.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);
        super.draw(offscreenCanvas);

        // The mask is built once from the first canvas size and reused on later draws.
        if (mask == null) {
            mask = createMask(canvas.getWidth(), canvas.getHeight());
        }
        // An ALPHA_8 bitmap is drawn as a coverage mask. With CLEAR, pixels where the mask is
        // opaque (outside the circle) are erased, and the circle's content is kept.
        offscreenCanvas.drawBitmap(mask, 0f, 0f, maskPaint);
        canvas.drawBitmap(offscreenBitmap, 0f, 0f, bitmapPaint);

    }
    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // load the styled attributes and set their properties
        if (attrs != null) {
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleLinearLayout, defStyleAttr, 0);
            try {
                float defaultSize = getResources().getDimension(R.dimen.messaging_profile_pic_size);

                // If attrs is null this line never runs, and radius stays 0.
                radius = attributes.getDimension(0, defaultSize) / 2;
            } finally {
                attributes.recycle();
            }
        }

        // ViewGroups normally skip their own drawing. Turning that off makes the overridden draw
        // run.
        setWillNotDraw(false);
    }
}
