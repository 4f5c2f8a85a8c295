/*
 * Scores a Playable with an int; NONE scores every playable as 0.
 */
package newsfeed.playback;

public interface PlaybackDelayProvider {
  PlaybackDelayProvider NONE = new PlaybackDelayProvider() {
    @Override
    public int score(Playable playable) {
      return 0;
    }
  };

  int score(Playable playable);
}
