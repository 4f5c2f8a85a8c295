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
        // When k is set only j is drawn. Otherwise h is drawn first, and i is drawn over it when l
        // is set.
        if (this.container.k) {
            if (this.container.j != null) {
                this.container.j.draw(canvas);
            }
        } else {
            if (this.container.h != null) {
                this.container.h.draw(canvas);
            }
            if ((this.container.i != null) && (this.container.l)) {
                this.container.i.draw(canvas);
            }
        }
    }

    public void getOutline(Outline outline) {
        // The outline follows the same choice as draw, but i never contributes to it.
        if (this.container.k) {
            if (this.container.j != null) {
                OutlineHelper.applyOutline(this.container.j, outline);
            }
        } else if (this.container.h != null) {
            OutlineHelper.applyOutline(this.container.h, outline);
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
