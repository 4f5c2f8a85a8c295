/*
 * Renders a card whose shadow is painted by a ShadowBackgroundDrawable rather than by view
 * elevation, with elevation and max elevation mapped to the drawable's shadow size and max shadow
 * size. Each geometry change (corner overlap, radius, max elevation) is followed by updatePadding,
 * which copies the drawable's padding and minimum size into the delegate. initialize must run
 * before the other methods, because they cast the delegate's background to
 * ShadowBackgroundDrawable. initStatic installs the round-rect painter the drawable class uses.
 */
package card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class ShadowCardRenderer implements CardRenderer {
    /**
     * Scratch rectangle reused for every corner arc the installed painter draws, instead of
     * allocating one per draw.
     */
    public final RectF cornerRect = new RectF();

    @Override
    public void initialize(CardDelegate delegate, Context context, ColorStateList backgroundColor, float radius,
            float elevation, float maxElevation) {
        ShadowBackgroundDrawable background = createBackground(context, backgroundColor, radius, elevation,
                maxElevation);
        // Set before the background is attached and before updatePadding, so the first padding
        // read already reflects corner overlap.
        background.setAddPaddingForCorners(delegate.getPreventCornerOverlap());
        delegate.setCardBackground(background);
        updatePadding(delegate);
    }

    @Override
    public float getMinHeight(CardDelegate delegate) {
        return getShadowBackground(delegate).getMinHeight();
    }

    @Override
    public void setElevation(CardDelegate delegate, float elevation) {
        getShadowBackground(delegate).setShadowSize(elevation);
    }

    @Override
    public void onPreventCornerOverlapChanged(CardDelegate delegate) {
        getShadowBackground(delegate).setAddPaddingForCorners(delegate.getPreventCornerOverlap());
        updatePadding(delegate);
    }

    @Override
    public void setRadius(CardDelegate delegate, float radius) {
        getShadowBackground(delegate).setCornerRadius(radius);
        updatePadding(delegate);
    }

    @Override
    public ColorStateList getBackgroundColor(CardDelegate delegate) {
        return getShadowBackground(delegate).getColor();
    }

    @Override
    public float getElevation(CardDelegate delegate) {
        return getShadowBackground(delegate).getShadowSize();
    }

    @Override
    public float getMaxElevation(CardDelegate delegate) {
        return getShadowBackground(delegate).getMaxShadowSize();
    }

    @Override
    public float getMinWidth(CardDelegate delegate) {
        return getShadowBackground(delegate).getMinWidth();
    }

    @Override
    public float getRadius(CardDelegate delegate) {
        return getShadowBackground(delegate).getCornerRadius();
    }

    @Override
    public void initStatic() {
        // The painter is stored in a static field of the drawable class, so it is shared rather
        // than per drawable. It uses this instance's cornerRect, and a later initStatic call
        // replaces it.
        ShadowBackgroundDrawable.roundRectPainter = new ShadowBackgroundDrawable.RoundRectPainter() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                float diameter = 2.0F * cornerRadius;
                // For bounds of 100 by 60 with radius 10, the diameter is 20 and the straight runs
                // between corners are 79 and 39. Each later translate moves along the rotated x
                // axis to the next corner center, for example from 10.5 to 89.5.
                float innerWidth = bounds.width() - diameter - 1.0F;
                float innerHeight = bounds.height() - diameter - 1.0F;
                // Below a one-pixel radius no arcs or edge strips are drawn, and only the middle
                // rect runs; with radius 0 it fills the whole bounds.
                if (cornerRadius >= 1.0F) {
                    // Draw the four corners as quarter arcs, rotating the canvas for each one
                    float outerRadius = cornerRadius + 0.5F;
                    RectF rect = ShadowCardRenderer.this.cornerRect;
                    float negativeOuterRadius = -outerRadius;
                    // The arc box is centered on the origin, so after translating to a corner
                    // center, sweeping from 180 to 270 degrees draws that corner's quarter; the
                    // extra 0.5 enlarges each arc slightly.
                    rect.set(negativeOuterRadius, negativeOuterRadius, outerRadius, outerRadius);
                    int saveCount = canvas.save();
                    canvas.translate(bounds.left + outerRadius, bounds.top + outerRadius);
                    canvas.drawArc(ShadowCardRenderer.this.cornerRect, 180.0F, 90.0F, true, paint);
                    canvas.translate(innerWidth, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(ShadowCardRenderer.this.cornerRect, 180.0F, 90.0F, true, paint);
                    canvas.translate(innerHeight, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(ShadowCardRenderer.this.cornerRect, 180.0F, 90.0F, true, paint);
                    canvas.translate(innerWidth, 0.0F);
                    canvas.rotate(90.0F);
                    canvas.drawArc(ShadowCardRenderer.this.cornerRect, 180.0F, 90.0F, true, paint);
                    canvas.restoreToCount(saveCount);
                    // The top and bottom strips fill the space between the arcs and reach one
                    // pixel past each arc center, so they overlap the arcs.
                    float topEdgeLeft = bounds.left + outerRadius - 1.0F;
                    float top = bounds.top;
                    canvas.drawRect(topEdgeLeft, top, bounds.right - outerRadius + 1.0F, top + outerRadius, paint);
                    float bottomEdgeLeft = bounds.left + outerRadius - 1.0F;
                    float bottom = bounds.bottom;
                    canvas.drawRect(bottomEdgeLeft, bottom - outerRadius, bounds.right - outerRadius + 1.0F, bottom,
                            paint);
                }
                // The middle band spans the full width between the corner rows; with bounds from
                // top 0 to bottom 60 and radius 10, it covers y from 10 to 50.
                canvas.drawRect(bounds.left, bounds.top + cornerRadius, bounds.right, bounds.bottom - cornerRadius,
                        paint);
            }
        };
    }

    @Override
    public void setMaxElevation(CardDelegate delegate, float maxElevation) {
        getShadowBackground(delegate).setMaxShadowSize(maxElevation);
        updatePadding(delegate);
    }

    @Override
    public void setBackgroundColor(CardDelegate delegate, ColorStateList color) {
        getShadowBackground(delegate).setColor(color);
    }

    public final ShadowBackgroundDrawable createBackground(Context context, ColorStateList backgroundColor,
            float radius, float elevation, float maxElevation) {
        return new ShadowBackgroundDrawable(context.getResources(), backgroundColor, radius, elevation, maxElevation);
    }

    public final ShadowBackgroundDrawable getShadowBackground(CardDelegate delegate) {
        return (ShadowBackgroundDrawable) delegate.getCardBackground();
    }

    public void updatePadding(CardDelegate delegate) {
        Rect rect = new Rect();
        getShadowBackground(delegate).getPadding(rect);
        // Minimum size is rounded up to whole pixels, so a min width of 20.4 becomes 21.
        delegate.setMinSize((int) Math.ceil(getMinWidth(delegate)), (int) Math.ceil(getMinHeight(delegate)));
        // Shadow padding is copied directly from the drawable's reported padding.
        delegate.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void onCompatPaddingChanged(CardDelegate delegate) {}
}
