package actionbar2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Draws the container's backgrounds as one drawable. Alpha and color filter are ignored.
 */
public class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        this.container = container;
    }

    public void draw(Canvas canvas) {
        // When split only the split background is drawn. Otherwise the background is drawn first, and
        // the stacked background over it when stacked.
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                this.container.mSplitBackground.draw(canvas);
            }
        } else {
            if (this.container.mBackground != null) {
                this.container.mBackground.draw(canvas);
            }
            if ((this.container.mStackedBackground != null) && (this.container.mIsStacked)) {
                this.container.mStackedBackground.draw(canvas);
            }
        }
    }

    public void getOutline(Outline outline) {
        // The outline follows the same choice as draw, but the stacked background never contributes to it.
        if (this.container.mIsSplit) {
            if (this.container.mSplitBackground != null) {
                OutlineHelper.applyOutline(this.container.mSplitBackground, outline);
            }
        } else if (this.container.mBackground != null) {
            OutlineHelper.applyOutline(this.container.mBackground, outline);
        }
    }

    public int getOpacity() {
        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }

    public void setAlpha(int alpha) {
    }

    public void setColorFilter(ColorFilter colorFilter) {
    }

    public static class OutlineHelper {
        public static void applyOutline(Drawable drawable, Outline outline) {
            drawable.getOutline(outline);
        }
    }
}
