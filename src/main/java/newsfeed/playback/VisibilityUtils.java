/*
 * Provides null-check helpers and visibleAreaRatio, which returns the fraction of a player's view
 * that is on screen, from 0 to 1.
 */
package newsfeed.playback;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import java.util.Objects;

public final class VisibilityUtils {

  public static <T> T requireNonNullValue(T obj) {
    Objects.requireNonNull(obj);
    return obj;
  }

  @SuppressWarnings("ConstantConditions")
  public static <T> T requireNonNullWithMessage(T obj, Object message) {
    // The message goes through String.valueOf, so a null message yields the text "null".
    if (obj == null) throw new NullPointerException(String.valueOf(message));
    return obj;
  }

  /**
   * @return the fraction of the player view's area that is visible on screen.
   */
  public static float visibleAreaRatio(Playable playable, ViewParent viewParent) {
    // The parent is only null-checked; the full size comes from the view's drawing rect and the
    // visible part from its global visible rect. A 1000x500 view showing a 1000x250 part gives
    // 0.5, and a hidden or zero-area view gives 0.
    if (viewParent == null) return 0.f;
    View view = playable.getPlayerView();
    Rect accumulatedRect = new Rect();
    view.getDrawingRect(accumulatedRect);
    int allSize = accumulatedRect.width() * accumulatedRect.height();
    Rect currentRect = new Rect();
    boolean isVisible = view.getGlobalVisibleRect(currentRect, new Point());
    if (!isVisible || allSize <= 0) return 0f;
    return (currentRect.height() * currentRect.width()) / (float) allSize;
  }
}
