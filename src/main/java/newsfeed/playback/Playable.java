/*
 * Declares a media player bound to a Container that is prepared with a PlaybackInfo and then
 * played, paused or released, and that exposes its view, index and playback state. Three nested
 * listener interfaces cover state changes, volume events and errors. Each interface has a matching
 * set class that is itself a listener and forwards every callback to all of its members. Because
 * the sets are CopyOnWriteArraySet, a listener is held once however often it is added, and members
 * can change while a broadcast runs.
 */
package newsfeed.playback;

import android.view.View;

import java.util.concurrent.CopyOnWriteArraySet;

import playback.PlaybackInfo;
import playback.VolumeInfo;

import vn.com.cyretro.sisap.view.newsfeed_v2.toro_core.widget.Container;

public interface Playable {
  void prepare(Container container, PlaybackInfo playbackInfo);

  View getPlayerView();

  boolean isPlayable();

  int getPlaybackIndex();

  boolean isPlaying();

  PlaybackInfo getPlaybackState();

  void pause();

  void play();

  void release();

  interface PlaybackStateListener {

    void onPlaybackReady();

    void onPlaybackStart();

    void onPlaybackEnd();

    void onPlaybackPause();

    void onPlaybackRelease();
  }

  interface PlayerEventListener {
    void onEvent(VolumeInfo volumeInfo);
  }

  interface PlayerErrorListener {
    void onError(Exception e);
  }

  /**
   * Iteration runs over a snapshot, so a listener added during a callback is first called on the
   * next broadcast. A listener that throws stops the loop for the members after it.
   */
  class PlaybackStateListenerSet extends CopyOnWriteArraySet<PlaybackStateListener> implements PlaybackStateListener {

    @Override
    public void onPlaybackReady() {
      for (PlaybackStateListener listener : this) {
        listener.onPlaybackReady();
      }
    }

    @Override
    public void onPlaybackStart() {
      for (PlaybackStateListener listener : this) {
        listener.onPlaybackStart();
      }
    }

    @Override
    public void onPlaybackEnd() {
      for (PlaybackStateListener listener : this) {
        listener.onPlaybackEnd();
      }
    }

    @Override
    public void onPlaybackPause() {
      for (PlaybackStateListener listener : this) {
        listener.onPlaybackPause();
      }
    }

    @Override
    public void onPlaybackRelease() {
      for (PlaybackStateListener listener : this) {
        listener.onPlaybackRelease();
      }
    }
  }

  /**
   * Broadcasts each volume event to every registered listener in insertion order, using the same
   * snapshot iteration.
   */
  class PlayerEventListenerSet extends CopyOnWriteArraySet<PlayerEventListener>
      implements PlayerEventListener {

    @Override
    public void onEvent(VolumeInfo volumeInfo) {
      for (PlayerEventListener listener : this) {
        listener.onEvent(volumeInfo);
      }
    }
  }

  /**
   * Passes the same exception object to every registered error listener.
   */
  class PlayerErrorListenerSet extends CopyOnWriteArraySet<PlayerErrorListener>
      implements PlayerErrorListener {
    @Override
    public void onError(Exception e) {
      for (PlayerErrorListener listener : this) {
        listener.onError(e);
      }
    }
  }

}
