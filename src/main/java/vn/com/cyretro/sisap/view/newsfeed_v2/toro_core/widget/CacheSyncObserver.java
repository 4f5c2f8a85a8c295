/*
 * Keeps each list item's PlaybackInfo in step with a RecyclerView adapter as items are changed,
 * inserted, moved or removed. It has two stores: holderStates is keyed by the object the
 * container's cache manager returns for a position, with positionKeys recording which object was
 * last seen at which adapter position, and pendingStates is keyed directly by position but exists
 * only after initPendingStates. Each adapter event shifts or scraps entries in both stores, and
 * getState resolves a position by checking pendingStates, then holderStates, then the container's
 * default state provider. onViewAttached and onViewDetached move state between the two stores, and
 * saveState and rerieverState convert them to and from a SparseArray.
 */
package vn.com.cyretro.sisap.view.newsfeed_v2.toro_core.widget;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import newsfeed.playback.Playable;
import newsfeed.playback.VisibilityUtils;
import playback.PlaybackInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import static playback.PlaybackInfo.SCRAP;
import static newsfeed.visibility.ViewVisibilityUtils.INTEGER_ORDER;

/**
 * An adapter observer that listen to data set changes.
 * The logic related to player cache is mostly implemented here, among other things.
 */
@SuppressLint("UseSparseArrays")
public final class CacheSyncObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Supplies the cache manager and the default state provider; whenever getCacheManager()
     * returns null, findHolder returns null and every branch that works on holderStates or
     * positionKeys is skipped.
     */
    public final Container container;

    // This map stores the mappings of (cache key -> PlaybackInfo)
    public HashMap<Object, PlaybackInfo> holderStates = new HashMap<>();

    // This TreeMap stores the mappings of (VisualPosition -> State).
    // To be more precised - The visual position of a Playable that is currently active.
    public TreeMap<Integer, PlaybackInfo> pendingStates;

    // This TreeMap stores the mappings of (AdapterPosition -> cache key)
    public TreeMap<Integer, Object> positionKeys = new TreeMap<>(INTEGER_ORDER);

    public CacheSyncObserver(Container container) {
        this.container = container;
    }

    /**
     * Empties both state stores but leaves pendingStates allocated, so position tracking keeps
     * running; positionKeys is not cleared.
     */
    public final void resetStates() {
        holderStates.clear();
        if (pendingStates != null) {
            pendingStates.clear();
        }
    }

    /**
     * Drops pendingStates entirely, so position tracking stays off until initPendingStates is
     * called again; holderStates is kept.
     */
    public final void releaseStates() {
        if (pendingStates != null) {
            pendingStates.clear();
            pendingStates = null;
        }

        positionKeys.clear();
    }

    /**
     * Restores a SparseArray produced by saveState by recording the current key for each saved
     * position and re-storing its state through putState.
     */
    public void rerieverState(SparseArray<?> states) {

        if (states == null) {
            return;
        }

        final int size = states.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                final int key = states.keyAt(i);
                final Object holder = findHolder(key);
                // The position is recorded even when findHolder returns null, for example when
                // there is no cache manager.
                positionKeys.put(key, holder);

                final PlaybackInfo state = (PlaybackInfo) states.get(key);
                if (state != null) {
                    putState(key, state);
                }
            }
        }
    }

    /**
     * Writes the state to both stores: by position if pendingStates exists, and by the current key
     * if the cache manager has an item at that position.
     */
    public final void putState(int position, PlaybackInfo state) {
        VisibilityUtils.requireNonNullValue(state);

        if (pendingStates != null) {
            pendingStates.put(position, state);
        }

        final Object current = findHolder(position);
        if (current != null) {
            holderStates.put(current, state);
        }
    }

    /**
     * With a cache manager, each recorded position is mapped to the state stored for its key;
     * without one, pendingStates is copied as it is, and the result is empty if that is null too.
     */
    public SparseArray<PlaybackInfo> saveState() {
        final SparseArray<PlaybackInfo> states = new SparseArray<>();

        if (container.getCacheManager() != null) {
            for (Map.Entry<Integer, Object> entry : positionKeys.entrySet()) {
                // The value is null when the recorded key has no entry in holderStates.
                states.put(entry.getKey(), holderStates.get(entry.getValue()));
            }
        } else {
            if (pendingStates != null) {
                for (Map.Entry<Integer, PlaybackInfo> entry : pendingStates.entrySet()) {
                    states.put(entry.getKey(), entry.getValue());
                }
            }
        }

        return states;
    }

    /**
     * After a full data-set change no stored state can be matched to its item, so every tracked
     * position is marked SCRAP and its key is refreshed from the cache manager.
     */
    @Override
    public void onChanged() {
        if (container.getCacheManager() != null) {
            for (Integer position : positionKeys.keySet()) {
                final Object holder = findHolder(position);
                // SCRAP makes getState and onViewAttached replace the stored value with the
                // default state later.
                holderStates.put(holder, SCRAP);
                positionKeys.put(position, holder);
            }
        }

        if (pendingStates != null) {
            for (Integer position : pendingStates.keySet()) {
                pendingStates.put(position, SCRAP);
            }
        }
    }

    /**
     * Scraps only positions inside the half-open range, e.g. start 4 and count 2 affect positions
     * 4 and 5 but not 6.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        if (itemCount == 0) {
            return;
        }

        if (container.getCacheManager() != null) {
            final Set<Integer> keys = new TreeSet<>(INTEGER_ORDER);
            for (Integer position : positionKeys.keySet()) {
                if (position >= positionStart && position < positionStart + itemCount) {
                    keys.add(position);
                }
            }

            for (Integer position : keys) {
                final Object holder = findHolder(position);
                holderStates.put(holder, SCRAP);
                positionKeys.put(position, holder);
            }
        }

        if (pendingStates != null) {
            final Set<Integer> keys = new TreeSet<>(INTEGER_ORDER);
            for (Integer position : pendingStates.keySet()) {
                if (position >= positionStart && position < positionStart + itemCount) {
                    keys.add(position);
                }
            }

            for (Integer position : keys) {
                pendingStates.put(position, SCRAP);
            }
        }
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        if (itemCount == 0) {
            return;
        }

        if (container.getCacheManager() != null) {
            final Set<Integer> keys = new TreeSet<>(INTEGER_ORDER);
            for (Integer position : positionKeys.keySet()) {
                if (position >= positionStart) {
                    keys.add(position);
                }
            }

            // All affected states are removed into temp before any are put back, so writing under
            // a new key cannot overwrite a state that has not been moved yet.
            final Map<Integer, PlaybackInfo> temp = new HashMap<>();
            for (Integer position : keys) {
                //noinspection SuspiciousMethodCalls
                temp.put(position, holderStates.remove(positionKeys.get(position)));
            }

            for (Integer position : keys) {
                // After the insert, the item that was at position is now at position + itemCount,
                // so its state is stored under the key found there.
                holderStates.put(findHolder(position + itemCount), temp.get(position));
            }

            for (Integer position : keys) {
                positionKeys.put(position, findHolder(position));
            }
        }

        if (pendingStates != null) {
            final Map<Integer, PlaybackInfo> temp = new HashMap<>();
            final Set<Integer> keys = new TreeSet<>(INTEGER_ORDER);
            for (Integer position : pendingStates.keySet()) {
                if (position >= positionStart) {
                    keys.add(position);
                }
            }

            for (Integer position : keys) {
                temp.put(position, pendingStates.remove(position));
            }

            for (Integer position : keys) {
                // Every pending entry at or after the insert point moves up by itemCount, e.g.
                // start 2 and count 3 move entries at 2 and 6 to 5 and 9.
                pendingStates.put(position + itemCount, temp.get(position));
            }
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        if (fromPosition == toPosition) {
            return;
        }

        final int min = fromPosition < toPosition ? fromPosition : toPosition;
        // from + to - min is the larger of the two positions, e.g. from 5 and to 2 give min 2 and
        // max 5.
        final int max = fromPosition + toPosition - min;
        // Moving down (from < to) shifts the items in between up one place; moving up shifts them
        // down one place.
        final int add = fromPosition < toPosition ? -1 : 1;

        if (container.getCacheManager() != null) {
            final Set<Integer> keys = new TreeSet<>(INTEGER_ORDER);
            for (Integer position : positionKeys.keySet()) {
                if (position >= min && position <= max) {
                    keys.add(position);
                }
            }

            final Map<Integer, PlaybackInfo> temp = new HashMap<>();
            for (Integer position : keys) {
                //noinspection SuspiciousMethodCalls
                temp.put(position, holderStates.remove(positionKeys.get(position)));
            }

            for (Integer position : keys) {
                // Only the item at fromPosition jumps to toPosition; e.g. from 2 to 5 sends 2 to 5
                // and 3, 4, 5 to 2, 3, 4.
                if (position == fromPosition) {
                    holderStates.put(findHolder(toPosition), temp.get(position));
                } else {
                    holderStates.put(findHolder(position + add), temp.get(position));
                }
            }

            for (Integer position : keys) {
                positionKeys.put(position, findHolder(position));
            }
        }

        if (pendingStates != null) {
            final Set<Integer> keys = new TreeSet<>(INTEGER_ORDER);
            for (Integer position : pendingStates.keySet()) {
                if (position >= min && position <= max) {
                    keys.add(position);
                }
            }

            final Map<Integer, PlaybackInfo> temp = new HashMap<>();
            for (Integer position : keys) {
                temp.put(position, pendingStates.remove(position));
            }

            for (Integer position : keys) {
                if (position == fromPosition) {
                    pendingStates.put(toPosition, temp.get(position));
                } else {
                    pendingStates.put(position + add, temp.get(position));
                }
            }
        }
    }

    /**
     * Positions at or after positionStart + itemCount shift down by itemCount.
     */
    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        if (itemCount == 0) {
            return;
        }

        if (container.getCacheManager() != null) {
            final Set<Integer> keys = new TreeSet<>(INTEGER_ORDER);
            for (Integer position : positionKeys.keySet()) {
                if (position >= positionStart + itemCount) {
                    keys.add(position);
                }
            }

            final Map<Integer, PlaybackInfo> temp = new HashMap<>();
            for (Integer position : keys) {
                //noinspection SuspiciousMethodCalls
                temp.put(position, holderStates.remove(positionKeys.get(position)));
            }

            for (Integer position : keys) {
                holderStates.put(findHolder(position - itemCount), temp.get(position));
            }

            for (Integer position : keys) {
                positionKeys.put(position, findHolder(position));
            }
        }

        if (pendingStates != null) {
            // The removed positions are dropped before shifting, so their states are not carried
            // onto other items.
            for (int i = 0; i < itemCount; i++) {
                pendingStates.remove(positionStart + i);
            }

            final Map<Integer, PlaybackInfo> temp = new HashMap<>();
            final Set<Integer> keys = new TreeSet<>(INTEGER_ORDER);
            for (Integer position : pendingStates.keySet()) {
                if (position >= positionStart + itemCount) {
                    keys.add(position);
                }
            }

            for (Integer position : keys) {
                temp.put(position, pendingStates.remove(position));
            }

            for (Integer position : keys) {
                // E.g. start 3 and count 2 drop entries 3 and 4, then move 5 to 3 and 7 to 5.
                pendingStates.put(position - itemCount, temp.get(position));
            }
        }
    }

    /**
     * A pending SCRAP becomes the default state; with no pending entry, the state stored for the
     * current key is used, or the default when there is no key. It can return null when a key
     * exists but has no stored state.
     */
    public final PlaybackInfo getState(int position) {
        PlaybackInfo state = null;

        if (pendingStates != null) {
            state = pendingStates.get(position);
        }

        if (state != null && state == SCRAP) {
            state = container.defaultStateProvider.getDefaultState(position);
        }

        final Object current = findHolder(position);
        if (state == null) {
            if (current != null) {
                state = holderStates.get(current);
            } else {
                state = container.defaultStateProvider.getDefaultState(position);
            }
        }

        return state;
    }

    /**
     * Returns null for NO_POSITION or when there is no cache manager, which every caller treats as
     * nothing to key by.
     */
    public final Object findHolder(int position) {
        if (position == RecyclerView.NO_POSITION || container.getCacheManager() == null) {
            return null;
        }

        return container.getCacheManager().getItem(position);
    }

    /**
     * Turns on position-keyed tracking; calling it again replaces any existing map with an empty
     * one.
     */
    public final void initPendingStates() {
        pendingStates = new TreeMap<>(INTEGER_ORDER);
    }

    /**
     * Gives a newly attached view a usable state: the stored state for its key, or the default if
     * that is missing or SCRAP, mirrored into pendingStates.
     */
    public final void onViewAttached(Playable child) {
        final int position = child.getPlaybackIndex();

        final Object holder = findHolder(position);
        if (holder != null) {
            positionKeys.put(position, holder);
        }

        PlaybackInfo info = holder == null ? null : holderStates.get(holder);
        if (info == null || info == SCRAP) {
            info = container.defaultStateProvider.getDefaultState(position);
            if (holder != null) {
                // It's okay to set default PlaybackInfo here, since holder is not null.
                holderStates.put(holder, info);
            }
        }

        if (pendingStates != null) {
            pendingStates.put(position, info);
        }
    }

    public final void onViewRecycled(Playable child) {
    }

    /**
     * Moves the view's pending state into holderStates under its current key, so the state
     * outlives the position entry.
     */
    public final void onViewDetached(Playable child) {
        final int position = child.getPlaybackIndex();

        if (pendingStates != null && pendingStates.containsKey(position)) {
            final PlaybackInfo info = pendingStates.remove(position);
            final Object current = findHolder(position);
            if (current != null) {
                holderStates.put(current, info);
            }
        }
    }
}
