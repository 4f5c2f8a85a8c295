/*
 * Helpers for playable items: an on-screen visibility check, small numeric helpers, and
 * comparators by playback index or integer value.
 */
package newsfeed.visibility;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import newsfeed.playback.Playable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * tính toán khả năng hiển thị của itemView so với local rect
 */
public final class ViewVisibilityUtils {

    /**
     * Shared by all calls and reset on each isItemVisible call, so calls must not overlap across
     * threads.
     */
    public static final Rect visibleRect = new Rect();
    public static final Point offsetPoint = new Point();

    /**
     * kiểm tra xem có được cuộn tới vị trí VISIBLE không
     * @return true nếu hiển thị
     */
    public static boolean isItemVisible(Playable playable) {
        visibleRect.setEmpty();
        offsetPoint.set(0, 0);
        // Only a ViewHolder whose item view is attached to a parent is measured;
        // getGlobalVisibleRect then returns true when any part of the player view is on screen.
        if (playable instanceof RecyclerView.ViewHolder
                ? ((RecyclerView.ViewHolder) playable).itemView.getParent() != null
                : false) {
            return playable.getPlayerView().getGlobalVisibleRect(visibleRect, offsetPoint);
        } else {
            return false;
        }
    }

    public static long maxOf(Long... params) {
        List<Long> longs = Arrays.asList(params);
        // Collections.max throws NoSuchElementException when called with no arguments.
        return Collections.max(longs);
    }

    public static int compareInts(int lhs, int rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    public static Comparator<Playable> PLAYABLE_ORDER = new Comparator<Playable>() {
        @Override
        public int compare(Playable lhs, Playable rhs) {
            // Ascending playback index, so index 2 sorts before index 5.
            return ViewVisibilityUtils.compareInts(lhs.getPlaybackIndex(), rhs.getPlaybackIndex());
        }
    };
    public static final Comparator<Integer> INTEGER_ORDER = new Comparator<Integer>() {
        @Override
        public int compare(Integer lhs, Integer rhs) {
            return lhs.compareTo(rhs);
        }
    };
}
