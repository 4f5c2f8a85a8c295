/*
 * Renders a card whose shadow comes from the platform's view elevation. The view gets a rounded
 * background drawable and clips to its outline, and the drawable's padding value also serves as
 * the card's max elevation. Changes to the corner-overlap or compat-padding flags re-apply that
 * stored value, so the drawable and the host's shadow padding are recomputed. initialize must run
 * first, because every other method casts the delegate's background to RoundedBackgroundDrawable.
 */
package card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class OutlineCardRenderer implements CardRenderer {
    @Override
    public void initialize(CardDelegate delegate, Context context, ColorStateList backgroundColor, float radius,
            float elevation, float maxElevation) {
        delegate.setCardBackground(new RoundedBackgroundDrawable(backgroundColor, radius));
        View view = delegate.getCardView();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        // Runs last, so the drawable already exists when the delegate's flags are folded into its
        // padding and the shadow padding is set.
        setMaxElevation(delegate, maxElevation);
    }

    @Override
    public float getMinHeight(CardDelegate delegate) {
        // Twice the radius, so that two corners fit; a radius of 8 gives a minimum height of 16.
        return getRadius(delegate) * 2.0F;
    }

    @Override
    public void setElevation(CardDelegate delegate, float elevation) {
        delegate.getCardView().setElevation(elevation);
    }

    @Override
    public void onPreventCornerOverlapChanged(CardDelegate delegate) {
        // Re-applies the current max elevation, so the drawable rereads the changed flag and the
        // padding is refreshed.
        setMaxElevation(delegate, getMaxElevation(delegate));
    }

    @Override
    public void onCompatPaddingChanged(CardDelegate delegate) {
        setMaxElevation(delegate, getMaxElevation(delegate));
    }

    @Override
    public void setRadius(CardDelegate delegate, float radius) {
        getBackgroundDrawable(delegate).setRadius(radius);
    }

    @Override
    public ColorStateList getBackgroundColor(CardDelegate delegate) {
        return getBackgroundDrawable(delegate).getColor();
    }

    @Override
    public float getElevation(CardDelegate delegate) {
        return delegate.getCardView().getElevation();
    }

    @Override
    public float getMaxElevation(CardDelegate delegate) {
        // Max elevation is not stored separately: it is the value last passed to the drawable's
        // setPadding.
        return getBackgroundDrawable(delegate).getPadding();
    }

    @Override
    public float getMinWidth(CardDelegate delegate) {
        return getRadius(delegate) * 2.0F;
    }

    @Override
    public float getRadius(CardDelegate delegate) {
        return getBackgroundDrawable(delegate).getRadius();
    }

    @Override
    public void setMaxElevation(CardDelegate delegate, float maxElevation) {
        getBackgroundDrawable(delegate).setPadding(maxElevation, delegate.getUseCompatPadding(),
                delegate.getPreventCornerOverlap());
        updatePadding(delegate);
    }

    @Override
    public void setBackgroundColor(CardDelegate delegate, ColorStateList color) {
        getBackgroundDrawable(delegate).setColor(color);
    }

    public final RoundedBackgroundDrawable getBackgroundDrawable(CardDelegate delegate) {
        return (RoundedBackgroundDrawable) delegate.getCardBackground();
    }

    public void updatePadding(CardDelegate delegate) {
        // Without compat padding the card reserves no room for its shadow.
        if (!delegate.getUseCompatPadding()) {
            delegate.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float maxElevation = getMaxElevation(delegate);
        float radius = getRadius(delegate);
        // The insets come from the static padding calculators of ShadowBackgroundDrawable and are
        // rounded up, so 3.2 becomes 4 pixels; left and right share one value, and top and bottom
        // share another.
        int horizontalPadding = (int) Math.ceil(ShadowBackgroundDrawable.calculateHorizontalPadding(maxElevation,
                radius, delegate.getPreventCornerOverlap()));
        int verticalPadding = (int) Math.ceil(ShadowBackgroundDrawable.calculateVerticalPadding(maxElevation,
                radius, delegate.getPreventCornerOverlap()));
        delegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public void initStatic() {}
}
