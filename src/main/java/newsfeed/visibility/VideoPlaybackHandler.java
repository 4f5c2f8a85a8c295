/*
 * Tracks a set of playable items and times their playback with a main-looper Handler. initHandler
 * must run before scheduling does anything. scheduleItem either plays an item at once or posts a
 * message with code 100 and the item as its object, which handleMessage turns into play() on the
 * main thread. reset clears the set and pending messages, and releaseHandler drops the handler
 * itself.
 */
package newsfeed.visibility;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.collection.ArraySet;

import newsfeed.playback.Playable;
import newsfeed.playback.PlaybackDelayProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vn.com.cyretro.sisap.view.newsfeed_v2.toro_core.widget.Container;

public final class VideoPlaybackHandler implements Handler.Callback {
    public Handler handler;
    public final Set<Playable> items = new ArraySet<>();

    public void reset() {
        if (this.handler != null) {
            // A null token removes every pending callback and message, not only those for one
            // item.
            this.handler.removeCallbacksAndMessages((Object) null);
        }

        this.items.clear();
    }

    public void initHandler() {
        if (this.handler == null) {
            // Idempotent: a later call keeps the existing handler and its queued messages.
            this.handler = new Handler(Looper.getMainLooper(), this);
        }
    }

    public void releaseHandler() {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages((Object) null);
            this.handler = null;
        }

    }

    public boolean addItem(Playable item) {
        return this.items.add(item);
    }

    public boolean containsItem(Playable item) {
        return this.items.contains(item);
    }

    /**
     * Messages whose object is this item are removed first, so a scheduled play cannot fire after
     * the item leaves the set.
     */
    public boolean removeItem(Playable item) {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(item);
        }

        return this.items.remove(item);
    }

    public void cancelItem(Playable item) {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(item);
        }

    }

    public boolean releaseItem(Playable item) {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }

        if (this.containsItem(item)) {
            item.release();
            return true;
        } else {
            return false;
        }
    }

    public void pauseItem(Playable item) {
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(item);
        }

        item.pause();
    }

    public void prepareItem(Playable item, Container container) {
        item.prepare(container, container.getPlaybackInfo(item.getPlaybackIndex()));
    }

    public void schedulePlayback(Playable item, PlaybackDelayProvider provider) {
        this.scheduleItem(item, provider.score(item));
    }

    /**
     * A delay of -1 only cancels the item's pending play, 0 plays immediately on the calling
     * thread, and a positive value posts a play message, so 300 runs play() about 300 ms later
     * through handleMessage. Values below -1 throw, and with no handler nothing else happens.
     */
    public final void scheduleItem(Playable item, int delay) {
        if (delay < -1) {
            throw new IllegalArgumentException("Too negative");
        } else if (this.handler != null) {
            this.handler.removeMessages(100, item);
            if (delay != -1) {
                if (delay == 0) {
                    item.play();
                } else {
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(100, item), (long) delay);
                }

            }
        }
    }

    public void cancelPlayMessages() {
        if (this.handler != null) {
            this.handler.removeMessages(100);
        }

    }

    public List<Playable> getItemList() {
        return new ArrayList<>(this.items);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 100) {
            Object obj = msg.obj;
            if (obj instanceof Playable) {
                ((Playable) obj).play();
            }
        }

        // Returning true marks every message as handled, including codes other than 100.
        return true;
    }
}
