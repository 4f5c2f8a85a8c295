/*
 * Host-side contract a card renderer drives: the renderer reads the compat-padding and
 * corner-overlap flags and pushes the background, shadow padding and minimum size back.
 */
package card;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface CardDelegate {
    void setShadowPadding(int left, int top, int right, int bottom);

    void setCardBackground(Drawable drawable);

    boolean getUseCompatPadding();

    Drawable getCardBackground();

    void setMinSize(int width, int height);

    boolean getPreventCornerOverlap();

    View getCardView();
}
