/*
 * Provides strategies that choose which playables in a Container should play. FIRST and LAST pick
 * one end of the sorted list, MOST_VISIBLE picks the one with the largest visible area ratio, and
 * NONE picks nothing. Each strategy returns an empty list when the input is empty.
 */
package newsfeed.playback;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

import vn.com.cyretro.sisap.view.newsfeed_v2.toro_core.widget.Container;

public interface PlaybackSelector {

  PlaybackSelector FIRST = (container, sortedPlayables) ->
      sortedPlayables.size() > 0 ? Collections.singletonList(sortedPlayables.get(0)) : Collections.emptyList();

  PlaybackSelector LAST = (container, sortedPlayables) -> {
    int count = sortedPlayables.size();
    return count > 0 ? Collections.singletonList(sortedPlayables.get(count - 1)) : Collections.emptyList();
  };

  //<editor-fold desc="MOST_VISIBLE">
  PlaybackSelector MOST_VISIBLE = new PlaybackSelector() {
    // The comparator reverses float order, so firstEntry holds the highest ratio. Because
    // playables are keyed by ratio, two with equal ratios collide: with A at 0.5 and then B at
    // 0.5, only B is kept.
    public NavigableMap<Float, Playable> sortedByRatio = new TreeMap<>(new Comparator<Float>() {
      @Override
      public int compare(Float o1, Float o2) {
        return Float.compare(o2, o1);
      }
    });

    @Override
    public Collection<Playable> select(Container container, List<Playable> sortedPlayables) {
      // This single instance keeps the map across calls, so it is cleared first to drop entries
      // from the previous selection.
      sortedByRatio.clear();
      int count = sortedPlayables.size();
      if (count > 0) {
        for (int i = 0; i < count; i++) {
          Playable playable = sortedPlayables.get(i);
          // A playable listed twice is measured only once; containsValue scans every entry.
          if (sortedByRatio.containsValue(playable)) continue;
          float ratio = VisibilityUtils.visibleAreaRatio(playable, container);
          sortedByRatio.put(ratio, playable);
        }
        count = sortedByRatio.size();
      }
      return count > 0 ? Collections.singletonList(sortedByRatio.firstEntry().getValue()) : Collections.emptyList();
    }
  };
  //</editor-fold>

  PlaybackSelector NONE = (container, sortedPlayables) -> Collections.emptyList();

  /**
   * @return the playables selected to play from the given list.
   **/
  Collection<Playable> select(Container container, List<Playable> sortedPlayables);
}
